package com.nd.romssdk;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.IBinder;

import com.nd.romssdk.core.SystemUtil;
import com.nd.romssdk.core.screen.ScreenUtil;
import com.nd.romssdk.standin.RomStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The SDK used as an app uses it, with Robolectric as the device and the ROM stand-in as its
 * system service. Run it with: mvn -q test -Dtest=Example
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // The host's part: the device's ROM service, and the main looper that delivers the bind.
        RomStandIn.install(app);

        SystemUtil.connect(app, new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
                System.out.println("connected: " + SystemUtil.isConnected());
                SystemUtil.systemProperties_set("persist.sys.example", "on");
                System.out.println("property: " + SystemUtil.systemProperties_get("persist.sys.example"));
                ScreenUtil.setScreenBrightness(180);
                System.out.println("brightness: " + ScreenUtil.getScreenBrightness());
                ScreenUtil.setScreenMaxBrightness();
                System.out.println("brightness after max: " + ScreenUtil.getScreenBrightness());
                Bitmap shot = SystemUtil.systemScreenshot(app);
                System.out.println("screenshot: " + shot.getWidth() + "x" + shot.getHeight());
                System.out.println("verify: " + SystemUtil.verify("my-key"));
            }

            public void onServiceDisconnected(ComponentName name) {
                System.out.println("disconnected");
            }
        });
        // Without this the bind is never delivered and nothing inside the callback runs.
        ShadowLooper.idleMainLooper();

        // This is paired with the single connect above, so it is the last disconnect and it
        // unbinds.
        SystemUtil.disconnect();
        ShadowLooper.idleMainLooper();
    }
}

/*
 * Gives tests a live binding. Before each test it installs a RomStandIn on the Robolectric
 * application, connects SystemUtil with one shared ServiceConnection and runs the main looper so
 * the bind completes. After each test it disconnects again. Subclasses read rom to see what
 * reached the ROM side.
 */
package com.nd.romssdk;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.nd.romssdk.core.SystemUtil;
import com.nd.romssdk.standin.RomStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Connects the SDK to a new ROM stand-in before each test, as an app does, and disconnects after. */
@RunWith(RobolectricTestRunner.class)
public abstract class ConnectedTest {
    protected static final String APP = "org.robolectric.default";
    protected Application app;
    protected RomStandIn rom;
    /**
     * callbacks counts onServiceConnected calls on conn. callbacksBeforeLooper holds its value
     * right after connect, before the looper runs.
     */
    protected int callbacks, callbacksBeforeLooper;
    protected final ServiceConnection conn = new ServiceConnection() {
        public void onServiceConnected(ComponentName name, IBinder service) {
            callbacks++;
        }

        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Before
    public void connect() {
        app = RuntimeEnvironment.getApplication();
        // Installed before connect so the bind has a service to reach.
        rom = RomStandIn.install(app);
        SystemUtil.connect(app, conn);
        callbacksBeforeLooper = callbacks;
        ShadowLooper.idleMainLooper();
    }

    /** The last paired disconnect unbinds; Robolectric then delivers onServiceDisconnected. */
    protected void disconnectAll() {
        SystemUtil.disconnect();
        ShadowLooper.idleMainLooper();
    }

    @After
    public void disconnect() {
        disconnectAll();
    }
}

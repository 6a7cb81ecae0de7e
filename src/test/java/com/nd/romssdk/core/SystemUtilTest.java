/*
 * Checks SystemUtil's binding lifecycle and its calls over the root binder against the RomStandIn
 * from ConnectedTest. Connects and disconnects are counted: only the last disconnect unbinds, and
 * connects made before the bind completes share one bind. Tests that disconnect everything call
 * connect() again at the end so the teardown has one connection to drop.
 */
package com.nd.romssdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.nd.romssdk.ConnectedTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Set;

public class SystemUtilTest extends ConnectedTest {

    @Test
    public void connectCallsBackOnceBoundAndUnbindsOnTheLastDisconnect() {
        // There is no callback before the looper runs and one after, so onServiceConnected is
        // posted rather than called inside connect.
        assertEquals(0, callbacksBeforeLooper);
        assertEquals(1, callbacks);
        assertTrue(SystemUtil.isConnected());

        // Connecting while already bound calls back at once, without idling the looper.
        SystemUtil.connect(app, conn);
        assertEquals(2, callbacks);
        // Two connects and one disconnect leave the binding in place, so nothing is unbound yet.
        SystemUtil.disconnect();
        ShadowLooper.idleMainLooper();
        assertTrue(SystemUtil.isConnected());
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());

        // The last disconnect unbinds exactly one connection.
        disconnectAll();
        assertFalse(SystemUtil.isConnected());
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        connect();
    }

    @Test
    public void connectsBeforeTheBindCompletesShareOneBindAndAllAreCalledBack() {
        // Both connects made while unbound share one bindService. After the looper runs, both are
        // called back, taking callbacks from 1 to 3.
        disconnectAll();
        SystemUtil.connect(app, conn);
        SystemUtil.connect(app, conn);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        ShadowLooper.idleMainLooper();
        assertEquals(3, callbacks);
        // One disconnect for two connects leaves one for the teardown.
        SystemUtil.disconnect();
    }

    @Test
    public void theLastDisconnectDropsTheBindingSoTheNextConnectBindsAgain() {
        // As on Android, unbinding does not call onServiceDisconnected.
        shadowOf(app).setUnbindServiceCallsOnServiceDisconnected(false);
        disconnectAll();
        // isConnected turns false on the last disconnect even though onServiceDisconnected is not
        // delivered. The next connect binds afresh and is called back, making callbacks 2.
        assertFalse(SystemUtil.isConnected());
        SystemUtil.connect(app, conn);
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
        ShadowLooper.idleMainLooper();
        assertEquals(2, callbacks);
    }

    @Test
    public void propertiesSetThenGet() {
        SystemUtil.systemProperties_set("persist.sys.k", "v1");
        assertEquals("v1", SystemUtil.systemProperties_get("persist.sys.k"));
        assertEquals("v1", rom.properties.get("persist.sys.k"));
    }

    @Test
    public void screenshotComesBackInTheDisplaysOrientation() {
        // For both portrait and landscape, the screenshot has the display's real width and height,
        // with no alpha.
        for (String qualifiers : new String[] {"+port", "+land"}) {
            RuntimeEnvironment.setQualifiers(qualifiers);
            WindowManager wm = app.getSystemService(WindowManager.class);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getRealMetrics(dm);
            Bitmap b = SystemUtil.systemScreenshot(app);
            assertEquals(qualifiers, dm.widthPixels, b.getWidth());
            assertEquals(qualifiers, dm.heightPixels, b.getHeight());
            assertFalse(b.hasAlpha());
        }
        // After +land the default display reports rotation 1, Surface.ROTATION_90.
        assertEquals(1, app.getSystemService(WindowManager.class).getDefaultDisplay().getRotation());
    }

    @Test
    public void forceStop() {
        SystemUtil.activityManager_forceStopPackage("com.x");
        assertEquals(Set.of("com.x"), rom.stopped);
    }

    @Test
    public void silentInstallStartAndUninstall() {
        assertEquals(0, SystemUtil.silentInstall("/sdcard/com.a.apk"));
        assertEquals(0, SystemUtil.silentInstallAndStartService("/sdcard/b.apk", "com.b", "com.b.Svc"));
        assertEquals(Arrays.asList("com.b/com.b.Svc"), rom.startedServices);
        assertEquals(0, SystemUtil.silentUninstall("com.a"));
        // A second uninstall of the same package answers 1. com.a came from the first apk, and
        // com.b stays installed.
        assertEquals(1, SystemUtil.silentUninstall("com.a"));
        assertEquals(Set.of("com.b"), rom.installed);
    }

    @Test
    public void locationMode() {
        SystemUtil.setLocationMode(3);
        assertEquals(3, rom.locationMode);
    }

    @Test
    public void protectPackagesAddAndRemove() {
        assertTrue(SystemUtil.addProtectPackage("com.x"));
        // A duplicate add answers false. Protected packages are kept per caller, under APP.
        assertFalse(SystemUtil.addProtectPackage("com.x"));
        assertEquals(Set.of("com.x"), rom.protectedPackages.get(APP));
        SystemUtil.removeProtectPackage("com.x");
        assertTrue(rom.protectedPackages.get(APP).isEmpty());
    }

    @Test
    public void verifySendsOnlyTheEncodedKeyAndIsRefused() {
        // A null key is refused without a call to the ROM. A real key reaches the ROM only in
        // encoded form, different from the raw text, and verify still answers false.
        assertFalse(SystemUtil.verify(null));
        assertTrue(rom.verifyKeys.isEmpty());
        assertFalse(SystemUtil.verify("key"));
        assertEquals(1, rom.verifyKeys.size());
        assertNotEquals("key", rom.verifyKeys.get(0));
    }

    @Test
    public void startRemoteApp() {
        SystemUtil.startRemoteApp("127.0.0.1", "com.x");
        assertEquals("127.0.0.1 com.x", rom.remoteApp);
    }

    @Test
    public void statusBarRegisterAndUnregister() {
        assertEquals(0, SystemUtil.registerForbidStatusBar());
        assertEquals(Set.of(APP), rom.statusBarForbidden);
        assertEquals(0, SystemUtil.unregisterForbidStatusBar());
        // Unregistering when not registered answers -1.
        assertEquals(-1, SystemUtil.unregisterForbidStatusBar());
    }

    @Test
    public void powerShutdownRestartSleepWake() {
        assertEquals(0, SystemUtil.shutDownDevice());
        assertEquals("off", rom.power);
        assertEquals(0, SystemUtil.restartDevice());
        assertEquals("restarted", rom.power);
        assertEquals(0, SystemUtil.systemGoToSleep());
        assertEquals("asleep", rom.power);
        assertEquals(0, SystemUtil.systemWakeUp());
        assertEquals("awake", rom.power);
    }

    @Test
    public void withoutTheRootBinderCallsAnswerFalseOrMinusOne() {
        // With the root binder gone, each call answers false or -1, startRemoteApp just returns,
        // and neither verifyKeys nor protectedPackages is touched.
        disconnectAll();
        assertFalse(SystemUtil.isConnected());
        assertFalse(SystemUtil.verify("key"));
        assertFalse(SystemUtil.addProtectPackage("com.x"));
        SystemUtil.startRemoteApp("127.0.0.1", "com.x");
        assertEquals(-1, SystemUtil.registerForbidStatusBar());
        assertEquals(-1, SystemUtil.unregisterForbidStatusBar());
        assertEquals(-1, SystemUtil.shutDownDevice());
        assertEquals(-1, SystemUtil.restartDevice());
        assertEquals(-1, SystemUtil.systemGoToSleep());
        assertEquals(-1, SystemUtil.systemWakeUp());
        assertTrue(rom.verifyKeys.isEmpty());
        assertTrue(rom.protectedPackages.isEmpty());
        connect();
    }
}

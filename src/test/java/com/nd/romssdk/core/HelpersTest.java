/*
 * Exercises each helper class against the RomStandIn that ConnectedTest binds. Every test calls a
 * helper's static or instance methods, checks the return code, then reads rom fields to see what
 * the ROM side recorded. The assertions show 0 for success and -1 for most refusals. The last test
 * swaps in null binders to show how helpers behave unbound, then restores SystemUtil's binders in
 * a finally block so later tests stay connected.
 */
package com.nd.romssdk.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.location.Location;
import android.os.RemoteException;

import com.nd.pad.updater.misc.UpdateInfo;
import com.nd.romssdk.ConnectedTest;
import com.nd.romssdk.core.daemon.DaemonUtil;
import com.nd.romssdk.core.emr.EmrUtil;
import com.nd.romssdk.core.iptables.IptablesUtil;
import com.nd.romssdk.core.keyboard.KeyboardUtil;
import com.nd.romssdk.core.led.LedUtil;
import com.nd.romssdk.core.light.LightUtil;
import com.nd.romssdk.core.location.LocationUtil;
import com.nd.romssdk.core.orientation.OrientationUtil;
import com.nd.romssdk.core.proximity.ProximityUtil;
import com.nd.romssdk.core.screen.ScreenUtil;
import com.nd.romssdk.core.screencapturer.ScreenCapturerUtil;
import com.nd.romssdk.core.screenlock.ScreenlockUtil;
import com.nd.romssdk.core.sdcard.SdcardUtil;
import com.nd.romssdk.core.settings.SettingsControlUtil;
import com.nd.romssdk.core.wifi.extend.WifiExtendUtil;
import com.nd.romssdk.services.location.LocationInfo;
import com.nd.romssdk.services.screencapturer.IScreenDataCallback;
import com.nd.romssdk.standin.RomStandIn;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Each helper's jobs, from the app's call through the binder that connect gave it to the ROM. */
public class HelpersTest extends ConnectedTest {

    /**
     * Self calls act on the caller's own package APP. Add registers it; change replaces its value,
     * so supportApps maps APP to -8; delete removes it, after which isSupportApp answers 0 instead
     * of 1.
     */
    @Test
    public void daemonSupportsTheCallerItself() throws RemoteException {
        assertEquals(0, DaemonUtil.addSlefSupportApp("-12"));
        assertEquals(1, DaemonUtil.isSupportApp(APP));
        assertEquals(0, DaemonUtil.changeSelfSupportApp("-8"));
        assertEquals(Map.of(APP, "-8"), rom.supportApps);
        assertEquals(0, DaemonUtil.deleteSelfSupportApp());
        assertEquals(0, DaemonUtil.isSupportApp(APP));
    }

    @Test
    public void daemonExCallsForwardOnlyForTheCallersOwnPackage() throws RemoteException {
        // The Ex methods other than addSupportAppEx are instance methods, reached through the
        // DaemonUtil that SystemUtil holds.
        DaemonUtil d = SystemUtil.getDaemonUtil();
        // A package other than the caller's is refused with -1. The supportApps check after these
        // calls shows that only the call made for APP landed.
        assertEquals(-1, DaemonUtil.addSupportAppEx("k", "com.other", "com.x", "1"));
        assertEquals(0, DaemonUtil.addSupportAppEx("k", APP, "com.x", "1"));
        assertEquals(-1, d.changeSupportAppEx("k", "com.other", "com.x", "2"));
        assertEquals(-1, d.deleteSupportAppEx("k", "com.other", "com.x"));
        assertEquals(-1, d.setMonitorType("k", "com.other", 3));
        assertEquals(-1, d.startDaemon("k", "com.other"));
        assertEquals(Map.of("com.x", "1"), rom.supportApps);
        assertEquals(0, d.changeSupportAppEx("k", APP, "com.x", "2"));
        assertEquals("2", rom.supportApps.get("com.x"));
        assertEquals(0, d.deleteSupportAppEx("k", APP, "com.x"));
        assertTrue(rom.supportApps.isEmpty());
    }

    @Test
    public void daemonTypesStatusAndRunning() throws RemoteException {
        DaemonUtil d = SystemUtil.getDaemonUtil();
        // Values set with setMonitorType and setUpdateType read back unchanged. queryServiceStatus
        // gives 1 after startDaemon and 0 after stopDaemon.
        assertEquals(0, d.setMonitorType("k", APP, 2));
        assertEquals(2, d.getMonitorType());
        assertEquals(0, d.setUpdateType("k", APP, 1));
        assertEquals(1, d.queryUpdateType());
        assertEquals(0, d.startDaemon("k", APP));
        assertEquals(1, d.queryServiceStatus());
        assertEquals(0, d.stopDaemon("k", APP));
        assertEquals(0, d.queryServiceStatus());
    }

    @Test
    public void emrRegisterAndUnregister() {
        // Registration is keyed by the caller's package, so emrDisabled holds just APP.
        assertEquals(0, EmrUtil.registerDisableEmr());
        assertEquals(Set.of(APP), rom.emrDisabled);
        assertEquals(0, EmrUtil.unregisterDisableEmr());
        assertTrue(rom.emrDisabled.isEmpty());
    }

    @Test
    public void iptablesBlackLists() {
        assertEquals(0, IptablesUtil.updateWebBlackList("com.x", List.of("a.com")));
        // The app list is stored under the package joined with the type; the key com.x/1 shows
        // TYPE_APP_WIFI arrives as 1.
        assertEquals(0, IptablesUtil.updateAppBlackList("com.x", List.of("10001"), IptablesUtil.TYPE_APP_WIFI));
        assertEquals(List.of("a.com"), rom.webBlackList.get("com.x"));
        assertEquals(List.of("10001"), rom.appBlackList.get("com.x/1"));
    }

    @Test
    public void keysDisableThenEnable() {
        KeyboardUtil.powerKeyDisable();
        KeyboardUtil.volumeUpKeyDisable();
        KeyboardUtil.volumeDownKeyDisable();
        KeyboardUtil.hotKey1Disable();
        KeyboardUtil.hotKey2Disable();
        KeyboardUtil.hotKey3Disable();
        KeyboardUtil.hotKey4Disable();
        KeyboardUtil.hotKey5Disable();
        KeyboardUtil.menuKeyDisable();
        KeyboardUtil.homeKeyDisable();
        // Only the back key's return code is checked. The count of 11 after eleven different
        // disable calls shows each key gets its own entry.
        assertEquals(0, KeyboardUtil.backKeyDisable());
        assertEquals(11, rom.disabledKeys.size());
        KeyboardUtil.powerKeyEnable();
        KeyboardUtil.volumeUpKeyEnable();
        KeyboardUtil.volumeDownKeyEnable();
        KeyboardUtil.hotKey1Enable();
        KeyboardUtil.hotKey2Enable();
        KeyboardUtil.hotKey3Enable();
        KeyboardUtil.hotKey4Enable();
        KeyboardUtil.hotKey5Enable();
        KeyboardUtil.menuKeyEnable();
        KeyboardUtil.homeKeyEnable();
        assertEquals(0, KeyboardUtil.backKeyEnable());
        // Each enable removed the entry its disable added, leaving none.
        assertTrue(rom.disabledKeys.isEmpty());
    }

    @Test
    public void ledColourFlashBreathingAndEffects() {
        // leds holds one text per light id, and 0xff0000 arrives as 16711680.
        assertEquals(0, LedUtil.setLightColorOnly(1, 0xff0000));
        assertEquals("color 16711680", rom.leds.get(1));
        LedUtil.setLightFlash(2, 7, 100, 200);
        assertEquals("flash 7 100 200", rom.leds.get(2));
        // The overload with an extra count is recorded with that count, here x3, replacing the
        // earlier flash on light 2.
        LedUtil.setLightFlash(2, 7, 3, 100, 200);
        assertEquals("flash 7 x3 100 200", rom.leds.get(2));
        LedUtil.stopLightFlash(2);
        LedUtil.setLightBreathing(3, 7, 50);
        assertEquals("breathing 7 50", rom.leds.get(3));
        LedUtil.setLightBreathing(3, 7, 2, 10, 20, 50);
        assertEquals("breathing 7 x2 10 20 50", rom.leds.get(3));
        LedUtil.stopLightBreathing(3);
        // Both stop calls removed their light's entry, so only light 1 remains.
        assertEquals(Set.of(1), rom.leds.keySet());
        assertEquals(0, LedUtil.startLightEffect("r,g,b"));
        assertEquals("r,g,b", rom.ledEffect);
        // stopLightEffect clears the effect string that startLightEffect stored unchanged.
        LedUtil.stopLightEffect();
        assertNull(rom.ledEffect);
    }

    @Test
    public void sensorsOnOffAndReadings() throws RemoteException {
        // Readings come from these rom fields, set before the sensor is enabled. A delta of 0
        // demands the exact value.
        rom.light = 300;
        rom.orientation = 90;
        LightUtil.setLightSensorEnabled();
        assertEquals(300, LightUtil.getSensorCurLight(), 0);
        LightUtil.setLightSensorDisabled();
        assertFalse(rom.lightOn);
        OrientationUtil.startSensorOrientation();
        assertEquals(90, OrientationUtil.getSensorCurOrientation(), 0);
        OrientationUtil.stopSensorOrientation();
        assertFalse(rom.orientationOn);
        ProximityUtil.startSensorDistanceProtect();
        assertTrue(rom.proximityOn);
        // setSensorSafeDistance answers 0 and stores 5 as safeDistance while protection is on.
        assertEquals(0, ProximityUtil.setSensorSafeDistance(5));
        assertEquals(5, rom.safeDistance);
        ProximityUtil.stopSensorDistanceProtect();
        assertFalse(rom.proximityOn);
    }

    @Test
    public void locationMockLastGpsSatellitesAndPast() throws RemoteException {
        assertTrue(LocationUtil.setLocationEnabled());
        assertTrue(rom.locationEnabled);
        LocationUtil.setGpsMockLocation(119.3, 26.08);
        // The arguments go longitude first: the second call's 120.1 reads back as longitude, and
        // as the newest fix it is what getLastLocation returns.
        LocationUtil.setGpsMockLocation(120.1, 30.2);
        Location last = LocationUtil.getLastLocation();
        assertEquals(120.1, last.getLongitude(), 0);
        assertEquals(30.2, last.getLatitude(), 0);
        LocationUtil.startGpsLocationRequest();
        assertTrue(rom.gpsRequested);
        LocationUtil.stopGpsLocationRequest();
        assertFalse(rom.gpsRequested);
        rom.satellites = 7;
        assertEquals(7, LocationUtil.getGpsSateNums());
        LocationInfo[] past = LocationUtil.getGpsPastLocation();
        // getGpsPastLocation hands back the static LocationUtil.locinfo array itself, newest
        // first. Entry 0 has the second call's latitude 30.2, and entry 1 has the first call's
        // longitude 119.3 with mins 0.
        assertSame(LocationUtil.locinfo, past);
        assertEquals(30.2, past[0].getLocation().getLatitude(), 0);
        assertEquals(119.3, past[1].getLocation().getLongitude(), 0);
        assertEquals(0, past[1].getMins());
        assertTrue(LocationUtil.setLocationDisabled());
        assertFalse(rom.locationEnabled);
    }

    @Test
    public void screenPowerBrightnessEyeshieldAndMode() {
        assertEquals(0, ScreenUtil.closeScreen());
        assertFalse(rom.screenOn);
        ScreenUtil.wakeUpScreen();
        assertTrue(rom.screenOn);
        assertEquals(0, ScreenUtil.setScreenBrightness(180));
        assertEquals(180, ScreenUtil.getScreenBrightness());
        ScreenUtil.setScreenMinBrightness();
        // Min, max and default brightness land on the RomStandIn constants, read back through
        // getScreenBrightness.
        assertEquals(RomStandIn.MIN_BRIGHTNESS, ScreenUtil.getScreenBrightness());
        ScreenUtil.setScreenMaxBrightness();
        assertEquals(RomStandIn.MAX_BRIGHTNESS, ScreenUtil.getScreenBrightness());
        ScreenUtil.setScreenDefaultBrightness();
        assertEquals(RomStandIn.DEFAULT_BRIGHTNESS, ScreenUtil.getScreenBrightness());
        ScreenUtil.openScreenAutoBrightness();
        assertTrue(rom.autoBrightness);
        ScreenUtil.closeScreenAutoBrightness();
        assertFalse(rom.autoBrightness);
        ScreenUtil.openScreenEyeshieldMode();
        assertEquals(1, ScreenUtil.isScreenEyeshieldMode());
        ScreenUtil.closeScreenEyeshieldMode();
        assertEquals(0, ScreenUtil.isScreenEyeshieldMode());
        assertEquals(0, ScreenUtil.setScreenMode(2));
        assertEquals(2, ScreenUtil.getScreenMode());
    }

    @Test
    public void screenCaptureStartAndStop() {
        IScreenDataCallback cb = new IScreenDataCallback.Stub() {};
        // The ROM side holds the very callback object passed to start, and stop clears it.
        assertEquals(0, ScreenCapturerUtil.start(1280, 720, 30, 4000000, cb));
        assertSame(cb, rom.capture);
        assertEquals(0, ScreenCapturerUtil.stop());
        assertNull(rom.capture);
    }

    @Test
    public void screenlockKeysLockCheckUnlockResetAndMaster() {
        // setDeviceLockKeys sets m and l. Lockdevice passes m, the user check and unlock pass l,
        // resetDeviceLockKey with m clears lockKey, and setMasterPassword replaces m with m2.
        ScreenlockUtil.setDeviceLockKeys("m", "l");
        assertEquals(0, ScreenlockUtil.Lockdevice("pwd", "m"));
        assertTrue(rom.locked);
        ScreenlockUtil.deivceLockUserCheck("pwd", "l");
        assertTrue(rom.userChecked);
        ScreenlockUtil.Unlockdevice("pwd", "l");
        assertFalse(rom.locked);
        ScreenlockUtil.resetDeviceLockKey("m");
        assertNull(rom.lockKey);
        ScreenlockUtil.setMasterPassword("m", "m2");
        assertEquals("m2", rom.masterKey);
    }

    @Test
    public void sdcardDisableStatusEnable() throws RemoteException {
        // diableExternalSdcard makes getExternalSdcardStatus answer 1, and enableExternalSdcard
        // brings it back to 0.
        assertEquals(0, SdcardUtil.diableExternalSdcard());
        assertEquals(1, SdcardUtil.getExternalSdcardStatus());
        assertEquals(0, SdcardUtil.enableExternalSdcard());
        assertEquals(0, SdcardUtil.getExternalSdcardStatus());
    }

    @Test
    public void settingsWipeUpdateAirplaneDateAndDeveloper() {
        assertEquals(0, SettingsControlUtil.setWipeDataEnable(true));
        assertTrue(SettingsControlUtil.getWipeDataEnable());
        assertEquals(0, SettingsControlUtil.wipeData());
        assertTrue(rom.wiped);
        rom.updates.add(new UpdateInfo());
        List<UpdateInfo> infos = new ArrayList<>();
        // checkUpdate fills the caller's list: one UpdateInfo in rom.updates yields one entry.
        assertEquals(0, SettingsControlUtil.checkUpdate(infos));
        assertEquals(1, infos.size());
        assertEquals(0, SettingsControlUtil.systemUpdate());
        assertTrue(rom.updating);
        SettingsControlUtil.openAirplaneMode();
        assertTrue(rom.airplane);
        SettingsControlUtil.closeAirplaneMode();
        assertFalse(rom.airplane);
        Calendar c = new GregorianCalendar(2020, Calendar.MARCH, 15, 22, 5, 30);
        assertEquals(0, SettingsControlUtil.setSysDateTime(c));
        // The month arrives as Calendar's zero-based value, 2 for MARCH, with the other fields as
        // given.
        assertArrayEquals(new int[] {2020, 2, 15, 22, 5, 30}, rom.dateTime);
        // dateTime is cleared first so the null call's -1 can be shown to write nothing.
        rom.dateTime = null;
        assertEquals(-1, SettingsControlUtil.setSysDateTime(null));
        assertNull(rom.dateTime);
        SettingsControlUtil.openDevelopmentSettings();
        assertTrue(rom.development);
        SettingsControlUtil.closeDevelopmentSettings();
        assertFalse(rom.development);
    }

    @Test
    public void settingsPackageStates() {
        SettingsControlUtil.forceStopPackage("a");
        SettingsControlUtil.uninstallPackage("b");
        SettingsControlUtil.enablePackage("c");
        SettingsControlUtil.disenablePackage("d");
        assertEquals(0, SettingsControlUtil.cleanPackageData("e"));
        // Each package call records its own state under its package, one entry per call.
        assertEquals(Map.of("a", "stopped", "b", "uninstalled", "c", "enabled", "d", "disabled", "e", "cleaned"),
                rom.packageStates);
    }

    @Test
    public void wifiTcRuleAndUibc() {
        // WifiExtendUtil's match and enable constants arrive in the ROM's TcRules as 1 and 1, and
        // the port string is kept.
        assertEquals(0, WifiExtendUtil.setTcRules("10.0.0.9", "8080", WifiExtendUtil.DIP_DPORT_MATCH, WifiExtendUtil.RULE_ENABLE));
        assertEquals("10.0.0.9", rom.tcRules.getDestIp());
        assertEquals("8080", rom.tcRules.DestPort());
        assertEquals(1, rom.tcRules.getMatchMode());
        assertEquals(1, rom.tcRules.getEnable());
        assertEquals(0, WifiExtendUtil.setUibcEnable(1));
        assertEquals(1, rom.uibc);
    }

    @Test
    public void withoutABinderHelpersThrowOrAnswerMinusOne() throws RemoteException {
        // Constructing a helper with a null binder replaces the binder its static methods use.
        new LightUtil(null, app);
        new LocationUtil(null, app);
        new OrientationUtil(null, app);
        new ProximityUtil(null, app);
        new DaemonUtil(null, app);
        new SdcardUtil(null, app);
        new SettingsControlUtil(null, app);
        try {
            // These four throw RemoteException when unbound. The daemon, sdcard and settings calls
            // below answer -1 instead, and nothing reaches supportApps.
            for (RemoteCall call : new RemoteCall[] {LightUtil::getSensorCurLight, LocationUtil::getLastLocation,
                    OrientationUtil::getSensorCurOrientation, ProximityUtil::startSensorDistanceProtect}) {
                try {
                    call.run();
                    fail();
                } catch (RemoteException expected) {
                }
            }
            assertEquals(-1, DaemonUtil.addSlefSupportApp("1"));
            assertEquals(-1, SystemUtil.getDaemonUtil().queryServiceStatus());
            assertEquals(-1, SdcardUtil.getExternalSdcardStatus());
            assertEquals(-1, SettingsControlUtil.wipeData());
            assertTrue(rom.supportApps.isEmpty());
        } finally {
            // Rebuilds each helper from SystemUtil's binder fields, so later tests and the
            // teardown find them bound even if an assertion failed.
            new LightUtil(SystemUtil.mLightBinder, app);
            new LocationUtil(SystemUtil.mLocationBinder, app);
            new OrientationUtil(SystemUtil.mOrieBinder, app);
            new ProximityUtil(SystemUtil.mProxBinder, app);
            new DaemonUtil(SystemUtil.mDaemonBinder, app);
            new SdcardUtil(SystemUtil.mNdSdcardBinder, app);
            new SettingsControlUtil(SystemUtil.mSettingsControlBinder, app);
        }
    }

    /**
     * Lets method references that throw the checked RemoteException go in one array, which
     * Runnable would not allow.
     */
    interface RemoteCall {
        void run() throws RemoteException;
    }
}

/*
 * Stand-in for the device's ROM system service, which is the device's own and is not rebuilt here.
 * One ISysServices object answers getService(name) with a stand-in binder for every name that
 * SystemUtil.connect asks for. Each keeps what it is told in the public fields below and answers
 * from them, so that what a caller sets can be read back. Sensor readings, satellites and pending
 * updates are the device's side: whoever drives the stand-in sets them. verify, the SDK's key
 * check, always refuses. install() is the host's part: it registers the stand-in with Robolectric.
 */
package com.nd.romssdk.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.IBinder;

import com.nd.pad.updater.misc.UpdateInfo;
import com.nd.romssdk.services.INDActivityManager;
import com.nd.romssdk.services.IPackageUtil;
import com.nd.romssdk.services.ISysServices;
import com.nd.romssdk.services.ISystemProperties;
import com.nd.romssdk.services.antilost.INDAntilostService;
import com.nd.romssdk.services.blackwhitelist.IBlackWhiteListService;
import com.nd.romssdk.services.classlink.INdClassBeaconProxy;
import com.nd.romssdk.services.daemon.IDaemonUtil;
import com.nd.romssdk.services.emr.IEmrService;
import com.nd.romssdk.services.graphic.INDchangerVsyncFps;
import com.nd.romssdk.services.iptables.IIptablesService;
import com.nd.romssdk.services.keyboard.IKeyboardService;
import com.nd.romssdk.services.led.ILedService;
import com.nd.romssdk.services.light.ILightService;
import com.nd.romssdk.services.location.INDLocationService;
import com.nd.romssdk.services.location.LocationInfo;
import com.nd.romssdk.services.modem.IModemService;
import com.nd.romssdk.services.orientation.IOrientationService;
import com.nd.romssdk.services.proximity.IProximityService;
import com.nd.romssdk.services.screen.IScreenService;
import com.nd.romssdk.services.screencapturer.IScreenCapturerService;
import com.nd.romssdk.services.screencapturer.IScreenDataCallback;
import com.nd.romssdk.services.screenlock.IScreenlockService;
import com.nd.romssdk.services.sdcard.INdSdcardService;
import com.nd.romssdk.services.settings.ISettingsControlService;
import com.nd.romssdk.services.systemfile.INDSystemFileService;
import com.nd.romssdk.services.touch.ITouchService;
import com.nd.romssdk.services.usb.INdUsbService;
import com.nd.romssdk.services.wifi.IWifiService;
import com.nd.romssdk.services.wifi.extend.IWifiExtendService;
import com.nd.romssdk.services.wifi.extend.TcRules;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RomStandIn extends ISysServices.Stub {

    public static final int MIN_BRIGHTNESS = 10, MAX_BRIGHTNESS = 255, DEFAULT_BRIGHTNESS = 102;

    final Map<String, IBinder> services = new HashMap<>();

    // ISysServices and its AM, SP and PU sub-services
    public final Map<String, String> properties = new HashMap<>();
    public final Set<String> installed = new HashSet<>(), stopped = new HashSet<>();
    public final List<String> startedServices = new ArrayList<>(), verifyKeys = new ArrayList<>();
    public final Map<String, Set<String>> protectedPackages = new HashMap<>();
    public final Set<String> statusBarForbidden = new HashSet<>(), emrDisabled = new HashSet<>();
    public int locationMode = -1;
    public String remoteApp, power = "awake";
    // Led, Keyboard, Screen
    public final Map<Integer, String> leds = new HashMap<>();
    public String ledEffect;
    public final Set<String> disabledKeys = new HashSet<>();
    public boolean screenOn = true, autoBrightness, eyeshield;
    public int brightness = DEFAULT_BRIGHTNESS, screenMode;
    // Light, Orie, Prox, Loca
    public boolean lightOn, orientationOn, proximityOn, locationEnabled, gpsRequested;
    public float light, orientation;
    public int safeDistance, satellites;
    public final List<Location> locations = new ArrayList<>();
    // Screenlock
    public String masterKey, lockKey;
    public boolean locked, userChecked;
    // Daemon
    public final Map<String, String> supportApps = new HashMap<>();
    public int monitorType, updateType;
    public boolean daemonRunning;
    // WifiExtend, iptables
    public TcRules tcRules;
    public int uibc;
    public final Map<String, List<String>> webBlackList = new HashMap<>(), appBlackList = new HashMap<>();
    // ScreenCapturer, sdcard, SettingsControl
    public IScreenDataCallback capture;
    public boolean sdcardDisabled, wipeEnabled, wiped, updating, airplane, development;
    public final List<UpdateInfo> updates = new ArrayList<>();
    public int[] dateTime;
    public final Map<String, String> packageStates = new HashMap<>();

    /** Makes the stand-in the service that answers ISysServices' action, and bindService's binder. */
    public static RomStandIn install(Application app) {
        RomStandIn rom = new RomStandIn();
        ComponentName cn = new ComponentName("com.nd.rom", "com.nd.rom.SysService");
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter(ISysServices.class.getName()));
        shadowOf(app).setComponentNameAndServiceForBindService(cn, rom);
        return rom;
    }

    static int change(boolean changed) {
        return changed ? 0 : -1;
    }

    public RomStandIn() {
        services.put("AM", new INDActivityManager.Stub() {
            public void forceStopPackage(String pkg, String app) { stopped.add(pkg); }
        });
        services.put("SP", new ISystemProperties.Stub() {
            public String get(String key, String app) { return properties.get(key); }
            public void set(String key, String val, String app) { properties.put(key, val); }
        });
        services.put("PU", new IPackageUtil.Stub() {
            // The stand-in takes an apk's file name, less ".apk", as its package name.
            public int silentInstall(String apk, String app) {
                installed.add(apk.substring(apk.lastIndexOf('/') + 1).replaceFirst("\\.apk$", ""));
                return 0;
            }
            public int silentInstallAndStartService(String apk, String app, String pkg, String component) {
                installed.add(pkg);
                startedServices.add(pkg + "/" + component);
                return 0;
            }
            public int silentUninstall(String pkg, String app) { return installed.remove(pkg) ? 0 : 1; }
        });
        services.put("Led", new ILedService.Stub() {
            public void setLightColorOnly(int id, int color, String app) { leds.put(id, "color " + color); }
            public void setLightFlash(int id, int color, int on, int off, String app) {
                leds.put(id, "flash " + color + " " + on + " " + off);
            }
            public void setLightFlashs(int id, int color, int loops, int on, int off, String app) {
                leds.put(id, "flash " + color + " x" + loops + " " + on + " " + off);
            }
            public void stopLightFlash(int id, String app) { leds.remove(id); }
            public void setLightBreathing(int id, int color, int delay, String app) {
                leds.put(id, "breathing " + color + " " + delay);
            }
            public void setLightBreathings(int id, int color, int loops, int up, int down, int delay, String app) {
                leds.put(id, "breathing " + color + " x" + loops + " " + up + " " + down + " " + delay);
            }
            public void stopLightBreathing(int id, String app) { leds.remove(id); }
            public void startLedAction(String actions, String app) { ledEffect = actions; }
            public void stopLedAction(String app) { ledEffect = null; }
        });
        services.put("Screen", new IScreenService.Stub() {
            public int wakeUpScreen(String t) { screenOn = true; return 0; }
            public int closeScreen(String t) { screenOn = false; return 0; }
            public int setScreenBrightness(String t, int level) {
                if (level < MIN_BRIGHTNESS || level > MAX_BRIGHTNESS) return -1;
                brightness = level;
                return 0;
            }
            public int getScreenBrightness(String t) { return brightness; }
            public int setScreenMinBrightness(String t) { return setScreenBrightness(t, MIN_BRIGHTNESS); }
            public int setScreenMaxBrightness(String t) { return setScreenBrightness(t, MAX_BRIGHTNESS); }
            public int setScreenDefaultBrightness(String t) { return setScreenBrightness(t, DEFAULT_BRIGHTNESS); }
            public int openScreenAutoBrightness(String t) { autoBrightness = true; return 0; }
            public int closeScreenAutoBrightness(String t) { autoBrightness = false; return 0; }
            public int openScreenEyeshieldMode(String t) { eyeshield = true; return 0; }
            public int closeScreenEyeshieldMode(String t) { eyeshield = false; return 0; }
            public int isScreenEyeshieldMode(String t) { return eyeshield ? 1 : 0; }
            public int setScreenMode(String t, int mode) { screenMode = mode; return 0; }
            public int getScreenMode(String t) { return screenMode; }
        });
        services.put("Keyboard", new IKeyboardService.Stub() {
            public void powerKeyDisable(String a) { disabledKeys.add("power"); }
            public void powerKeyEnable(String a) { disabledKeys.remove("power"); }
            public void volumeUpKeyDisable(String a) { disabledKeys.add("volumeUp"); }
            public void volumeUpKeyEnable(String a) { disabledKeys.remove("volumeUp"); }
            public void volumeDownKeyDisable(String a) { disabledKeys.add("volumeDown"); }
            public void volumeDownKeyEnable(String a) { disabledKeys.remove("volumeDown"); }
            public void hotKey1Disable(String a) { disabledKeys.add("hot1"); }
            public void hotKey1Enable(String a) { disabledKeys.remove("hot1"); }
            public void hotKey2Disable(String a) { disabledKeys.add("hot2"); }
            public void hotKey2Enable(String a) { disabledKeys.remove("hot2"); }
            public void hotKey3Disable(String a) { disabledKeys.add("hot3"); }
            public void hotKey3Enable(String a) { disabledKeys.remove("hot3"); }
            public void hotKey4Disable(String a) { disabledKeys.add("hot4"); }
            public void hotKey4Enable(String a) { disabledKeys.remove("hot4"); }
            public void hotKey5Disable(String a) { disabledKeys.add("hot5"); }
            public void hotKey5Enable(String a) { disabledKeys.remove("hot5"); }
            public void menuKeyDisable(String a) { disabledKeys.add("menu"); }
            public void menuKeyEnable(String a) { disabledKeys.remove("menu"); }
            public void homeKeyDisable(String a) { disabledKeys.add("home"); }
            public void homeKeyEnable(String a) { disabledKeys.remove("home"); }
            public void backKeyDisable(String a) { disabledKeys.add("back"); }
            public void backKeyEnable(String a) { disabledKeys.remove("back"); }
        });
        services.put("Screenlock", new IScreenlockService.Stub() {
            public void deivceLockUserCheck(String app, String mode, String pwd) { userChecked = pwd.equals(lockKey); }
            public void Lockdevice(String app, String mode, String master) { locked |= master.equals(masterKey); }
            public void Unlockdevice(String app, String mode, String key) { locked &= !key.equals(lockKey); }
            public void setDeviceLockKeys(String app, String master, String key) {
                masterKey = master;
                lockKey = key;
            }
            public void resetDeviceLockKey(String app, String master) {
                if (master.equals(masterKey)) lockKey = null;
            }
            public void SetMasterPassword(String app, String old, String master) {
                if (old.equals(masterKey)) masterKey = master;
            }
        });
        services.put("Emr", new IEmrService.Stub() {
            public int registerDisableEmr(String app) { return change(emrDisabled.add(app)); }
            public int unregisterDisableEmr(String app) { return change(emrDisabled.remove(app)); }
        });
        services.put("Daemon", new IDaemonUtil.Stub() {
            public int isSupportApp(String pkg) { return supportApps.containsKey(pkg) ? 1 : 0; }
            public int addSupportApp(String pkg, String adj) { return change(supportApps.putIfAbsent(pkg, adj) == null); }
            public int changeSupportApp(String pkg, String adj) { return change(supportApps.replace(pkg, adj) != null); }
            public int deleteSupportApp(String pkg) { return change(supportApps.remove(pkg) != null); }
            public int addSupportAppEx(String key, String verifyPack, String pkg, String adj) { return addSupportApp(pkg, adj); }
            public int changeSupportAppEx(String key, String verifyPack, String pkg, String adj) { return changeSupportApp(pkg, adj); }
            public int deleteSupportAppEx(String key, String verifyPack, String pkg) { return deleteSupportApp(pkg); }
            public int getMonitorType() { return monitorType; }
            public int setMonitorType(String key, String verifyPack, int type) { monitorType = type; return 0; }
            public int queryServiceStatus() { return daemonRunning ? 1 : 0; }
            public int startDaemon(String key, String verifyPack) { daemonRunning = true; return 0; }
            public int stopDaemon(String key, String verifyPack) { daemonRunning = false; return 0; }
            public int queryUpdateType() { return updateType; }
            public int setUpdateType(String key, String verifyPack, int type) { updateType = type; return 0; }
        });
        services.put("WifiExtend", new IWifiExtendService.Stub() {
            public int setTcRules(String app, String token, TcRules rules) { tcRules = rules; return 0; }
            public int setUibcEnable(String app, int enable) { uibc = enable; return 0; }
        });
        services.put("Loca", new INDLocationService.Stub() {
            public Location getLastLocation(String app) {
                return locations.isEmpty() ? null : locations.get(locations.size() - 1);
            }
            public void startGpsLocationRequest(String app) { gpsRequested = true; }
            public void stopGpsLocationRequest(String app) { gpsRequested = false; }
            public boolean setLocationEnabled(String app) { return locationEnabled = true; }
            public boolean setLocationDisabled(String app) { return !(locationEnabled = false); }
            public void setGpsMockLocation(double longitude, double latitude, String app) {
                Location l = new Location("gps");
                l.setLongitude(longitude);
                l.setLatitude(latitude);
                l.setTime(System.currentTimeMillis());
                locations.add(l);
            }
            public int getGpsSateNums(String app) { return satellites; }
            // Newest first, with the minutes since each location was taken.
            public void getGpsPastLocation(LocationInfo[] info, String app) {
                for (int i = 0; i < info.length && i < locations.size(); i++) {
                    Location l = locations.get(locations.size() - 1 - i);
                    info[i].setLocation(l);
                    info[i].setMins((int) ((System.currentTimeMillis() - l.getTime()) / 60000));
                }
            }
        });
        services.put("Prox", new IProximityService.Stub() {
            public void startSensorDistanceProtect(String t) { proximityOn = true; }
            public void stopSensorDistanceProtect(String t) { proximityOn = false; }
            public int setSensorSafeDistance(int d, String t) { safeDistance = d; return 0; }
        });
        services.put("Orie", new IOrientationService.Stub() {
            public void startSensorOrientation(String t) { orientationOn = true; }
            public void stopSensorOrientation(String t) { orientationOn = false; }
            public float getSensorCurOrientation(String t) { return orientationOn ? orientation : 0; }
        });
        services.put("Light", new ILightService.Stub() {
            public void setLightSensorEnabled(String app) { lightOn = true; }
            public void setLightSensorDisabled(String app) { lightOn = false; }
            public float getSensorCurLight(String app) { return lightOn ? light : 0; }
        });
        services.put("ScreenCapturer", new IScreenCapturerService.Stub() {
            public int start(int w, int h, int rate, int bitRate, IScreenDataCallback cb, String t) {
                if (capture != null) return -1;
                capture = cb;
                return 0;
            }
            public int stop(String t) {
                int ret = capture == null ? -1 : 0;
                capture = null;
                return ret;
            }
        });
        services.put("iptables", new IIptablesService.Stub() {
            public void updateWebBlackList(String pkg, List<String> domains, String app) { webBlackList.put(pkg, domains); }
            public void updateAppBlackList(String pkg, List<String> uids, int type, String app) {
                appBlackList.put(pkg + "/" + type, uids);
            }
        });
        services.put("sdcard", new INdSdcardService.Stub() {
            public int enableExternalSdcard() { sdcardDisabled = false; return 0; }
            public int diableExternalSdcard() { sdcardDisabled = true; return 0; }
            // 1: disabled, 0: enabled
            public int getExternalSdcardStatus() { return sdcardDisabled ? 1 : 0; }
        });
        services.put("SettingsControl", new ISettingsControlService.Stub() {
            public int wipeData(String app) { return change(wiped = wipeEnabled); }
            public int setWipeDataEnable(boolean flag, String app) { wipeEnabled = flag; return 0; }
            public boolean getWipeDataEnable(String app) { return wipeEnabled; }
            public int checkUpdate(List<UpdateInfo> infos, String app) {
                infos.addAll(updates);
                return change(!updates.isEmpty());
            }
            public int systemUpdate(String app) { return change(updating = !updates.isEmpty()); }
            public int openAirplaneMode(String app) { airplane = true; return 0; }
            public int closeAirplaneMode(String app) { airplane = false; return 0; }
            public int setSysDateTime(int y, int mo, int d, int h, int mi, int s, String app) {
                dateTime = new int[] {y, mo, d, h, mi, s};
                return 0;
            }
            public int openDevelopmentSettings(String app) { development = true; return 0; }
            public int closeDevelopmentSettings(String app) { development = false; return 0; }
            public int forceStopPackage(String pkg, String app) { return state(pkg, "stopped"); }
            public int uninstallPackage(String pkg, String app) { return state(pkg, "uninstalled"); }
            public int enablePackage(String pkg, String app) { return state(pkg, "enabled"); }
            public int disenablePackage(String pkg, String app) { return state(pkg, "disabled"); }
            public int cleanPackageData(String pkg, String app) { return state(pkg, "cleaned"); }
        });
        services.put("Touch", new ITouchService.Stub() {});
        services.put("Fps", new INDchangerVsyncFps.Stub() {});
        services.put("Wifi", new IWifiService.Stub() {});
        services.put("ClassBeacon", new INdClassBeaconProxy.Stub() {});
        services.put("Modem", new IModemService.Stub() {});
        services.put("Antilost", new INDAntilostService.Stub() {});
        services.put("BlackWhiteList", new IBlackWhiteListService.Stub() {});
        services.put("SystemFile", new INDSystemFileService.Stub() {});
        services.put("usb", new INdUsbService.Stub() {});
    }

    int power(String state) {
        power = state;
        return 0;
    }

    int state(String pkg, String state) {
        packageStates.put(pkg, state);
        return 0;
    }

    public IBinder getService(String name) {
        return services.get(name);
    }

    public Bitmap screenshot(int width, int height, String app) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xff3366cc);
        return b;
    }

    public void setLocationMode(int mode, String app) {
        locationMode = mode;
    }

    public boolean addProtectPackage(String pkg, String app) {
        return protectedPackages.computeIfAbsent(app, a -> new HashSet<>()).add(pkg);
    }

    public void removeProtectPackage(String pkg, String app) {
        protectedPackages.getOrDefault(app, new HashSet<>()).remove(pkg);
    }

    public boolean verify(String key, String app) {
        verifyKeys.add(key);
        return false;
    }

    public void startRemoteApp(String ip, String pkg, String app) {
        remoteApp = ip + " " + pkg;
    }

    public int registerForbidStatusBar(String app) {
        return change(statusBarForbidden.add(app));
    }

    public int unregisterForbidStatusBar(String app) {
        return change(statusBarForbidden.remove(app));
    }

    public int shutDownDevice(String app) {
        return power("off");
    }

    public int restartDevice(String app) {
        return power("restarted");
    }

    public int systemGoToSleep(String app) {
        return power("asleep");
    }

    public int systemWakeUp(String app) {
        return power("awake");
    }
}

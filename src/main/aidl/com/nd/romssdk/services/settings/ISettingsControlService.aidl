package com.nd.romssdk.services.settings;

import com.nd.pad.updater.misc.UpdateInfo;

interface ISettingsControlService {
    int wipeData(String app);
    int setWipeDataEnable(boolean bFlag, String app);
    boolean getWipeDataEnable(String app);
    int checkUpdate(inout List<UpdateInfo> updateInfos, String app);
    int systemUpdate(String app);
    int openAirplaneMode(String app);
    int closeAirplaneMode(String app);
    int setSysDateTime(int year, int month, int day, int hour, int minute, int second, String app);
    int openDevelopmentSettings(String app);
    int closeDevelopmentSettings(String app);
    int forceStopPackage(String packageName, String app);
    int uninstallPackage(String packageName, String app);
    int enablePackage(String packageName, String app);
    int disenablePackage(String packageName, String app);
    int cleanPackageData(String packageName, String app);
}

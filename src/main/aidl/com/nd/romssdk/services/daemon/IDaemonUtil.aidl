package com.nd.romssdk.services.daemon;

interface IDaemonUtil {
    int isSupportApp(String packageName);
    int addSupportApp(String packageName, String adjValue);
    int changeSupportApp(String packageName, String adjValue);
    int deleteSupportApp(String packageName);
    int addSupportAppEx(String verifyKey, String verifyPack, String addPackageName, String adjValue);
    int changeSupportAppEx(String verifyKey, String verifyPack, String changePackageName, String adjValue);
    int deleteSupportAppEx(String verifyKey, String verifyPack, String deletePackageName);
    int getMonitorType();
    int setMonitorType(String verifyKey, String verifyPack, int nType);
    int queryServiceStatus();
    int startDaemon(String verifyKey, String verifyPack);
    int stopDaemon(String verifyKey, String verifyPack);
    int queryUpdateType();
    int setUpdateType(String verifyKey, String verifyPack, int nUpdateType);
}

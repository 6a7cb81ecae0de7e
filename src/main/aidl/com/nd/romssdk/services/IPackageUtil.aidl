package com.nd.romssdk.services;

interface IPackageUtil {
    int silentInstall(String apkPath, String app);
    int silentInstallAndStartService(String apkPath, String app, String packageName, String component);
    int silentUninstall(String packageName, String app);
}

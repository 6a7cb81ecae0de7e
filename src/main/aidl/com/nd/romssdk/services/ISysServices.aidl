package com.nd.romssdk.services;

import android.graphics.Bitmap;

interface ISysServices {
    IBinder getService(String name);
    Bitmap screenshot(int width, int height, String app);
    void setLocationMode(int mode, String app);
    boolean addProtectPackage(String packageName, String app);
    void removeProtectPackage(String packageName, String app);
    boolean verify(String key, String app);
    void startRemoteApp(String ip, String packageName, String app);
    int registerForbidStatusBar(String app);
    int unregisterForbidStatusBar(String app);
    int shutDownDevice(String app);
    int restartDevice(String app);
    int systemGoToSleep(String app);
    int systemWakeUp(String app);
}

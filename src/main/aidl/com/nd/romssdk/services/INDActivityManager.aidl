package com.nd.romssdk.services;

interface INDActivityManager {
    void forceStopPackage(String packageName, String app);
}

package com.nd.romssdk.services.proximity;

interface IProximityService {
    void startSensorDistanceProtect(String token);
    void stopSensorDistanceProtect(String token);
    int setSensorSafeDistance(int safeDisx, String token);
}

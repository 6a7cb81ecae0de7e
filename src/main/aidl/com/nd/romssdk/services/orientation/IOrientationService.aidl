package com.nd.romssdk.services.orientation;

interface IOrientationService {
    void startSensorOrientation(String token);
    void stopSensorOrientation(String token);
    float getSensorCurOrientation(String token);
}

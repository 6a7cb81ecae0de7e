package com.nd.romssdk.services.light;

interface ILightService {
    void setLightSensorEnabled(String app);
    void setLightSensorDisabled(String app);
    float getSensorCurLight(String app);
}

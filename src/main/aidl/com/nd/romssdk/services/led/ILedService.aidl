package com.nd.romssdk.services.led;

interface ILedService {
    void setLightColorOnly(int id, int color, String app);
    void setLightFlash(int id, int color, int onMS, int offMS, String app);
    void setLightFlashs(int id, int color, int loopCount, int onMS, int offMS, String app);
    void stopLightFlash(int id, String app);
    void setLightBreathing(int id, int color, int delayMS, String app);
    void setLightBreathings(int id, int color, int loopCount, int upMS, int downMS, int delayMS, String app);
    void stopLightBreathing(int id, String app);
    void startLedAction(String actions, String app);
    void stopLedAction(String app);
}

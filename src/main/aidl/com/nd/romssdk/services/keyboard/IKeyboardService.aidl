package com.nd.romssdk.services.keyboard;

interface IKeyboardService {
    void powerKeyDisable(String appKey);
    void powerKeyEnable(String appKey);
    void volumeUpKeyDisable(String appKey);
    void volumeUpKeyEnable(String appKey);
    void volumeDownKeyDisable(String appKey);
    void volumeDownKeyEnable(String appKey);
    void hotKey1Disable(String appKey);
    void hotKey1Enable(String appKey);
    void hotKey2Disable(String appKey);
    void hotKey2Enable(String appKey);
    void hotKey3Disable(String appKey);
    void hotKey3Enable(String appKey);
    void hotKey4Disable(String appKey);
    void hotKey4Enable(String appKey);
    void hotKey5Disable(String appKey);
    void hotKey5Enable(String appKey);
    void menuKeyDisable(String appKey);
    void menuKeyEnable(String appKey);
    void homeKeyDisable(String appKey);
    void homeKeyEnable(String appKey);
    void backKeyDisable(String appKey);
    void backKeyEnable(String appKey);
}

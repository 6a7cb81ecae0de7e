package com.nd.romssdk.services.screen;

interface IScreenService {
    int wakeUpScreen(String token);
    int closeScreen(String token);
    int setScreenBrightness(String token, int lightLevel);
    int getScreenBrightness(String token);
    int setScreenMinBrightness(String token);
    int setScreenMaxBrightness(String token);
    int setScreenDefaultBrightness(String token);
    int openScreenAutoBrightness(String token);
    int closeScreenAutoBrightness(String token);
    int openScreenEyeshieldMode(String token);
    int closeScreenEyeshieldMode(String token);
    int isScreenEyeshieldMode(String token);
    int setScreenMode(String token, int mode);
    int getScreenMode(String token);
}

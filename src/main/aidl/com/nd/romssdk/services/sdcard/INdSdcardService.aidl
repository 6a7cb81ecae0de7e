package com.nd.romssdk.services.sdcard;

interface INdSdcardService {
    int enableExternalSdcard();
    int diableExternalSdcard();
    int getExternalSdcardStatus();
}

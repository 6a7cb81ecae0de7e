package com.nd.romssdk.services.wifi.extend;

import com.nd.romssdk.services.wifi.extend.TcRules;

interface IWifiExtendService {
    int setTcRules(String app, String token, in TcRules rules);
    int setUibcEnable(String app, int enable);
}

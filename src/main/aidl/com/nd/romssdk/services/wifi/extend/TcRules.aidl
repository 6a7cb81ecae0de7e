package com.nd.romssdk.services.wifi.extend;

parcelable TcRules;

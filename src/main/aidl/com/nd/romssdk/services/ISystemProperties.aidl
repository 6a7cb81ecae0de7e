package com.nd.romssdk.services;

interface ISystemProperties {
    String get(String key, String app);
    void set(String key, String val, String app);
}

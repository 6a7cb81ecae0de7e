package com.nd.romssdk.services.wifi;

interface IWifiService {
}

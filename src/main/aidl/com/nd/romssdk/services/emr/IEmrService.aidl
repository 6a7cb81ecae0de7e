package com.nd.romssdk.services.emr;

interface IEmrService {
    int registerDisableEmr(String app);
    int unregisterDisableEmr(String app);
}

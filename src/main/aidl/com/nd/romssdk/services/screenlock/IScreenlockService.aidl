package com.nd.romssdk.services.screenlock;

interface IScreenlockService {
    void deivceLockUserCheck(String app, String lockmode, String pwd);
    void Lockdevice(String app, String lockmode, String masterkey);
    void Unlockdevice(String app, String lockmode, String lockkey);
    void setDeviceLockKeys(String app, String masterkey, String lockkey);
    void resetDeviceLockKey(String app, String masterkey);
    void SetMasterPassword(String app, String oldkey, String masterkey);
}

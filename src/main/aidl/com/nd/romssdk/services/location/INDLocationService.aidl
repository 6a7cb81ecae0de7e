package com.nd.romssdk.services.location;

import android.location.Location;
import com.nd.romssdk.services.location.LocationInfo;

interface INDLocationService {
    Location getLastLocation(String app);
    void startGpsLocationRequest(String app);
    void stopGpsLocationRequest(String app);
    boolean setLocationEnabled(String app);
    boolean setLocationDisabled(String app);
    void setGpsMockLocation(double longitude, double latitude, String app);
    int getGpsSateNums(String app);
    void getGpsPastLocation(inout LocationInfo[] info, String app);
}

/*
 * Static wrappers for a location service binder read the last fix, start or stop GPS requests,
 * turn location on or off, set a mock GPS position, count satellites and fetch past locations,
 * passing NDSSL.getApp() as the caller each time. The constructor stores the binder and Context in
 * static fields and allocates the 32-slot array of past locations. Each method first throws a
 * RemoteException with no message when no binder is set, and remote failures propagate to the
 * caller.
 */
package com.nd.romssdk.core.location;

import android.content.Context;
import android.location.Location;
import android.os.RemoteException;
import android.util.Log;

import com.nd.romssdk.services.location.INDLocationService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class LocationUtil {

    private static Context mContext = null;
    private static INDLocationService mBinder = null;

    static final String TAG = "NDRomSSDK_LocationUtil";
    /**
     * Uses the LocationInfo type from services.location, not the one in this package; each
     * constructor call reallocates it with fresh entries and drops earlier contents.
     */
    public static com.nd.romssdk.services.location.LocationInfo[] locinfo = null;
    public LocationUtil(INDLocationService LocationBinder, Context ctx) {
        mContext = ctx;
        mBinder = LocationBinder;
        // Fixed at 32 entries, each pre-filled with an empty object, so the service receives a
        // non-null array of non-null items.
        locinfo=new com.nd.romssdk.services.location.LocationInfo[32];
        for(int i=0;i<32;i++){
            locinfo[i]=new com.nd.romssdk.services.location.LocationInfo();
        }
    }
    
    public static Location getLastLocation() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->getLastLocation--");
        return mBinder.getLastLocation(app);
    }

    public static void startGpsLocationRequest() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->startGpsLocationRequest--");
        mBinder.startGpsLocationRequest(app);
    }

    public static void stopGpsLocationRequest() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->stopGpsLocationRequest--");
        mBinder.stopGpsLocationRequest(app);
    }


    /**
     * Returns whatever boolean the service reports; this wrapper adds no meaning to it.
     */
    public static boolean  setLocationEnabled() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->setLocationEnabled--");
        return mBinder.setLocationEnabled(app);

    }

    public static boolean  setLocationDisabled() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->setLocationDisabled--");
        return mBinder.setLocationDisabled(app);

    }

    /**
     * Longitude comes before latitude, both here and in the call to the service.
     */
    public static void setGpsMockLocation(double longitude,double latitude) throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->setGpsMockLocation--");
        mBinder.setGpsMockLocation(longitude,latitude,app);
    }

    public static int getGpsSateNums() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->getGpsSateNums--");
        return mBinder.getGpsSateNums(app);
    }
    /**
     * Hands the shared static array to the service and returns that same array object, so every
     * caller holds one instance and sees whatever the service last left in it.
     */
    public static com.nd.romssdk.services.location.LocationInfo[] getGpsPastLocation() throws RemoteException{

        if(mBinder == null){
            throw new RemoteException();
        }

        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->getGpsPastLocation--");
        mBinder.getGpsPastLocation(locinfo,app);
        return locinfo;
    }
}

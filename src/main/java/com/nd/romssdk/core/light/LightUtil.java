/*
 * Static wrappers turn the light sensor on or off and read its current value through an
 * ILightService binder, passing NDSSL.getApp() to each call. The constructor fills the static
 * binder and Context fields that the methods depend on. When no binder is set, each method throws
 * a RemoteException with no message before contacting the service, and remote failures propagate
 * to the caller instead of becoming -1 codes as in LedUtil.
 */
package com.nd.romssdk.core.light;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.nd.romssdk.services.light.ILightService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class LightUtil {
    
    private static Context mContext = null;
    private static ILightService mBinder = null;
    
    static final String TAG = "NDRomSSDK_LightUtil";
    
    public LightUtil(ILightService lightBinder,Context ctx){
        
        mContext = ctx;
        mBinder = lightBinder;
    }
    
    public static void setLightSensorEnabled() throws RemoteException{
        
        if(mBinder == null){
            throw new RemoteException();
        }
       
        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->setLightSensorEnabled--");
        mBinder.setLightSensorEnabled(app);
    }
    
    public static void setLightSensorDisabled() throws RemoteException{
        if(mBinder == null){
            throw new RemoteException();
        }
        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->setLightSensorDisabled--");
        mBinder.setLightSensorDisabled(app);
        
    }
    
    /**
     * Returns the float the service reports as it is; no unit or range is applied here.
     */
    public static float getSensorCurLight() throws RemoteException{
        if(mBinder == null){
            throw new RemoteException();
        }
        
        String app = NDSSL.getApp();
        Log.d(TAG,Common.getAppName(mContext)+"--->getSensorCurLight--");
        return mBinder.getSensorCurLight(app);
        
    }
    
}

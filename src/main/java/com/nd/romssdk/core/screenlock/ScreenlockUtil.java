/*
 * Sends screen-lock requests to a bound IScreenlockService through static methods. The constructor
 * stores the binder and context in static fields that every method reads, so an instance must be
 * built before any call, and a later construction replaces both. Each method gets the caller id
 * from NDSSL.getApp(), logs the calling app's name, forwards its arguments with that id first, and
 * reports only whether the call threw. It returns 0 when the call completes and -1 on any
 * Exception or Error.
 */
package com.nd.romssdk.core.screenlock;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.screenlock.IScreenlockService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class ScreenlockUtil {
    
    static final String TAG = "NDROMSSDK_SCREENLOCK";
    /**
     * Stays null until the constructor runs, so a call made before that throws a
     * NullPointerException, which is caught and reported as -1.
     */
    private static IScreenlockService mBinder = null;
    private static Context mContext;
    
    /**
     * The instance keeps no state of its own, because both arguments go into the static fields
     * shared by all the static methods.
     */
    public ScreenlockUtil(IScreenlockService ScreenlockBinder, Context ctx)
    {
        mBinder = ScreenlockBinder;
        mContext = ctx;
    }
    
    /**
     * A return of 0 only means the service call did not throw, because nothing the service method
     * produces is passed back to the caller.
     */
    public static int deivceLockUserCheck(String lockmode, String pwd){
        // This lookup sits outside the try block, so if it throws, the failure reaches the caller
        // instead of becoming -1.
        String app = NDSSL.getApp();
        try{
        	Log.d(TAG,Common.getAppName(mContext)+"--->deivceLockUserCheck--");
            mBinder.deivceLockUserCheck(app, lockmode,pwd);
            return 0;
        }catch(Exception e){
        	e.printStackTrace();
            return -1;
        }
        catch(Error e){
        	e.printStackTrace();
            return -1;
        }
    }
    
    public static int Lockdevice(String lockmode, String masterkey){
        String app = NDSSL.getApp();
        try{
        	Log.d(TAG,Common.getAppName(mContext)+"--->Lockdevice--");
            mBinder.Lockdevice(app, lockmode, masterkey);
            return 0;
        }catch(Exception e){
        	e.printStackTrace();
            return -1;
        }
        catch(Error e){
        	e.printStackTrace();
            return -1;
        }
    }
    
    public static int Unlockdevice(String lockmode, String lockkey){
        String app = NDSSL.getApp();
        try{
        	Log.d(TAG,Common.getAppName(mContext)+"--->Unlockdevice--");
            mBinder.Unlockdevice(app, lockmode, lockkey);
            return 0;
        }catch(Exception e){
        	e.printStackTrace();
            return -1;
        }
        catch(Error e){
        	e.printStackTrace();
            return -1;
        }
    }
    
    public static int setDeviceLockKeys(String masterkey, String lockkey){
        String app = NDSSL.getApp();
        try{
        	Log.d(TAG,Common.getAppName(mContext)+"--->setDeviceLockKeys--");
            mBinder.setDeviceLockKeys(app, masterkey, lockkey);
            return 0;
        }catch(Exception e){
        	e.printStackTrace();
            return -1;
        }
        catch(Error e){
        	e.printStackTrace();
            return -1;
        }
    }
    
    public static int resetDeviceLockKey(String masterkey){
        String app = NDSSL.getApp();
        try{
        	Log.d(TAG,Common.getAppName(mContext)+"--->resetDeviceLockKey--");
            mBinder.resetDeviceLockKey(app, masterkey);
            return 0;
        }catch(Exception e){
        	e.printStackTrace();
            return -1;
        }
        catch(Error e){
        	e.printStackTrace();
            return -1;
        }
    }
    
    public static int setMasterPassword(String oldkey, String masterkey){
        String app = NDSSL.getApp();
        try{
        	Log.d(TAG,Common.getAppName(mContext)+"--->setMasterPassword--");
            // The binder method name starts with a capital S, unlike this wrapper's name.
            mBinder.SetMasterPassword(app, oldkey, masterkey);
            return 0;
        }catch(Exception e){
        	e.printStackTrace();
            return -1;
        }
        catch(Error e){
        	e.printStackTrace();
            return -1;
        }
    }

}

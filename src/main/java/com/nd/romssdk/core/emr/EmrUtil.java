/*
 * Forwards register and unregister requests to a remote IEmrService, tagging each with the key
 * from NDSSL.getApp() and logging the caller's app name; the constructor must run first to fill
 * the static binder and Context.
 */
package com.nd.romssdk.core.emr;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.emr.IEmrService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class EmrUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
    private static IEmrService mBinder;
    final static String TAG = "NDRomSSDK_EmrUtil";

    public EmrUtil(IEmrService EmrBinder, Context ctx) {
    	mBinder = EmrBinder;
    	mContext = ctx;
    }
    
    /**
     * There is no null check on mBinder; if it is unset the NullPointerException is caught and -1
     * returned, as for any failure of getApp.
     */
    public static int registerDisableEmr() {
    	try {
    		String str = NDSSL.getApp();
    		Log.d(TAG, Common.getAppName(mContext) + "--->registerDisableEmr--");
    		return mBinder.registerDisableEmr(str);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	} catch (Error err) {
    		err.printStackTrace();
    	}
    	return -1;
    }
    
    /**
     * Counterpart of registerDisableEmr with the same key source and -1 on any failure.
     */
    public static int unregisterDisableEmr() {
    	try {
    		String str = NDSSL.getApp();
    		Log.d(TAG, Common.getAppName(mContext) + "--->unregisterDisableEmr--");
    		return mBinder.unregisterDisableEmr(str);
    	} catch (Exception ex) {
    		ex.printStackTrace();
    	} catch (Error err) {
    		err.printStackTrace();
    	}
    	return -1;
    }
}

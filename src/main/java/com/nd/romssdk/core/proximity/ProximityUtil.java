/*
 * Forwards proximity-sensor protection requests to an IProximityService binder held in static
 * fields that the constructor sets. Every static method follows the same sequence: reject a null
 * binder with RemoteException, fetch a token from NDSSL.getApp, log the calling app's name, then
 * call the service with that token.
 */
package com.nd.romssdk.core.proximity;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.nd.romssdk.services.proximity.IProximityService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

/**
 * 通话距离保护控制
 * 1.提供通话距离保护开启的接口
 * 2.提供通话距离保护关闭的接口
 * 3.设置通话距离保护的安全距离
 */

public class ProximityUtil {
    static final String TAG = "NDRomSSDK_ProximityUtil";
    private static Context mContext = null;
    /**
     * Static, so all callers share whatever binder the last constructed instance supplied.
     */
    private static IProximityService mBinder = null;
    public ProximityUtil (IProximityService ProximityBinder, Context ctx) {
         mContext = ctx;
         mBinder = ProximityBinder;
     }
	
	/**
	 * 开启距离传感器
	 */
	 public static void startSensorDistanceProtect() throws RemoteException{
		 // Failing here, before the token is fetched or anything is logged, keeps a call made
		 // before construction from reaching the service.
		 if(mBinder == null){
	           throw new RemoteException();
		 }
		 String token = NDSSL.getApp();
	     Log.d(TAG, Common.getAppName(mContext) + "--->startSensorDistanceProtect--");
	     mBinder.startSensorDistanceProtect(token);
	 }
	 
	/**
	 * 关闭距离传感器
	 */
	 public static void stopSensorDistanceProtect() throws RemoteException{
		 if(mBinder == null){
	           throw new RemoteException();
		 }
		 String token = NDSSL.getApp();
	     Log.d(TAG, Common.getAppName(mContext) + "--->stopSensorDistanceProtect--");
	     mBinder.stopSensorDistanceProtect(token);
	 }
	 
	/**
	 * 设置距离传感器的安全距离
	 */
	 public static int setSensorSafeDistance(int safeDisx) throws RemoteException{
		 if(mBinder == null){
	           throw new RemoteException();
		 }
		 String token = NDSSL.getApp();
	     Log.d(TAG, Common.getAppName(mContext) + "--->setSensorSafeDistance--");
	     // Here the token comes after the distance, and the service's int result is returned
	     // unchanged with no local validation of safeDisx.
	     return mBinder.setSensorSafeDistance(safeDisx,token);
	 }
}

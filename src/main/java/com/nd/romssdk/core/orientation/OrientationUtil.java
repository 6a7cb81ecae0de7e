/*
 * Forwards sensor-driven orientation requests to an IOrientationService binder kept in static
 * fields. The constructor must run first to store the binder and context. Each static method then
 * checks the binder, fetches a token from NDSSL.getApp, logs the calling app's name and passes the
 * token to the service.
 */
package com.nd.romssdk.core.orientation;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.nd.romssdk.services.orientation.IOrientationService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

/**
 * 横竖屏的控制
 * 1.提供动态横竖屏开关的接口
 * 2.提供获取当前方向角度的接口
 */

public class OrientationUtil {
	
	 static final String TAG = "NDRomSSDK_OrientationUtil";
	 
	 private static Context mContext = null;
	 
	 /**
	  * Static, so the most recently constructed instance sets the binder for every static call;
	  * while it is null, each method throws RemoteException.
	  */
	 private static IOrientationService mBinder = null;
	
	 public OrientationUtil (IOrientationService orieBinder, Context ctx) {
		 mContext = ctx;
		 mBinder = orieBinder;
	 }
	 
	/**
     * 启动动态横竖屏 
     */
	 
	 public static void startSensorOrientation() throws RemoteException {
    	 if(mBinder == null){
    		   throw new RemoteException();
    	 }
		 // The token goes to the service as its only argument; any unchecked exception from
		 // fetching it reaches the caller uncaught.
		 String token = NDSSL.getApp();
	     Log.d(TAG, Common.getAppName(mContext) + "--->startSensorOrientation--");
	     mBinder.startSensorOrientation(token);
	 }
	 
	/**
     * 停止动态横竖屏 
     */
	 
	 public static void stopSensorOrientation() throws RemoteException {
    	 if(mBinder == null){
    		   throw new RemoteException();
    	 }
		 String token = NDSSL.getApp();
	     Log.d(TAG, Common.getAppName(mContext) + "--->stopSensorOrientation--");
	     mBinder.stopSensorOrientation(token); 
	 }
	 
	/**
     * 获取动态横竖屏的角度 
     * @return 当前角度
     */
	   
	 public static float getSensorCurOrientation() throws RemoteException{
    	 if(mBinder == null){
    		   throw new RemoteException();
    	 }
		 String token = NDSSL.getApp();
	     Log.d(TAG, Common.getAppName(mContext) + "--->getSensorCurOrientation--");
	     // The service's float is returned unchanged, with no local range check.
	     return mBinder.getSensorCurOrientation(token);
	  } 
}

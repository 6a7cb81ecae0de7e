/*
 * Wraps an IScreenService binder to control screen power, brightness, auto-brightness, eye-shield
 * mode and screen mode. The constructor stores the binder and context in static fields, so it must
 * run before any static method. Each method fetches a token from NDSSL.getApp, logs the calling
 * app's name and passes the token to one service call. Unlike the sibling utilities, no method
 * checks the binder or throws. Any Exception or Error, including the NullPointerException from an
 * unset binder, is printed and turned into -1.
 */
package com.nd.romssdk.core.screen;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.screen.IScreenService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

/**
 * 通过IScreenService的接口对手机屏幕的控制
 * 1.进行屏幕开关的控制
 * 2.进行屏幕亮度的控制
 */

public class ScreenUtil {
     static final String TAG = "NDRomSSDK_ScreenUtil";
    	 
    /**
     * Shared by every static method; the last constructor call decides which service all of them
     * reach.
     */
    private static IScreenService mBinder = null;
    private static Context mContext = null;
    public ScreenUtil(IScreenService ScreenBinder, Context ctx){
    	mBinder = ScreenBinder;
    	mContext = ctx;
    }
    	
    /**
     * 点亮屏幕
     * @return 是否成功
     */
    public static int wakeUpScreen() {
    	// Everything, including the token fetch and the app-name lookup, sits inside the try, so a
    	// failure in any step yields -1 instead of an exception.
    	try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->wakeUpScreen--");
		    return mBinder.wakeUpScreen(token);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	} catch (Error e) {
    		// Catching Error as well means a failed binder call cannot escape this method by any
    		// Exception or Error path; the caller only ever sees an int.
    		e.printStackTrace();
    		return -1;
    	}
    }
    	
    /**
     * 关闭屏幕
     * @return 是否成功
     */
    public static int closeScreen() {
        try {
        	String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->closeScreen--");
		    return mBinder.closeScreen(token);
        } catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	} catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	}   	
    }
    
    /**
     * 设置当前屏幕亮度
     * @param lightLevel 亮度值
     * @return 是否成功
     */
    public static int setScreenBrightness(int lightLevel) {
    	try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->setScreenBrightness--");
		    // The token comes before the level here; lightLevel is forwarded without any range
		    // check.
		    return mBinder.setScreenBrightness(token, lightLevel);
    	} catch (Exception e) {
    		e.printStackTrace();
	    	return -1;
	    } catch (Error e) {
	    	e.printStackTrace();
	    	return -1;
	    }
    }
    	
    /**
     * 获取当前屏幕亮度
     * @return 当前屏幕亮度，-1表示失败
     */
    public static int getScreenBrightness() {
    	try {
    		String token = NDSSL.getApp();
    		Log.d(TAG, Common.getAppName(mContext) + "--->getScreenBrightness--");
    		// Callers cannot tell a caught failure from the service itself returning -1, since
    		// both arrive as the same value.
    		return mBinder.getScreenBrightness(token);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    	return -1;
	    } catch (Error e) {
	    	e.printStackTrace();
	    	return -1;
	    }
    }
    	
    /**
     * 设置屏幕亮度最低
     * @return 是否成功
     */
    public static int setScreenMinBrightness() {
    	try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) +"--->setScreenMinBrightness--");
		    // Same flow as setScreenMaxBrightness and setScreenDefaultBrightness; only the service
		    // method differs.
		    return mBinder.setScreenMinBrightness(token); 	
    	} catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	} catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	}  
    }
    	
    /**
     * 设置屏幕亮度最高
     * @return 是否成功
     */
    public static int setScreenMaxBrightness() {
    	try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->setScreenMaxBrightness--");
		    return mBinder.setScreenMaxBrightness(token);
    	} catch (Exception e) {
    	    e.printStackTrace();
    	    return -1;
    	} catch(Error e) {
    	    e.printStackTrace();
    	    return -1;
    	}
    }
    	
    /**
     * 设置屏幕亮度为默认值
     * @return 是否成功
     */
    public static int setScreenDefaultBrightness() {
    	try {
    		String token = NDSSL.getApp();
    	    Log.d(TAG, Common.getAppName(mContext) + "--->setScreenDefaultBrightness--");
    	    return mBinder.setScreenDefaultBrightness(token);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	} catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	}
    } 
     	
     /**
      * 打开屏幕自动调节亮度
      * @return 是否成功
      */
     public static int openScreenAutoBrightness() {
    	try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->openScreenAutoBrightness--");
		    return mBinder.openScreenAutoBrightness(token);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	} catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	}
     }
    	
     /**
      * 关闭屏幕自动亮度调节
      * @return 是否成功
      */
     public static int closeScreenAutoBrightness() {
    	 try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->closeScreenAutoBrightness--");
		    return mBinder.closeScreenAutoBrightness(token);
    	 } catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	 } catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	 }
     }
    
     /**
      * 打开屏幕护眼模式
      * @return 是否成功
      */
     public static int openScreenEyeshieldMode() {
    	 try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->openScreenEyeshieldMode--");
		    return mBinder.openScreenEyeshieldMode(token);
    	 } catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	 } catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	 }
     }
     
     /**
      * 关闭屏幕护眼模式
      * @return 是否成功
      */
     public static int closeScreenEyeshieldMode() {
    	 try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->closeScreenEyeshieldMode--");
		    return mBinder.closeScreenEyeshieldMode(token);    
    	 } catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	 } catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	 }
    	    	
     }
     
     /**
      * 判断当前是否护眼模式
      * @return 服务返回的状态，-1表示失败
      */
     public static int isScreenEyeshieldMode() {
    	 try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->isScreenEyeshieldMode--");
		    // The service's int is passed straight through, so any meaning of non-negative values
		    // comes from the service; only -1 is produced locally.
		    return mBinder.isScreenEyeshieldMode(token);
    	 } catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	 } catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	 }
     }
     
     /**
      * 设置当前屏幕模式
      * @param mode 模式
      * @return 是否成功
      */
     public static int setScreenMode(int mode) {
    	try {
    		String token = NDSSL.getApp();
    	    Log.d(TAG, Common.getAppName(mContext) + "--->setScreenMode--");
    	    // As with brightness, the token goes before the argument, and mode is forwarded
    	    // unvalidated.
    	    return mBinder.setScreenMode(token, mode);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	} catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	}
     } 
     
     /**
      * 获取当前屏幕模式
      * @return -1错误，其他为状态值
      */
     public static int getScreenMode() {
    	 try {
    		String token = NDSSL.getApp();
		    Log.d(TAG, Common.getAppName(mContext) + "--->getScreenMode--");
		    // Like every method in this class, a failure is printed with printStackTrace and
		    // reported as -1.
		    return mBinder.getScreenMode(token);
    	 } catch (Exception e) {
    		e.printStackTrace();
    		return -1;
    	 } catch (Error e) {
    		e.printStackTrace();
    		return -1;
    	 }
     }
}

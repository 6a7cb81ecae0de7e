/*
 * Turns individual hardware keys (power, volume, five hot keys, menu, home, back) off or on
 * through a remote IKeyboardService. The constructor stores the service and Context in static
 * fields that every static method reads, so one instance must be built first and the latest one
 * wins. Each method fetches a key from NDSSL.getApp(), logs the caller's app name, makes a single
 * remote call and returns 0 if it completes or -1 if it throws; the service's own outcome is never
 * inspected.
 */
package com.nd.romssdk.core.keyboard;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.keyboard.IKeyboardService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class KeyboardUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
    /**
     * Null until constructed; calls made before then throw NullPointerException inside the try and
     * return -1.
     */
    private static IKeyboardService mBinder;
    final static String TAG = "NDRomSSDK_Keyboard";

    /**
     * Writes shared static state, so a second instance replaces the service for all callers.
     */
    public KeyboardUtil(IKeyboardService KeyboardBinder, Context ctx) {
    	mBinder = KeyboardBinder;
    	mContext = ctx;
    }
    /**
     * getApp is called before the try, so an exception from it propagates instead of becoming -1;
     * the same holds for every method below.
     */
    public static int powerKeyDisable() {
    	// Preset to -1 and overwritten on every path; the catch assignments repeat that default.
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->powerKeyDisable--");
    		// Reaching the next line confirms only that the call did not throw, not that the key
    		// state changed.
    		mBinder.powerKeyDisable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Undoes powerKeyDisable with the same key source and return rules.
     */
    public static int powerKeyEnable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->powerKeyEnable--");
    		mBinder.powerKeyEnable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Disable and enable pairs follow for volume up and volume down, each a single remote call.
     */
    public static int volumeUpKeyDisable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->volumeUpKeyDisable--");
    		mBinder.volumeUpKeyDisable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable half of the volume-up pair.
     */
    public static int volumeUpKeyEnable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->volumeUpKeyEnable--");
    		mBinder.volumeUpKeyEnable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * The volume-down pair uses the identical pattern.
     */
    public static int volumeDownKeyDisable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->volumeDownKeyDisable--");
    		mBinder.volumeDownKeyDisable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable half of the volume-down pair.
     */
    public static int volumeDownKeyEnable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->volumeDownKeyEnable--");
    		mBinder.volumeDownKeyEnable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Hot keys 1 to 5 each get a disable and an enable method; no key index is passed, so the
     * target is fixed by which method is called.
     */
    public static int hotKey1Disable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey1Disable--");
    		mBinder.hotKey1Disable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable for hot key 1.
     */
    public static int hotKey1Enable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey1Enable--");
    		mBinder.hotKey1Enable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Disable for hot key 2.
     */
    public static int hotKey2Disable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey2Disable--");
    		mBinder.hotKey2Disable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable for hot key 2.
     */
    public static int hotKey2Enable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey2Enable--");
    		mBinder.hotKey2Enable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Disable for hot key 3.
     */
    public static int hotKey3Disable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey3Disable--");
    		mBinder.hotKey3Disable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable for hot key 3.
     */
    public static int hotKey3Enable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey3Enable--");
    		mBinder.hotKey3Enable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Disable for hot key 4; its enable counterpart comes after the hot key 5 pair.
     */
    public static int hotKey4Disable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey4Disable--");
    		mBinder.hotKey4Disable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Disable for hot key 5.
     */
    public static int hotKey5Disable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey5Disable--");
    		mBinder.hotKey5Disable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable for hot key 5.
     */
    public static int hotKey5Enable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey5Enable--");
    		mBinder.hotKey5Enable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable for hot key 4, matching hotKey4Disable.
     */
    public static int hotKey4Enable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->hotKey4Enable--");
    		mBinder.hotKey4Enable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Menu key pair, with the same contract as the power key pair.
     */
    public static int menuKeyDisable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->powerKeyDisable--");
    		mBinder.menuKeyDisable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable half of the menu key pair.
     */
    public static int menuKeyEnable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->menuKeyEnable--");
    		mBinder.menuKeyEnable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Home key pair, same pattern.
     */
    public static int homeKeyDisable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->homeKeyDisable--");
    		mBinder.homeKeyDisable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Enable half of the home key pair.
     */
    public static int homeKeyEnable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->homeKeyEnable--");
    		mBinder.homeKeyEnable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Back key pair; like every method here it returns only 0 or -1.
     */
    public static int backKeyDisable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->backKeyDisable--");
    		mBinder.backKeyDisable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
    /**
     * Restores the back key through backKeyEnable.
     */
    public static int backKeyEnable() {
    	int ret = -1;
    	String appKey = NDSSL.getApp();
    	try {
    		Log.d(TAG, Common.getAppName(mContext) + "--->backKeyEnable--");
    		mBinder.backKeyEnable(appKey);
    		ret = 0;
    	} catch (Exception ex) {
    		ex.printStackTrace();
    		ret = -1;
    	} catch (Error err) {
    		err.printStackTrace();
    		ret = -1;
    	}
    	return ret;
    }
}

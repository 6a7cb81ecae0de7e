/*
 * Sends web and per-app network blacklists to a remote IIptablesService, attaching the key from
 * NDSSL.getApp(); the constructor fills the static binder and Context that both static methods
 * read.
 */
package com.nd.romssdk.core.iptables;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.iptables.IIptablesService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

import java.util.List;

public class IptablesUtil {
	
	private static final String TAG = "IptablesUtil";
	private static Context mContext = null;
	private static IIptablesService mBinder = null;
	
	public static final int TYPE_WEB = 0; //限制网站
	public static final int TYPE_APP_WIFI = 1;//限制应用无线网络
	public static final int TYPE_APP_MOBILE = 2;//限制应用移动网络
	
	public IptablesUtil(IIptablesService binder, Context context) {
    	mContext = context;
    	mBinder = binder;
    }
	
	/**
	 * Returns 0 once the remote call completes without throwing and -1 otherwise; the service's
	 * own result is not examined. getApp runs before the try, so its exceptions reach the caller.
	 */
	public static int updateWebBlackList(String packageName, List<String> domains) {
		int ret = -1;
		String appKey = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext) + "--->updateWebBlackList--");
			mBinder.updateWebBlackList(packageName, domains, appKey);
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
	 * Same contract as updateWebBlackList, with uids and networkType passed through unchecked.
	 */
	public static int updateAppBlackList(String packageName, List<String> uids, int networkType) {
		int ret = -1;
		String appKey = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext) + "--->updateAppBlackList--");
			mBinder.updateAppBlackList(packageName, uids, networkType, appKey);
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

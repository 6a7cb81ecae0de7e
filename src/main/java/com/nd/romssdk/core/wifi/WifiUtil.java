package com.nd.romssdk.core.wifi;

import android.content.Context;

import com.nd.romssdk.services.wifi.IWifiService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class WifiUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static IWifiService mBinder;

	/**
	 * Static fields: every construction overwrites the binder and Context shared by all instances.
	 */
	public WifiUtil(IWifiService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

package com.nd.romssdk.core.classlink;

import android.content.Context;

import com.nd.romssdk.services.classlink.INdClassBeaconProxy;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class ClassLinkUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static INdClassBeaconProxy mBinder;

	/**
	 * Static fields: each construction replaces the binder and Context shared by every instance of
	 * this class.
	 */
	public ClassLinkUtil(INdClassBeaconProxy binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

package com.nd.romssdk.core.antilost;

import android.content.Context;

import com.nd.romssdk.services.antilost.INDAntilostService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class AntilostUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static INDAntilostService mBinder;

	/**
	 * The fields are static, so each construction replaces the binder and Context that every
	 * instance sees.
	 */
	public AntilostUtil(INDAntilostService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

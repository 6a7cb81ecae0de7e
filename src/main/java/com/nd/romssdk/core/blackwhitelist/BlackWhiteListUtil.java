package com.nd.romssdk.core.blackwhitelist;

import android.content.Context;

import com.nd.romssdk.services.blackwhitelist.IBlackWhiteListService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class BlackWhiteListUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static IBlackWhiteListService mBinder;

	/**
	 * The fields are static, so every new instance overwrites the binder and Context for all
	 * instances.
	 */
	public BlackWhiteListUtil(IBlackWhiteListService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

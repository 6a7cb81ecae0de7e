package com.nd.romssdk.core.systemfile;

import android.content.Context;

import com.nd.romssdk.services.systemfile.INDSystemFileService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class SystemFileUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static INDSystemFileService mBinder;

	/**
	 * The fields are static, so each construction replaces the binder and Context that every
	 * instance sees.
	 */
	public SystemFileUtil(INDSystemFileService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

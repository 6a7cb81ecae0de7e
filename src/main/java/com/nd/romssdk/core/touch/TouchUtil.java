package com.nd.romssdk.core.touch;

import android.content.Context;

import com.nd.romssdk.services.touch.ITouchService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class TouchUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static ITouchService mBinder;

	/**
	 * Static fields: every construction overwrites the binder and Context shared by all instances.
	 */
	public TouchUtil(ITouchService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

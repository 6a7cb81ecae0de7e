package com.nd.romssdk.core.graphic;

import android.content.Context;

import com.nd.romssdk.services.graphic.INDchangerVsyncFps;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class GraphicUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static INDchangerVsyncFps mBinder;

	/**
	 * The fields are static, so each construction replaces the binder and Context that every
	 * instance sees.
	 */
	public GraphicUtil(INDchangerVsyncFps binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

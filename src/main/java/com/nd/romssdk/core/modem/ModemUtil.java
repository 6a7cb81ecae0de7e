package com.nd.romssdk.core.modem;

import android.content.Context;

import com.nd.romssdk.services.modem.IModemService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class ModemUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static IModemService mBinder;

	/**
	 * Static fields: every construction overwrites the binder and Context shared by all instances.
	 */
	public ModemUtil(IModemService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

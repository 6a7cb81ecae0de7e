package com.nd.romssdk.core.usb;

import android.content.Context;

import com.nd.romssdk.services.usb.INdUsbService;

/**
 * Keeps the binder and Context that SystemUtil hands in; the last constructor call sets them.
 */
public class UsbUtil {
	@SuppressWarnings("unused")
	private static Context mContext;
	@SuppressWarnings("unused")
	private static INdUsbService mBinder;

	/**
	 * Static fields: every construction overwrites the binder and Context shared by all instances.
	 */
	public UsbUtil(INdUsbService binder, Context ctx) {
		mBinder = binder;
		mContext = ctx;
	}
}

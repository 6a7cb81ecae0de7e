/*
 * Returns the context's application package name, or an empty string for a null context.
 */
package com.nd.romssdk.utils;

import android.content.Context;

/**
 * 提供各种常用工具函数
 */
public class Common {
	
	public static String getAppName(Context ctx) {
		if(ctx != null) {
			return ctx.getApplicationContext().getPackageName();
		} else {
			return "";
		}
	}


}

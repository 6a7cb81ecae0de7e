/*
 * Exposes two native string functions, backed by the jni_ndssl library that is loaded when the
 * class initializes.
 */
package com.nd.ssl;

import android.util.Log;

public class NDSSL {

    static {
        Log.i("NDSSL", "JAR LoadLibrary");
        System.loadLibrary("jni_ndssl");
    }

    public static native String getApp();
    public static native String encodeKey(String appRom);
}

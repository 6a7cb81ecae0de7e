/*
 * Starts and stops screen recording through an IScreenCapturerService binder held in static fields
 * that the constructor sets. Both methods fetch a token from NDSSL.getApp, log the calling app's
 * name and call the service. Any Exception or Error, including one from an unset binder, is
 * printed and returned as -1.
 */
package com.nd.romssdk.core.screencapturer;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.screencapturer.IScreenCapturerService;
import com.nd.romssdk.services.screencapturer.IScreenDataCallback;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

/**
 * 屏幕录制使用IScreenCapturerService提供的接口
 * 1.进行屏幕流录制
 */
public class ScreenCapturerUtil {
    static final String TAG = "NDRomSSDK_ScreenCapturerUtil";
    /**
     * Static and shared, so a later constructor call redirects both start and stop to a new
     * binder.
     */
    private static IScreenCapturerService mBinder = null;
    private static Context mContext = null;

    public ScreenCapturerUtil(IScreenCapturerService screenCapturerBinder, Context ctx) {
        mBinder = screenCapturerBinder;
        mContext = ctx;
    }

    /**
     * 开始屏幕录制
     *
     * @param width       视频宽
     * @param height      视频高
     * @param frameRate   帧率
     * @param bitRate     码率
     * @param screenDataCallback     码流回调，IScreenDataCallback
     * @return 是否成功
     */
    public static int start(int width, int height, int frameRate, int bitRate, IScreenDataCallback screenDataCallback) {
        try {
            String token = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // The encoding parameters and callback are passed through unchecked, with the token
            // last; the encoded stream arrives through screenDataCallback, not the return value.
            return mBinder.start(width, height, frameRate, bitRate, screenDataCallback, token);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } catch (Error e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * 结束屏幕录制
     *
     * @return 是否成功
     */
    public static int stop() {
        try {
            String token = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->stop--");
            // Only the token is sent, so stop does not name which recording to end.
            return mBinder.stop(token);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } catch (Error e) {
            e.printStackTrace();
            return -1;
        }
    }
}

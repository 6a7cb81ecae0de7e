/*
 * Passes device-settings requests, such as factory reset, system update, airplane mode, clock,
 * developer options and per-package control, to an ISettingsControlService binder. The public
 * constructor stores the binder and context in volatile static fields, so a later call on any
 * thread sees the most recent values. Each static method looks up the caller id with
 * NDSSL.getApp() inside its try block, logs, and returns the service's own result. Only Exceptions
 * are caught and mapped to -1, or to false for the boolean query. Errors are not caught here, so
 * they reach the caller.
 */
package com.nd.romssdk.core.settings;

import android.content.Context;
import android.util.Log;

import com.nd.pad.updater.misc.UpdateInfo;
import com.nd.romssdk.services.settings.ISettingsControlService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

import java.util.Calendar;
import java.util.List;

/**
 * 设置中心的操作客户端
 */
public class SettingsControlUtil {

    private static final String TAG = "NDRomSSDK_SettingsControlUtil";
    /**
     * Volatile makes a write from the constructor visible to other threads. The binder and the
     * context are written one after the other, not as a unit, and no lock is taken.
     */
    private static volatile ISettingsControlService mBinder = null;
    private static volatile Context mContext;

    /**
     * The no-argument constructor always throws, so the public two-argument constructor is the
     * only way to set up the static fields.
     */
    private SettingsControlUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * 构造函数
     *
     * @param settingsControlBinder 一个SettingsControlService的Binder
     * @param ctx                 Context对象
     */
    public SettingsControlUtil(ISettingsControlService settingsControlBinder, Context ctx) {
        mBinder = settingsControlBinder;
        mContext = ctx;
    }

    /**
     * 恢复出厂设置
     *
     * @return 0，成功；-1，失败。
     */
    public static int wipeData() {
        // A failed call, or a null binder before construction, gives -1.
        try {
            // The id lookup is inside the try block, so if it throws, the method returns -1 as
            // well.
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // Whatever the service returns is passed back directly, so the 0 and -1 meanings
            // depend on the service.
            return mBinder.wipeData(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 设置是否支持恢复出厂设置
     *
     * @param bFlag true支持，false不支持。
     */
    public static int setWipeDataEnable(boolean bFlag) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // The flag goes first and the caller id last, and the methods below follow the same
            // order.
            return mBinder.setWipeDataEnable(bFlag, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 获取是否支持恢复出厂设置
     *
     * @return true,支持恢复出厂设置；false,不支持。
     */
    public static boolean getWipeDataEnable() {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // False is returned both when the service reports "not supported" and when the call
            // fails, so a caller cannot tell these apart.
            return mBinder.getWipeDataEnable(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return false;
        }
    }

    /**
     * 检测系统是否可升级
     *
     * @param updateInfos update package list
     * @return 0，可升级；-1，不可升级
     */
    public static int checkUpdate(List<UpdateInfo> updateInfos) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // The update list goes first and the caller id last. Any result other than the caught
            // -1 comes from the service.
            return mBinder.checkUpdate(updateInfos, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 升级系统
     *
     * @return 0，开始升级；-1，升级失败。
     */
    public static int systemUpdate() {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            return mBinder.systemUpdate(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 开启飞行模式
     *
     * @return 0,成功; -1,失败;
     */
    public static int openAirplaneMode() {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            return mBinder.openAirplaneMode(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 关闭飞行模式
     *
     * @return 0,成功; -1,失败;
     */
    public static int closeAirplaneMode() {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            return mBinder.closeAirplaneMode(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 设置系统时间
     *
     * @param calendar 当前时间
     * @return 0,成功,-1,失败;
     */
    public static int setSysDateTime(Calendar calendar) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // A null calendar gives -1 without contacting the service.
            if (null != calendar) {
                int year, month, day, hour, minute, second;
                year = calendar.get(Calendar.YEAR);
                // Calendar.MONTH is zero-based and is sent as is. For example, a March date sends
                // 2, so the service receives a zero-based month.
                month = calendar.get(Calendar.MONTH);
                // Calendar.DATE is the one-based day of the month, so the 31st sends 31.
                day = calendar.get(Calendar.DATE);
                // HOUR_OF_DAY uses a 24-hour clock, so 3 PM sends 15. All fields are read in the
                // calendar's own time zone.
                hour = calendar.get(Calendar.HOUR_OF_DAY);
                minute = calendar.get(Calendar.MINUTE);
                second = calendar.get(Calendar.SECOND);
                // Only whole seconds are sent, so milliseconds in the calendar are dropped.
                return mBinder.setSysDateTime(year,month,day,hour,minute,second,app);
            } else {
                return -1;
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 打开开发者选项
     *
     * @return 0,成功; -1,失败;
     */
    public static int openDevelopmentSettings() {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            return mBinder.openDevelopmentSettings(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 关闭开发者选项
     *
     * @return 0,成功; -1,失败;
     */
    public static int closeDevelopmentSettings() {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // This mirrors the open call and returns the service's code unchanged.
            return mBinder.closeDevelopmentSettings(app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 强制停止一个应用
     *
     * @param packageName 包名
     * @return 0,成功; -1,失败;
     */
    public static int forceStopPackage(String packageName) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // The package name goes first and the caller id last. The remaining package methods
            // use the same order.
            return mBinder.forceStopPackage(packageName, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 卸载一个应用
     *
     * @param packageName 包名
     * @return 0,成功; -1,失败;
     */
    public static int uninstallPackage(String packageName) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // A null or unknown package name is passed straight to the service, and no check is
            // made here.
            return mBinder.uninstallPackage(packageName, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 启用一个应用
     *
     * @param packageName 包名
     * @return 0,成功; -1,失败;
     */
    public static int enablePackage(String packageName) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            return mBinder.enablePackage(packageName, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 停用一个应用
     *
     * @param packageName 包名
     * @return 0,成功; -1,失败;
     */
    public static int disenablePackage(String packageName) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            return mBinder.disenablePackage(packageName, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }

    /**
     * 清除一个应用的数据
     *
     * @param packageName 包名
     * @return 0,成功; -1,失败;
     */
    public static int cleanPackageData(String packageName) {
        try {
            String app = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->start--");
            // As with the other package operations, the service's code is passed back, and only a
            // thrown Exception is turned into -1.
            return mBinder.cleanPackageData(packageName, app);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            return -1;
        }
    }
}

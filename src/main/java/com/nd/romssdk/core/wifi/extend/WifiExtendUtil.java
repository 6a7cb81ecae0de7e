/*
 * Passes traffic-control rules and a UIBC on/off value to a wifi-extend service binder, tagging
 * each call with the app name from NDSSL.getApp(). Both static methods use the binder and context
 * held in static fields that only the constructor sets, so an instance must be built first. Any
 * exception or Error inside a call is printed, and the method returns -1 instead of the service's
 * answer.
 */
package com.nd.romssdk.core.wifi.extend;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.wifi.extend.IWifiExtendService;
import com.nd.romssdk.services.wifi.extend.TcRules;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class WifiExtendUtil {

	final static String TAG = "NDRomSSDK_WifiExtendUtil";

    private static IWifiExtendService mBinder = null;
    private static Context mContext=null;

    /**
     * 
     *	              按目的IP地址匹配
     *      按目的IP地址和端口匹配
     */
    public static int DIP_MATCH = 0;
    public static int DIP_DPORT_MATCH = 1;

    /**
     * 
     *                生效
     *                失效
     */
    public static int RULE_ENABLE = 1;
    public static int RULE_DISABLE = 0;

    /**
     * Writes to static fields shared by the whole class, so each new instance replaces the binder
     * and context that every later static call uses.
     */
    public WifiExtendUtil(IWifiExtendService wifiExtendBinder, Context ctx)
    {
    	WifiExtendUtil.mBinder = wifiExtendBinder;
    	mContext = ctx;
    }

    /**
     * 	
     * @param destIp 网络包目的IP地址
     * @param destPort 网络包目的端口地址
     * @param matchMode 网络匹配模式，目前支持 0：IP；1：IP+端口两种
     * @param enable 生成此种匹配规则后是否是有效的
     * @return 服务返回的结果，出错时返回 -1
     */
    public static int setTcRules(String destIp, String destPort, int matchMode, int enable)
    {
        // Stays -1 whenever any step in the try throws, for example a null mBinder before any
        // instance exists.
        int ret = -1;

        try
        {
            String appName = NDSSL.getApp();
            Log.d(TAG, Common.getAppName(mContext) + "--->setTcRules--");
            TcRules tcRules = new TcRules();
            tcRules.setDestIp(destIp);
            tcRules.setDestPort(destPort);
            tcRules.setMatchMode(matchMode);
            tcRules.setEnable(enable);
            Log.d(TAG,"destIp: "+destIp+" destPort: "+destPort+ " matchMode: "+matchMode+" enable: "+enable);

            // The same app name fills both of the first two arguments, and the service's return
            // value becomes the result.
            ret = mBinder.setTcRules(appName, appName, tcRules);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        } catch (Error e)
        {
            e.printStackTrace();
        }

        return ret;
    }    

    public static int setUibcEnable(int enable)
    {
        int ret = -1;

        try
        {
            String appName = NDSSL.getApp();
            Log.d(TAG,"setUibcEnable enable : "+enable);
            Log.d(TAG, Common.getAppName(mContext) + "--->setUibcEnable--");

            // The service's result is returned as is; -1 comes only from the catch paths.
            ret = mBinder.setUibcEnable(appName, enable);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        } catch (Error e)
        {
            e.printStackTrace();
        }

        return ret;
    }
}

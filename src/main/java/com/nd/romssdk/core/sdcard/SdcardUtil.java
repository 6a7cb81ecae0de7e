/*
 * Wraps an INdSdcardService binder to turn the external SD card on or off and to query its state.
 * The constructor writes the binder and context into static fields that all three static methods
 * read. Each method first returns -1 with a log line if the binder is still null. Otherwise it
 * hands back the service's own status, and any Exception or Error becomes -1.
 */
package com.nd.romssdk.core.sdcard;

import android.content.Context;
import android.os.RemoteException;
import android.util.Log;

import com.nd.romssdk.services.sdcard.INdSdcardService;

/**
 * 对外SDcard客户端
 */
public class SdcardUtil {
    static final String TAG = "NDRomSSDK_SdcardUtile";
    /**
     * Null until an instance is constructed; every method checks for it before calling through.
     */
    private static INdSdcardService mBinder = null;
    private static Context mContext;

    /** 构造函数
     * @param binder 服务提供的接口对象
     * @param ctx 应用程序的Context
     */
    public SdcardUtil(INdSdcardService binder, Context ctx) {
        mBinder = binder;
        mContext = ctx;
    }

	/**
     * 打开外置的SD卡
     * 
     * @return 返回调用状态
     * @throws RemoteException
     */
    public static int enableExternalSdcard() throws RemoteException {
        // RemoteException is declared, but the catch clauses below absorb every Exception and
        // Error, so nothing checked is thrown in practice.
        int status;
        try
        {
            if(mBinder==null)
            {
                Log.d(TAG, "INdSdcardService Binder is null");
                return -1;
            }
            // The service's status goes back unchanged, so a -1 result may come either from the
            // service or from a failure handled here.
            status = mBinder.enableExternalSdcard();
            return status;
        } catch (Exception e) {
            e.printStackTrace();
            status = -1;
        } 
        catch (Error e){
        	e.printStackTrace();
            status = -1;
        }
        
        return status;
    }

	/**
     * 禁用外置的SD卡 
     * 
     * @return 返回调用状态
     */
    public static int diableExternalSdcard() {
        int status;
        try
        {
            if(mBinder==null)
            {
                Log.d(TAG, "INdSdcardService Binder is null");
                return -1;
            }
            // As with enabling, the service's code is returned as is and only failures are mapped
            // to -1.
            status = mBinder.diableExternalSdcard();
            return status;
        } catch (Exception e) {
            e.printStackTrace();
            status = -1;
        } 
        catch (Error e){
        	e.printStackTrace();
            status = -1;
        }
        
        return status;
    }

	 /**
     * 外置的SD卡 禁用状态查询
     * 
     * @return 服务返回的状态；-1，失败
     */
    public static int getExternalSdcardStatus()
    {
        int ret;
        try
        {
            if(mBinder==null)
            {
                Log.d(TAG, "INdSdcardService Binder is null");
                return -1;
            }
            // Unlike the other two methods, the result is not returned inside the try block and
            // falls through to the single return below.
            ret = mBinder.getExternalSdcardStatus();
        } catch (Exception e) {
            e.printStackTrace();
            ret = -1;
        } 
        catch (Error e){
        	e.printStackTrace();
            ret = -1;
        }
        return ret;
    }

}

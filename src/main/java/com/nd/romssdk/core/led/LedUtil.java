/*
 * Static wrappers forward LED commands (solid color, flashing, breathing and an effect described
 * by a string) to an ILedService binder, adding the caller string from NDSSL.getApp() as the last
 * argument of each remote call. The constructor stores the binder and Context in static fields
 * that every static method reads, so an instance must be built before any call; until then mBinder
 * is null, and the dereference throws inside the try. Every method logs the app name, returns 0
 * once the remote call returns, and returns -1 after printing the trace of any caught Exception or
 * Error.
 */
package com.nd.romssdk.core.led;

import android.content.Context;
import android.util.Log;

import com.nd.romssdk.services.led.ILedService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

public class LedUtil {
    
    /**
     * Shared by all instances; each new LedUtil replaces both fields, so the last one constructed
     * decides which binder and Context every call uses.
     */
    private static Context mContext = null;
    private static ILedService mBinder = null;
    
    static final String TAG = "NDRomSSDK_LedUtil";
    
    public LedUtil(ILedService LedBinder, Context ctx) {
        mBinder = LedBinder;
        mContext = ctx;
    }
    
    /**
     * NDSSL.getApp() runs before the try block in this and every other method here, so a failure
     * there reaches the caller as an exception instead of turning into -1.
     */
    public static int setLightColorOnly(int id, int color){
        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->setLightColorOnly--");
            mBinder.setLightColorOnly(id, color,app);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * The four-argument form forwards to the service's setLightFlash with no loop count; the
     * five-argument overload below uses setLightFlashs instead.
     */
    public static int setLightFlash(int id,int color,int onMS,int offMS){

        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->setLightFlash--");
            mBinder.setLightFlash(id,color,onMS,offMS,app);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
    /**
     * The loopCount argument sits between color and the on/off times, both here and in the
     * setLightFlashs call.
     */
    public static int setLightFlash(int id,int color,int loopCount,int onMS,int offMS){

        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->setLightFlash--");
            mBinder.setLightFlashs(id,color,loopCount,onMS,offMS,app);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
    public static int stopLightFlash(int id){

        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->stopLightFlash--");
            mBinder.stopLightFlash(id,app);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
    
    
    public static int setLightBreathing(int id, int color, int delayMS) { 
       

        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->setLightBreathing--");
            mBinder.setLightBreathing(id, color, delayMS,app);

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Sends loopCount, upMS, downMS and delayMS through setLightBreathings, while the
     * three-argument form passes only delayMS.
     */
    public static int setLightBreathing(int id,int color,int loopCount,int upMS,int downMS, int delayMS) { 
        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->setLightBreathing--");
            mBinder.setLightBreathings(id,color,loopCount,upMS,downMS, delayMS,app);

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
    
    public static int stopLightBreathing(int id){

        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->stopLightBreathing--");
            mBinder.stopLightBreathing(id,app);

            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * The actions string is logged in full and handed unchanged to startLedAction; this class does
     * not parse or check it.
     */
    public static int startLightEffect(String actions){//设置灯光效果
        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->startLedAction--");
            Log.d(TAG,"actions-->"+actions);
            mBinder.startLedAction(actions,app);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * Takes no id, unlike the other stop methods, so only the caller string reaches stopLedAction.
     */
    public static int stopLightEffect(){//停止灯光效果
        String app = NDSSL.getApp();
        try {
            Log.d(TAG,Common.getAppName(mContext)+"--->stopLedAction--");
            mBinder.stopLedAction(app);
            return 0;
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
        catch(Error e){
            e.printStackTrace();
            return -1;
        }
    }
}

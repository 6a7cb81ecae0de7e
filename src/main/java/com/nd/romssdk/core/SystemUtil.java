/*
 * Binds the app to a system service found by the ISysServices action and relays calls to it and to
 * the named sub-services it hands out. connect counts references and issues at most one
 * bindService while a bind is pending. onServiceConnected fetches each sub-service binder by a
 * string name, wraps each in a per-feature helper with the application context, then notifies the
 * queued caller connections. disconnect unbinds once the count returns to zero. All state is
 * static and shared by every caller in the process, and each relay method sends the caller
 * identity from NDSSL.getApp() along with its own arguments.
 */
package com.nd.romssdk.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;

import com.nd.romssdk.core.antilost.AntilostUtil;
import com.nd.romssdk.core.blackwhitelist.BlackWhiteListUtil;
import com.nd.romssdk.core.classlink.ClassLinkUtil;
import com.nd.romssdk.core.daemon.DaemonUtil;
import com.nd.romssdk.core.emr.EmrUtil;
import com.nd.romssdk.core.graphic.GraphicUtil;
import com.nd.romssdk.core.iptables.IptablesUtil;
import com.nd.romssdk.core.keyboard.KeyboardUtil;
import com.nd.romssdk.core.led.LedUtil;
import com.nd.romssdk.core.light.LightUtil;
import com.nd.romssdk.core.location.LocationUtil;
import com.nd.romssdk.core.modem.ModemUtil;
import com.nd.romssdk.core.orientation.OrientationUtil;
import com.nd.romssdk.core.proximity.ProximityUtil;
import com.nd.romssdk.core.screen.ScreenUtil;
import com.nd.romssdk.core.screencapturer.ScreenCapturerUtil;
import com.nd.romssdk.core.screenlock.ScreenlockUtil;
import com.nd.romssdk.core.sdcard.SdcardUtil;
import com.nd.romssdk.core.settings.SettingsControlUtil;
import com.nd.romssdk.core.systemfile.SystemFileUtil;
import com.nd.romssdk.core.touch.TouchUtil;
import com.nd.romssdk.core.usb.UsbUtil;
import com.nd.romssdk.core.wifi.WifiUtil;
import com.nd.romssdk.core.wifi.extend.WifiExtendUtil;
import com.nd.romssdk.services.INDActivityManager;
import com.nd.romssdk.services.IPackageUtil;
import com.nd.romssdk.services.ISysServices;
import com.nd.romssdk.services.ISystemProperties;
import com.nd.romssdk.services.antilost.INDAntilostService;
import com.nd.romssdk.services.blackwhitelist.IBlackWhiteListService;
import com.nd.romssdk.services.classlink.INdClassBeaconProxy;
import com.nd.romssdk.services.daemon.IDaemonUtil;
import com.nd.romssdk.services.emr.IEmrService;
import com.nd.romssdk.services.graphic.INDchangerVsyncFps;
import com.nd.romssdk.services.iptables.IIptablesService;
import com.nd.romssdk.services.keyboard.IKeyboardService;
import com.nd.romssdk.services.led.ILedService;
import com.nd.romssdk.services.light.ILightService;
import com.nd.romssdk.services.location.INDLocationService;
import com.nd.romssdk.services.modem.IModemService;
import com.nd.romssdk.services.orientation.IOrientationService;
import com.nd.romssdk.services.proximity.IProximityService;
import com.nd.romssdk.services.screen.IScreenService;
import com.nd.romssdk.services.screencapturer.IScreenCapturerService;
import com.nd.romssdk.services.screenlock.IScreenlockService;
import com.nd.romssdk.services.sdcard.INdSdcardService;
import com.nd.romssdk.services.settings.ISettingsControlService;
import com.nd.romssdk.services.systemfile.INDSystemFileService;
import com.nd.romssdk.services.touch.ITouchService;
import com.nd.romssdk.services.usb.INdUsbService;
import com.nd.romssdk.services.wifi.IWifiService;
import com.nd.romssdk.services.wifi.extend.IWifiExtendService;
import com.nd.romssdk.utils.Common;
import com.nd.ssl.NDSSL;

import java.util.ArrayList;
import java.util.List;

public class SystemUtil {

	final static String TAG = "NDRomSSDK_System";

	/**
	 * Application context stored on the bind path; used for bindService and unbindService, handed
	 * to every helper, and passed to Common.getAppName for log lines.
	 */
	static Context mContext = null;
	/**
	 * Number of connect calls minus disconnect calls; unbind happens only when it falls to exactly
	 * zero, so each connect needs one matching disconnect. Example: connect, connect, disconnect
	 * leaves 1 and keeps the binding; a second disconnect reaches 0 and unbinds.
	 */
	static int mRef = 0;
	static String mPackageName = null;
	/**
	 * Root binder; non-null is what isConnected reports. Set in onServiceConnected, cleared by
	 * disconnect at zero references and by onServiceDisconnected.
	 */
	static ISysServices mService;

	/**
	 * Sub-service proxies, assigned only in onServiceConnected from mService.getService by name.
	 */
	static INDActivityManager mAMBinder;
	static ISystemProperties mSPBinder;
	static IPackageUtil mPUBinder;
	static ILedService mLedBinder;
	static IScreenService mScreenBinder;
	static IKeyboardService mKeyboardBinder;
	static ITouchService mTouchBinder;
	static IEmrService mEmrBinder;
	static INDchangerVsyncFps mFPSBinder;
	static IDaemonUtil mDaemonBinder;
	static IWifiService mWifiBinder;
	static IWifiExtendService mWifiExtendBinder;
	static INDLocationService mLocationBinder;
	static IProximityService mProxBinder;
	static IOrientationService mOrieBinder;
	static ILightService mLightBinder;
	static INdClassBeaconProxy mClassBeaconBinder;
	static IModemService mModemBinder;
	static INDAntilostService mAntiBinder;
	static IScreenCapturerService mScreenCapturerBinder;
	static IBlackWhiteListService mBlackWhiteListBinder;
	static IScreenlockService mScreenlockBinder;
	static IIptablesService mIptablesBinder;
	static INDSystemFileService mNDSystemFileBinder;
	static INdUsbService mNdUsbBinder;
	static INdSdcardService mNdSdcardBinder;
	static ISettingsControlService mSettingsControlBinder;

	/**
	 * Per-feature helpers built from the proxies above plus mContext; of these, only mDaemonUtil
	 * has a getter in this class.
	 */
	private static KeyboardUtil mKeyboardUtil;
	private static LedUtil mLedUtil;
	private static ScreenUtil mScreenUtil;
	private static TouchUtil mTouchUtil;
	private static EmrUtil mEmrUtil;
	private static GraphicUtil mGraphicUtil;
	private static DaemonUtil mDaemonUtil;
	private static WifiUtil mWifiUtil; 
	private static WifiExtendUtil mWifiExtendUtil;
	private static LocationUtil mLocUtil;
	private static ProximityUtil mProxUtil;
	private static LightUtil mLightUtil;
	private static ScreenlockUtil mScreenlockUtil;
	private static OrientationUtil mOrieUtil;
	private static ClassLinkUtil mClassLinkUtil;
	private static ModemUtil mModemUtil;
	private static AntilostUtil mAntilostUtil;
	private static ScreenCapturerUtil mScreenCapturerUtil;
	private static BlackWhiteListUtil mBlackWhiteListUtil;
	private static IptablesUtil mIptablesUtil;
	private static SystemFileUtil mSystemFileUtil;
	private static UsbUtil mUsbUtil;
	private static SdcardUtil mSdcardUtil;
	private static SettingsControlUtil mSettingsControlUtil;

	/**
	 * The DaemonUtil built with the bound Daemon service, whose instance methods reach it; null
	 * before the first connect.
	 */
	public static DaemonUtil getDaemonUtil() {
		return mDaemonUtil;
	}

	/**
	 * Turns true at the start of onServiceConnected, before the sub-service lookups and helper
	 * construction in that callback have run.
	 */
	public static boolean isConnected() {
		if (mService != null) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Caller connections waiting for the bind; each is called with a null name and null binder, so
	 * callers learn only that the link is up and use the static methods.
	 */
	static List<ServiceConnection> mUserConns = new ArrayList<ServiceConnection>();
	// True from bindService until onServiceConnected or unbindService.
	static boolean mBinding = false;

	/**
	 * Same as the two-argument form with no callback.
	 */
	public static boolean connect(Context ctx) {
		return connect(ctx, null);
	}

	/**
	 * Increments the reference count on every call, even when already bound. Binding is
	 * asynchronous, so the first call normally returns false and the outcome arrives through conn.
	 * Example: first call gives mRef 1, issues the bind and returns false; a call after the
	 * connection gives mRef 2, runs conn at once and returns true.
	 */
	public static boolean connect(Context ctx, ServiceConnection conn) {
		mRef++;
		Log.d(TAG, "connect " + Integer.toString(mRef));

		if (isConnected()) {
			if (conn != null) {
				// Already bound: the callback runs at once on the caller's thread, with null
				// arguments as in the queued path.
				conn.onServiceConnected(null, null);
			}
		} else {
			Log.d(TAG, "bindService ");
			// The callers' connections are held only until the bind completes, and are notified at
			// the end of onServiceConnected.
			if (conn != null) {
				mUserConns.add(conn);
			}
			// The application context is kept so the static field does not hold on to a
			// short-lived Activity.
			mContext = ctx.getApplicationContext();
			// Implicit intent whose action is the fully qualified interface name.
			Intent it = new Intent(ISysServices.class.getName());
			// Android 5+ binds only explicit intents: name the package of the service that answers
			// the action.
			it.setPackage(mContext.getPackageManager().resolveService(it, 0).serviceInfo.packageName);
			// One bind serves every connect made before it completes.
			if (!mBinding) {
				// bindService returns false when nothing could be bound; mBinding then stays false
				// and a later connect tries again.
				mBinding = mContext.bindService(it, mConnection, Context.BIND_AUTO_CREATE);
			}

		}
		return isConnected();
	}

	/**
	 * Decrements on every call; unbinds only at exactly zero and only when a context was stored by
	 * an earlier connect.
	 */
	public static void disconnect() {
		mRef--;
		Log.d(TAG, "disconnect " + Integer.toString(mRef));
		if (mRef == 0 && mContext != null) {
			Log.d(TAG, "unbindService ");
			// Unbinds the same mConnection object that was given to bindService.
			mContext.unbindService(mConnection);
			// Android does not call onServiceDisconnected on unbind, so the binding is dropped here.
			mService = null;
			mBinding = false;
			// Queued callbacks that were never delivered are dropped with the binding.
			mUserConns.clear();
		}
	}

	/**
	 * One callback object shared by every bind; Android delivers these calls on the main thread.
	 */
	static ServiceConnection mConnection = new ServiceConnection() {

		public void onServiceConnected(ComponentName className, IBinder service) {
			Log.d(TAG, "connect service");
			mService = ISysServices.Stub.asInterface(service);
			// Clearing the flag lets a connect that comes after a later disconnect issue a fresh
			// bind.
			mBinding = false;
			try {
				// Lookups run in this order; if one throws, the fields after it keep their
				// previous values and no helper is built.
				mAMBinder = INDActivityManager.Stub.asInterface(mService.getService("AM"));
				mSPBinder = ISystemProperties.Stub.asInterface(mService.getService("SP"));
				mPUBinder = IPackageUtil.Stub.asInterface(mService.getService("PU"));
				mLedBinder = ILedService.Stub.asInterface(mService.getService("Led"));
				mScreenBinder = IScreenService.Stub.asInterface(mService.getService("Screen"));
				mKeyboardBinder = IKeyboardService.Stub.asInterface(mService.getService("Keyboard"));
				mScreenlockBinder = IScreenlockService.Stub.asInterface(mService.getService("Screenlock"));
				mTouchBinder = ITouchService.Stub.asInterface(mService.getService("Touch"));
				mEmrBinder = IEmrService.Stub.asInterface(mService.getService("Emr"));
				mFPSBinder = INDchangerVsyncFps.Stub.asInterface(mService.getService("Fps"));
				mDaemonBinder = IDaemonUtil.Stub.asInterface(mService.getService("Daemon"));
				mWifiBinder = IWifiService.Stub.asInterface(mService.getService("Wifi"));
				mWifiExtendBinder = IWifiExtendService.Stub.asInterface(mService.getService("WifiExtend"));
				mLocationBinder = INDLocationService.Stub.asInterface(mService.getService("Loca"));
				mProxBinder = IProximityService.Stub.asInterface(mService.getService("Prox"));
				mOrieBinder = IOrientationService.Stub.asInterface(mService.getService("Orie"));
				mLightBinder = ILightService.Stub.asInterface(mService.getService("Light"));
				mClassBeaconBinder = INdClassBeaconProxy.Stub.asInterface(mService.getService("ClassBeacon"));
				mModemBinder = IModemService.Stub.asInterface(mService.getService("Modem"));
				mAntiBinder = INDAntilostService.Stub.asInterface(mService.getService("Antilost"));
				mScreenCapturerBinder = IScreenCapturerService.Stub.asInterface(mService.getService("ScreenCapturer"));
				mBlackWhiteListBinder = IBlackWhiteListService.Stub.asInterface(mService.getService("BlackWhiteList"));
				mIptablesBinder = IIptablesService.Stub.asInterface(mService.getService("iptables"));
				mNDSystemFileBinder = INDSystemFileService.Stub.asInterface(mService.getService("SystemFile"));
				mNdUsbBinder = INdUsbService.Stub.asInterface(mService.getService("usb"));
				mNdSdcardBinder = INdSdcardService.Stub.asInterface(mService.getService("sdcard"));
				mSettingsControlBinder = ISettingsControlService.Stub.asInterface(mService.getService("SettingsControl"));

				// Each helper gets its proxy and the application context; they are replaced on
				// each connection whose lookups all succeed.
				mKeyboardUtil = new KeyboardUtil(mKeyboardBinder,mContext);
				mLedUtil = new LedUtil(mLedBinder,mContext);
				mScreenUtil = new ScreenUtil(mScreenBinder,mContext);
				mTouchUtil = new TouchUtil(mTouchBinder,mContext);
				mEmrUtil = new EmrUtil(mEmrBinder,mContext);
				mGraphicUtil = new GraphicUtil(mFPSBinder,mContext);
				mDaemonUtil = new DaemonUtil(mDaemonBinder,mContext);
				mWifiUtil = new WifiUtil(mWifiBinder,mContext);
				mWifiExtendUtil = new WifiExtendUtil(mWifiExtendBinder, mContext);
				mLocUtil = new LocationUtil(mLocationBinder,mContext);
				mProxUtil = new ProximityUtil(mProxBinder,mContext);
				mOrieUtil = new OrientationUtil(mOrieBinder,mContext);
				mLightUtil = new LightUtil(mLightBinder,mContext);
				mScreenlockUtil = new ScreenlockUtil(mScreenlockBinder,mContext);
				mClassLinkUtil = new ClassLinkUtil(mClassBeaconBinder,mContext);
				mModemUtil = new ModemUtil(mModemBinder,mContext);
				mAntilostUtil = new AntilostUtil(mAntiBinder,mContext);
				mScreenCapturerUtil = new ScreenCapturerUtil(mScreenCapturerBinder,mContext);
				mBlackWhiteListUtil = new BlackWhiteListUtil(mBlackWhiteListBinder,mContext);
				mIptablesUtil = new IptablesUtil(mIptablesBinder,mContext);
				mSystemFileUtil = new SystemFileUtil(mNDSystemFileBinder,mContext);
				mUsbUtil = new UsbUtil(mNdUsbBinder,mContext);
				mSdcardUtil = new SdcardUtil(mNdSdcardBinder,mContext);
				mSettingsControlUtil = new SettingsControlUtil(mSettingsControlBinder,mContext);


				// The callers are notified only if every lookup and helper construction succeeded.
				// If any of them throws, the callbacks are skipped and stay queued.
				for (ServiceConnection userConn : new ArrayList<ServiceConnection>(mUserConns)) {
					userConn.onServiceConnected(null, null);
				}
				mUserConns.clear();
			} catch (Exception e) {
				e.printStackTrace();
			}  catch (Error ex) {
				ex.printStackTrace();
			}

		}

		// Called when the service's process goes away; only mService is cleared, while mRef and
		// the binding stay, so Android can call onServiceConnected again when the service comes
		// back.
		public void onServiceDisconnected(ComponentName className) {
			Log.d(TAG, "disconnect service");
			mService = null;
		}

	};

	/**
	 * Reads a system property through the SP sub-service; returns null when not connected or when
	 * the call fails, otherwise the service's answer.
	 */
	public static String systemProperties_get(String value) {
		String ret = null;
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->systemProperties_get--");
			String appName = NDSSL.getApp();
			ret = mSPBinder.get(value,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return ret;
	}

	/**
	 * 截屏
	 */
	public static Bitmap systemScreenshot(Context ctx) {
		// The log uses the stored mContext; ctx is used only to reach the window manager.
		Log.d(TAG, Common.getAppName(mContext)+"--->systemScreenshot--");

		WindowManager windowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
		boolean requiresRotation = false;
        float degrees = 0;
       
   		Matrix displayMatrix = new Matrix();
   		Display display = windowManager.getDefaultDisplay();
   		DisplayMetrics displayMetrics = new DisplayMetrics();
   		// Real metrics give the full display size in the current orientation, including areas used
   		// by system bars.
   		display.getRealMetrics(displayMetrics);
   		float[] tmpFloats = {displayMetrics.widthPixels, displayMetrics.heightPixels};
   		degrees = getDegreesForRotation(display.getRotation());
        requiresRotation = (degrees > 0);
        // For 90 or 270 degrees the rotation swaps width and height; for 180 they keep their
        // magnitudes. Example: a 1920x1080 landscape display at ROTATION_90 maps (1920,1080) to
        // (-1080,1920), which becomes 1080x1920, the natural portrait size.
        if (requiresRotation) {
            // Get the dimensions of the device in its native orientation
            displayMatrix.reset();
            displayMatrix.preRotate(degrees);
            displayMatrix.mapPoints(tmpFloats);
            // Rotation yields negative coordinates, so absolute values are taken to get sizes.
            tmpFloats[0] = Math.abs(tmpFloats[0]);
            tmpFloats[1] = Math.abs(tmpFloats[1]);
        }
        
		// Sizes are truncated to whole pixels before being sent to the service.
		int dw = (int) tmpFloats[0];
		int dh = (int) tmpFloats[1];

		Bitmap bitmap = null;
		try {
			String appName = NDSSL.getApp();
			// The service is asked for a capture at the natural-orientation size dw by dh.
			bitmap = mService.screenshot(dw, dh, appName);
		}catch (Exception e) {
			Log.v(TAG, "screenshot Exception width = " + dw + ",height = " + dh);
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}

		// Rotating back by the negative angle turns the natural-orientation capture into the
		// current orientation. Example: the 1080x1920 capture rotated by -90 comes out 1920x1080.
		if (requiresRotation && bitmap != null) {
            // Rotate the screenshot to the current orientation
			displayMatrix.reset();
            displayMatrix.postRotate(-degrees);
            Bitmap ss2 = Bitmap.createBitmap(bitmap, 0, 0, dw, dh,
                    displayMatrix, true);
            // createBitmap can return its source unchanged; the old bitmap is recycled only when a
            // new one was made, since recycling the returned one would break it.
            if (ss2 != bitmap) {
            	bitmap.recycle();
            	bitmap = ss2;
            }
        }
		
		if (bitmap != null) {
			// Marks the result opaque and asks for it to be prepared for drawing before it is
			// returned.
			bitmap.setHasAlpha(false);
			bitmap.prepareToDraw();
		}
		
		return bitmap;
	}
	
	/**
	 * Maps Surface rotation constants to degrees; any unknown value counts as 0, which means no
	 * rotation.
	 */
	private static float getDegreesForRotation(int value) {
		float degrees = 0;
		switch(value) {
		case Surface.ROTATION_90: degrees = 90;break;
		case Surface.ROTATION_180: degrees = 180;break;
		case Surface.ROTATION_270: degrees = 270;break;
		case Surface.ROTATION_0:
		default: degrees = 0;break;
		}
		return degrees;
	}

	/**
	 * Writes a system property through the SP sub-service; gives no result, so a failure shows
	 * only in the printed stack trace.
	 */
	public  static void  systemProperties_set(String key, String val) {
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->systemProperties_set--");
			String appName = NDSSL.getApp();
			mSPBinder.set(key, val, appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Asks the AM sub-service to stop the given package; gives no result, and failures are only
	 * printed.
	 */
	public static void activityManager_forceStopPackage(String packageName) {
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->forceStopPackage--");
			String appName = NDSSL.getApp();
			mAMBinder.forceStopPackage(packageName,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
	}
	/**
	 * 静默安装
	 * @param apkPath 需安装apk的路径
	 * @return 1：静默安装其他错误
	 */
	public static int silentInstall(String apkPath){
		// The local fallback of 1 is the same code the javadoc lists, so callers cannot tell a
		// local failure from one reported by the service.
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->silentInstall--");
		    String appName = NDSSL.getApp();
			return mPUBinder.silentInstall(apkPath,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return 1;
	}

    /**
	 * 静默安装并启动服务
	 * @param apkPath 需安装apk的路径
	 * @param packageName 需启动服务的包名
	 * @param component 需启动服务的类名
	 * @return 1：静默安装其他错误
	 */
	public static int silentInstallAndStartService(String apkPath,String packageName, String component) {
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->silentInstall--");
			String appName = NDSSL.getApp();
			// The service takes the caller identity second, before the package and class names.
			return mPUBinder.silentInstallAndStartService(apkPath, appName, packageName, component);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return 1;
	}

	/**
	 * 静默卸载
	 * @param packageName 需卸载apk的包名
	 * @return 1：静默卸载其他错误
	 */
	public static int silentUninstall(String packageName){
	    try {
	    	Log.d(TAG, Common.getAppName(mContext)+"--->silentUninstall--");
	    	String appName = NDSSL.getApp();
	    	// Returns the service's code; not being connected or a failed call also yields 1.
	    	return mPUBinder.silentUninstall(packageName, appName);
	    } catch (Exception e) {
	    	e.printStackTrace();
	    }  catch (Error ex) {
			ex.printStackTrace();
		}
	    return 1;
	}
	
	/**
	 * The mode is passed through unchecked; the caller identity is fetched before the try block.
	 */
	public static void setLocationMode(int mode) {
		String appName = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->setLocationMode--");
			mService.setLocationMode(mode,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Returns false when not connected or when the call fails, otherwise the service's answer.
	 */
	public static boolean addProtectPackage(String packageName) {
		String appName = NDSSL.getApp();
		boolean ret = false;
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->addProtectPackage--");
			ret = mService.addProtectPackage(packageName,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return ret;
	}
	
	/**
	 * Gives no result; a failure to remove is only printed.
	 */
	public static void removeProtectPackage(String packageName) {
		String appName = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext) + "--->removeProtectPackage--");
			mService.removeProtectPackage(packageName,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * A null key, or a key NDSSL.encodeKey cannot encode, returns false without contacting the
	 * service; only the encoded form is sent.
	 */
	public static boolean verify(String key) {
		Log.d(TAG, "--encodeKey--");
		
		if (key == null) {
			Log.d(TAG, "Input key is null!");
			return false;
		}
		
		String instr = NDSSL.encodeKey(key);
		if (instr == null) {
			Log.d(TAG, "instr is null!");
			return false;
		}

		boolean ret = false;
		String appName = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->verify--");
			ret = mService.verify(instr,appName);
		} catch (Exception e) {
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return ret;
	}
		
	/**
	 * The address and package name are forwarded as given; failures are logged and printed only.
	 */
	public static void startRemoteApp(String ip, String packageName) {
		String appName = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->startRemoteApp--");
			mService.startRemoteApp(ip,packageName,appName);
		} catch (Exception e) {
			Log.d(TAG, Common.getAppName(mContext)+"--->startRemoteApp RemoteException--");
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
	}
	
	/**
	 * Returns the service's result, or -1 when not connected or when the call fails; pairs with
	 * unregisterForbidStatusBar.
	 */
	public static int registerForbidStatusBar() {
		String appName = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->registerForbidStatusBar--");
			return mService.registerForbidStatusBar(appName);
		} catch (Exception e) {
			Log.d(TAG, Common.getAppName(mContext)+"--->registerForbidStatusBar RemoteException--");
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return -1;
	}

	/**
	 * Returns the service's result, or -1 when not connected or when the call fails.
	 */
	public static int unregisterForbidStatusBar() {
		String appName = NDSSL.getApp();
		try {
			Log.d(TAG, Common.getAppName(mContext)+"--->unregisterForbidStatusBar--");
			return mService.unregisterForbidStatusBar(appName);
		} catch (Exception e) {
			Log.d(TAG, Common.getAppName(mContext)+"--->unregisterForbidStatusBar RemoteException--");
			e.printStackTrace();
		}  catch (Error ex) {
			ex.printStackTrace();
		}
		return -1;
	}

    /**
     * Only Exception is caught here and in the three methods below, so an Error reaches the
     * caller, unlike in the methods above.
     */
    public static int shutDownDevice() {
        String appName = NDSSL.getApp();
        try {
        	Log.d(TAG, Common.getAppName(mContext)+"--->shutDownDevice--");
            return mService.shutDownDevice(appName);
        } catch (Exception e) {
            Log.d(TAG, Common.getAppName(mContext)+"--->shutDownDevice RemoteException--");
            e.printStackTrace();
        }
        // -1 is returned when the call fails, or when the service is not bound.
        return -1;
    }

    /**
     * Returns the service's result, or -1 when not connected or when the call fails.
     */
    public static int restartDevice() {
        String appName = NDSSL.getApp();
        try {
            Log.d(TAG, Common.getAppName(mContext)+"--->restartDevice--");
            return mService.restartDevice(appName);
        } catch (Exception e) {
            Log.d(TAG, Common.getAppName(mContext)+"--->restartDevice RemoteException--");
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the service's result, or -1 when not connected or when the call fails; pairs with
     * systemWakeUp.
     */
    public static int systemGoToSleep() {
        String appName = NDSSL.getApp();
        try {
            Log.d(TAG, Common.getAppName(mContext)+"--->systemGoToSleep--");
            return mService.systemGoToSleep(appName);
        } catch (Exception e) {
            Log.d(TAG, Common.getAppName(mContext)+"--->systemGoToSleep RemoteException--");
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Returns the service's result, or -1 when not connected or when the call fails.
     */
    public static int systemWakeUp() {
        String appName = NDSSL.getApp();
        try {
        	Log.d(TAG, Common.getAppName(mContext)+"--->systemWakeUp--");
            return mService.systemWakeUp(appName);
        } catch (Exception e) {
            Log.d(TAG, Common.getAppName(mContext)+"--->systemWakeUp RemoteException--");
            e.printStackTrace();
        }
        return -1;
    }

}

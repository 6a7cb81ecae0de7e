/*
 * Wraps a remote IDaemonUtil service so callers get an int result instead of exceptions. The
 * constructor stores the service and a Context in static fields, so it must run before any method
 * is used, and the last instance built replaces both for every caller. The self methods use the
 * calling process's name as the package to act on, while the Ex, set, start and stop methods
 * compare that name with verifyPack and forward only on an exact match. Each int method returns -1
 * when the service is missing, the match fails or anything is thrown; otherwise it returns the
 * service's own result, which may itself be -1.
 */
package com.nd.romssdk.core.daemon;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.RemoteException;
import android.util.Log;

import com.nd.romssdk.services.daemon.IDaemonUtil;

import java.util.Iterator;
import java.util.List;

public class DaemonUtil {
	/**
	 * Read only by getAppName; it stays null until a constructor runs, and then the lookup throws
	 * and the calling wrapper returns -1.
	 */
	@SuppressWarnings("unused")
	private static Context mContext;
    /**
     * Shared by the static and instance methods alike; it is null until constructed, which each
     * wrapper checks before calling.
     */
    private static IDaemonUtil mBinder;
    final static String TAG = "NDRomSSDK_DaemonUtil";

    /**
     * Overwrites the static fields, so building a second instance redirects all existing instances
     * and static calls to the new service and Context.
     */
    public DaemonUtil(IDaemonUtil DaemonBinder, Context ctx) {
    	mBinder = DaemonBinder;
    	mContext = ctx;
    }
    
    /**
     * Scans every running process for the given pid and returns its process name, or an empty
     * string when no matching entry resolves to an installed package. The whole list is walked, so
     * a later match would override an earlier one.
     */
    private static String getAppName(int pID) {  
        String processName = "";  
        ActivityManager am = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);  
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();  
        Iterator<ActivityManager.RunningAppProcessInfo> i = processes.iterator();  
        PackageManager pm = mContext.getPackageManager();  
        while (i.hasNext()) {  
            ActivityManager.RunningAppProcessInfo info = i.next();  
            try {  
                if (info.pid == pID) {  
                    // The label is not kept; if getApplicationInfo throws for this name, for
                    // example a process name that is not a package name, the catch skips the
                    // assignment below.
                    pm.getApplicationLabel(pm.getApplicationInfo(info.processName, PackageManager.GET_META_DATA));                           
                    processName = info.processName;
                }  
            } catch (Exception e) {  
            }  
        }  
        return processName;
    } 
    
    /**
     * Outside an incoming Binder transaction getCallingPid returns this process's own pid, so the
     * result is then the current process's name.
     */
    public static String getBinderPackageName() {
    	return getAppName(Binder.getCallingPid());
    }
    
    /**
     * Asks the service about packageName; the declared RemoteException never escapes, because the
     * catch turns it into -1.
     */
    public static int isSupportApp(String packageName) throws RemoteException
    {
        try {
            int res = -1;
            // Checked before the call so that a missing service logs and returns -1 instead of
            // throwing.
            if(null == mBinder) {
                Log.d(TAG, "isSupportApp Binder is null");
                return res;
            }
            
            res = mBinder.isSupportApp(packageName);
     
            return res;
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Registers the caller's own package with adjValue. The name comes from getBinderPackageName,
     * so when that resolves to an empty string the service receives an empty package name.
     */
    public static int addSlefSupportApp(String adjValue)
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "addSlefSupportApp Binder is null");
                return -1;
            }
            String packageName = getBinderPackageName();
            return mBinder.addSupportApp(packageName, adjValue);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Same flow as addSlefSupportApp, but it forwards to changeSupportApp for the caller's own
     * package.
     */
    public static int changeSelfSupportApp(String adjValue) {
        try {
            if(null == mBinder) {
                Log.d(TAG, "addSlefSupportApp Binder is null");
                return -1;
            }
            
            String packageName = getBinderPackageName();
            return mBinder.changeSupportApp(packageName, adjValue);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Removes the caller's own package through deleteSupportApp; it takes no argument because the
     * package is derived from the calling pid.
     */
    public static int deleteSelfSupportApp() {
        try {
            if(null == mBinder) {
                Log.d(TAG, "addSlefSupportApp Binder is null");
                return -1;
            }
            
            String packageName = getBinderPackageName();
            return mBinder.deleteSupportApp(packageName);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }

    /**
     * Acts for addPackageName only when the calling process name equals verifyPack. Example: a
     * caller named "com.example.app" passing verifyPack "com.example.app" compares to 0 and
     * proceeds, while any other value returns -1 without contacting the service. A null verifyPack
     * makes compareTo throw, which also ends in -1.
     */
    public static int addSupportAppEx(String verifyKey, String verifyPack, String addPackageName, String adjValue)
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "addSupportApp Binder is null");
                return -1;
            }
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.addSupportAppEx(verifyKey, verifyPack, addPackageName, adjValue);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Instance method, unlike the ones above, so it needs a DaemonUtil reference; the null guard
     * and verifyPack check match addSupportAppEx.
     */
    public int changeSupportAppEx(String verifyKey, String verifyPack, String changePackageName, String adjValue) throws RemoteException {
        try {
            if(null == mBinder) {
                Log.d(TAG, "changeSupportApp Binder is null");
                return -1;
            }
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.changeSupportAppEx(verifyKey, verifyPack, changePackageName, adjValue);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Same verifyPack gate as addSupportAppEx, then deleteSupportAppEx for deletePackageName.
     */
    public int deleteSupportAppEx(String verifyKey, String verifyPack, String deletePackageName) throws RemoteException {
        try {
            if(null == mBinder) {
                Log.d(TAG, "deleteSupportApp Binder is null");
                return -1;
            }
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.deleteSupportAppEx(verifyKey, verifyPack, deletePackageName);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Read-only query with no caller check; the service result is returned unchanged.
     */
    public int getMonitorType() throws RemoteException
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "getMonitorType Binder is null");
                return -1;
            }
            
            return mBinder.getMonitorType();
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }

    /**
     * nType is passed through after the verifyPack gate with no range check here.
     */
    public int setMonitorType(String verifyKey, String verifyPack, int nType) throws RemoteException
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "setMonitorType Binder is null");
                return -1;
            }
            
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.setMonitorType(verifyKey, verifyPack, nType);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Read-only status query with no caller check.
     */
    public int queryServiceStatus() throws RemoteException {
        try {
            if(null == mBinder) {
                Log.d(TAG, "queryServiceStatus Binder is null");
                return -1;
            }
            return mBinder.queryServiceStatus();
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }

    /**
     * Forwards only after the verifyPack gate; verifyKey is passed on untouched.
     */
    public int startDaemon(String verifyKey, String verifyPack) throws RemoteException
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "startDaemon Binder is null");
                return -1;
            }
            
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.startDaemon(verifyKey, verifyPack);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }

    /**
     * Mirror of startDaemon that forwards to stopDaemon under the same gate.
     */
    public int stopDaemon(String verifyKey, String verifyPack) throws RemoteException
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "stopDaemon Binder is null");
                return -1;
            }
            
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.stopDaemon(verifyKey, verifyPack);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
    
    /**
     * Read-only query like queryServiceStatus.
     */
    public int queryUpdateType() throws RemoteException {
        try {
            if(null == mBinder) {
                Log.d(TAG, "queryUpdateType Binder is null");
                return -1;
            }
            return mBinder.queryUpdateType();
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }

    /**
     * Gated like setMonitorType; nUpdateType goes to the service as is.
     */
    public int setUpdateType(String verifyKey, String verifyPack, int nUpdateType) throws RemoteException
    {
        try {
            if(null == mBinder) {
                Log.d(TAG, "setUpdateType Binder is null");
                return -1;
            }
            
            String packageName = getBinderPackageName();
            if (0 != packageName.compareTo(verifyPack)) {
            	return -1;
            }
            return mBinder.setUpdateType(verifyKey, verifyPack, nUpdateType);
     
        } catch (Exception ex) {
            ex.printStackTrace();
        } catch (Error err) {
            err.printStackTrace();
        }
        return -1;
    }
}

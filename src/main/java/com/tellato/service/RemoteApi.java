package com.tellato.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.tellato.aidl.SecurityApi;

/**
 * Class: RemoteApi
 * 
 * @Description: this class can hold the SecurityApi of remote service's instance. 
 * 				it will binder the service and receive from service, if the instance 
 * 				of SecurityApi is null, it will hold the instance null too.
 * 
 **/
public class RemoteApi {
	/**
	 * 			define the SDMC platform service's packagename, if this has error
	 * 			service name is invalid and cannot find.
	 */
    private static final String SDMC_PLATFORM_SERVICE_PKGNAME = "com.tellato.sdmcplatformservice";
	/**
	 * 			define the SDMC platform service's classname, if this has error
	 * 			service name is invalid and cannot find.
	 */
    private static final String SDMC_PLATFORM_SERVICE_CLSNAME = "com.tellato.sdmcplatformservice.SDMCPlatformService";
	/**
	 * 			define the instance of SecurityApi
	 */
    private SecurityApi mSecurityApi;
	/**
	 * 			define the OnServiceInitListener of RemoteApi
	 */
    private OnServiceInitListener mOnInitListener;
	/**
	 * 			define the ServiceConnection of RemoteApi
	 */
    private ServiceConnection mConnection = new ServiceConnection() {
    	/**
    	 * 			define the OnServiceDisConnected 
    	 * 			if onServiceDisconnected is fun, it means current service is killed.
    	 */
        public void onServiceDisconnected(ComponentName name) {
        }

        /**
    	 * 			define the OnServiceConnected 
    	 * 			wraps the binder and reports the result to the init listener.
    	 */
        public void onServiceConnected(ComponentName name, IBinder service) {
            // Without a listener the binder is not kept and mSecurityApi stays null, so release
            // will not unbind.
            if(mOnInitListener == null) {
                return;
            }
            // A null binder gives a null interface, which is reported through onFailed.
            mSecurityApi = SecurityApi.Stub.asInterface(service);
            if(mSecurityApi != null) {
                mOnInitListener.onSuccess(mSecurityApi);
            } else {
                mOnInitListener.onFailed();
            }
        }
        
    };
    
    /**
	 * method init
	 * @param: Context context, OnServiceInitListener l: this is listener interface
	 * @return: null 
	 * @function: init remote api
	 * 
	 **/
    public void init(Context context, OnServiceInitListener l) {
        // The listener is stored before binding so that onServiceConnected can report to it.
        mOnInitListener = l;
        Intent it = new Intent();
        ComponentName cn = new ComponentName(SDMC_PLATFORM_SERVICE_PKGNAME, SDMC_PLATFORM_SERVICE_CLSNAME);
        it.setComponent(cn);
        // BIND_AUTO_CREATE starts the service if it is not running. A false return means the bind
        // failed, so the listener gets onFailed at once and no onServiceConnected follows.
        if(!context.bindService(it, mConnection, Context.BIND_AUTO_CREATE)) {
            l.onFailed();
        }
    }
    
    /**
	 * method release
	 * @param: Context context: the context of release
	 * @return: 
	 * @function: release remote api
	 * 
	 **/
    public void release(Context context) {
        // Unbinding happens only after a successful connection. Clearing mSecurityApi makes a
        // second release do nothing.
        if(mSecurityApi != null) {
           context.unbindService(mConnection);
           mSecurityApi = null;
        }
    }
}

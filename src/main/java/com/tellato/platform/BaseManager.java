package com.tellato.platform;

import android.content.Context;
import android.util.Log;

import com.tellato.aidl.SecurityApi;
import com.tellato.service.OnServiceInitListener;
import com.tellato.service.RemoteApi;

/**
 * 
 * This class used to init SDMC service and maintain life cycle of Context.
 * 
 */
public class BaseManager {
	protected Context mContext;
	protected SecurityApi mSecurityApi;
	private RemoteApi mRemoteApi;

	public BaseManager() {
		super();
	}

	/**
	 * @param context
	 * @param l
	 *            call back when service init done.
	 */
	public void init(Context context, final OnInitListener l) {
		// Keeps the application context, so the manager does not hold an activity alive.
		mContext = context.getApplicationContext();
		mRemoteApi = new RemoteApi();
		mRemoteApi.init(mContext, new OnServiceInitListener() {

			@Override
			public void onSuccess(SecurityApi api) {
				Log.i("PLATFORM_SDK", "bind service success!!!");
				// mSecurityApi stays null until this point, so subclass calls made before it throw
				// NullPointerException.
				mSecurityApi = api;
				l.onSuccess();
			}

			@Override
			public void onFailed() {
				Log.i("PLATFORM_SDK", "bind service failed!!!");
				l.onFailed();
			}
		});
	}

	public void release() {
		if (null != mContext) {
			mRemoteApi.release(mContext);
		}
		// Once this is null, a second release skips the unbind.
		mContext = null;
	}
}

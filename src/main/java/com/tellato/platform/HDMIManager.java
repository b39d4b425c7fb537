/*
 * Relays HDMI status changes from the remote service to local listeners. When init succeeds, it
 * registers one Binder stub with the service under the app's package name. Each remote callback
 * posts a NOTIFY_CODE message carrying the status in arg1 to mHandler, which passes it to every
 * registered listener on the handler's thread. release unregisters from the service, empties the
 * listener list and then lets BaseManager unbind.
 */
package com.tellato.platform;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;

import com.tellato.aidl.IOnHDMIStatusListener;

import java.util.ArrayList;

/**
 * 
 * This class used to register/unregister hdmi status change listener. <br>
 * 
 */

public class HDMIManager extends BaseManager {
	public static final int HDMI_ON = 1;
	public static final int HDMI_OFF = 0;

	protected static final int NOTIFY_CODE = 0x112;

	private ArrayList<OnHDMIStatusListener> mListenerList;
	/**
	 * Shadows BaseManager's mContext. This one comes from the constructor and supplies the package
	 * name, while the inherited one is set in init and cleared by release.
	 */
	private Context mContext;

	/**
	 * Created with no Looper argument, so it binds to the Looper of the thread that constructs
	 * this manager, and listeners run there.
	 */
	private Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			if (NOTIFY_CODE == msg.what) {
				int status = msg.arg1;
				for (OnHDMIStatusListener onHDMIStatusListener : mListenerList) {
					if (onHDMIStatusListener != null) {
						onHDMIStatusListener.onHDMIStatus(status);
					}
				}
			}
		}
	};

	/**
	 * @param context
	 */
	public HDMIManager(Context context) {
		super();
		this.mContext = context;
		mListenerList = new ArrayList<OnHDMIStatusListener>();
	}

	/**
	 * registers the remote listener once the service is bound.
	 */
	@Override
	public void init(Context context, final OnInitListener l) {
		super.init(context, new OnInitListener() {

			@Override
			public void onSuccess() {
				try {
					mSecurityApi.registerHDMIStatusListener(mContext.getPackageName(), mIOnHDMIStatusListener);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				l.onSuccess();
			}

			@Override
			public void onFailed() {
				l.onFailed();
			}
		});
	}

	@Override
	public void release() {
		try {
			mSecurityApi.unRegisterHDMIStatusListener(mContext.getPackageName());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		mListenerList.clear();
		super.release();
	}

	/**
	 * @param l
	 *            listener to add, ignored if already registered
	 */
	public void registerHDMIStatusListener(OnHDMIStatusListener l) {
		// Duplicates are detected with equals, so adding the same listener twice keeps one entry.
		if (!mListenerList.contains(l)) {
			mListenerList.add(l);
		}
	}

	public void unRegisterHDMIStatusListener(OnHDMIStatusListener l) {
		if (mListenerList.contains(l)) {
			mListenerList.remove(l);
		}
	}

	// forwards remote status callbacks to the handler thread
	private IOnHDMIStatusListener mIOnHDMIStatusListener = new IOnHDMIStatusListener.Stub() {

		@Override
		public void onHDMIStatus(int status) throws RemoteException {
			// Message.obtain reuses a pooled message instead of allocating one per callback.
			Message msg = Message.obtain();
			msg.arg1 = status;
			msg.what = NOTIFY_CODE;
			mHandler.sendMessage(msg);
		}
	};

}

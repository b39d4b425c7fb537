package com.tellato.platform;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import com.tellato.aidl.InstallResultCallBack;

/**
 * 
 * This class used to Install or Delete APP on device.
 * 
 */
public class AppInstaller extends BaseManager {
	/**
	 * Optional; null when built with the no-arg constructor, so every use is null-checked.
	 */
	private InstallObserver mObserver;

	/**
	 * callback when install/delete package done.
	 */
	public interface InstallObserver {
		void onPackageInstalled(int returnCode, String msg);

		void onPackageDelete(int returnCode, String packageName);
	}

	public AppInstaller() {
		super();
	}

	/**
	 * @param observer
	 *            call back when install/delete packages done.
	 */
	public AppInstaller(InstallObserver observer) {
		super();
		this.mObserver = observer;
	}

	/**
	 * Does nothing.
	 * @param filePath
	 *            .apk file path
	 */
	public void installAPP(String filePath) {

	}

	/**
	 * Install the APK through the remote service
	 * @param filePath
	 *            .apk file path
	 */
	public void installAPP(String filePath, String packageName, InstallResultCallback callback) {
		try {
			// Requires a successful init, because mSecurityApi is null before that. A
			// RemoteException is only logged, and the callback may then never be called.
			mSecurityApi.installAPP(filePath, packageName, new InstallResultCallbackWrapper(callback));
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The wrapped callback must not be null, because both install outcomes call it without a
	 * check.
	 */
	private class InstallResultCallbackWrapper extends InstallResultCallBack.Stub {

		private InstallResultCallback mInstallResultCallback;

		public InstallResultCallbackWrapper(InstallResultCallback callback) {
			this.mInstallResultCallback = callback;
		}

		@Override
		public void onPackageInstalled(int returnCode, String msg) throws RemoteException {
			if (mObserver != null) {
				mObserver.onPackageInstalled(returnCode, msg);
			}
			// The observer is told first, whatever the outcome. After that, return code 0 means
			// success and any other code goes to onFailed with the service's message.
			if (returnCode == 0) {
				mInstallResultCallback.onSuccess();
			} else {
				mInstallResultCallback.onFailed(msg);
			}

		}

		@Override
		public void onPackageDelete(int returnCode, String packageName) throws RemoteException {
			// Delete results reach only the observer, because InstallResultCallback has no delete
			// method.
			if (mObserver != null) {
				mObserver.onPackageDelete(returnCode, packageName);
			}
		}

	}

	/**
	 * delete pointed package name app
	 * 
	 * @param packageName
	 */
	public void deleteAPP(String packageName) {
		// Uses the system uninstall activity instead of the remote service.
		final Uri packageURI = Uri.parse("package:" + packageName);
		final Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
		uninstallIntent.putExtra("android.intent.extra.UNINSTALL_ALL_USERS", true);
		uninstallIntent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
		// Needed because mContext is the application context, not an activity.
		uninstallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// Before init or after release this returns without doing anything.
		if (mContext == null) {
			return;
		}
		mContext.startActivity(uninstallIntent);
	}

}

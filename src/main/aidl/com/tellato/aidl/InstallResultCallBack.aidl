package com.tellato.aidl;

/**
 * Called back by the platform service when an install or delete is done.
 */
interface InstallResultCallBack {
	void onPackageInstalled(int returnCode, String msg);
	void onPackageDelete(int returnCode, String packageName);
}

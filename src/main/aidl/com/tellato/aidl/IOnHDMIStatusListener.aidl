package com.tellato.aidl;

/**
 * Called back by the platform service when the HDMI status changes.
 */
interface IOnHDMIStatusListener {
	void onHDMIStatus(int status);
}

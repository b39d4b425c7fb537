/*
 * Receives an install's outcome: success, or failure with a message.
 */
package com.tellato.platform;

public interface InstallResultCallback {
	void onSuccess();
	void onFailed(String msg);
}

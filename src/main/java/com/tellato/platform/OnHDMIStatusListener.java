package com.tellato.platform;

/**
 * Class: OnHDMIStatusListener
 * 
 * @Description: listen for hdmi change
 * 
 **/
public interface OnHDMIStatusListener {
	/**
	 * method onHDMIStatus
	 * @fuction: listen for hdmi status change.
	 * 
	 * @param: int status: then hdmi new status;
	 **/	
	void onHDMIStatus(int status);
}

package com.tellato.service;

import com.tellato.aidl.SecurityApi;

/**
 * Class: OnServiceInitListener
 * 
 * @Description: this listener interface used to listen for init stats
 * 
 **/
public interface OnServiceInitListener {
	/**
	 * method onSuccess
	 * @function: init success, the params is SecurityApi instance. 
	 * 
	 * @param: SecurityApi api
	 * 
	 * @return: null
	 * 
	 */	
	void onSuccess(SecurityApi api);
	/**
	 * 
	 * method onFailed
	 * @function: init failed! notice instance is null now. 
	 * 
	 * @param: null
	 * 
	 * @return: null
	 * 
	 * 
	 */	
	void onFailed();
}

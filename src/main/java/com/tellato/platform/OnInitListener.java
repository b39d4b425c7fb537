package com.tellato.platform;

/**
 * Class: OnInitListener
 * 
 * @Description: PlatformManager listener interface
 * 
 **/
public interface OnInitListener {
	/**
	 * method onSuccess
	 * @fuction: the init is successful
	 **/
    void onSuccess();
    /**
     * method onFailed
     * @fuction: the init is failed
     **/
    void onFailed();
}

package com.tellato.tool;

import android.os.SystemProperties;
import android.util.Log;

/**
 * Class: Debug.java
 *
 * @Description: this class is used print information
 * form source code identify with debug state
 *
 **/
public class Debug {
	
	/**
	 * 			default of the "sdmc.platform.debug" property for info logging
	 */
    public static final boolean DEBUG = true;
    public static final String TAG = "JOHN";

	/**
	 * method i
	 * @param: String info: add info to message logcat
	 * @return: 
	 * @function: print log to logcat of info level
	 * 
	 **/
    public static void i(String info) {
        // Info logging follows the system property "sdmc.platform.debug" and falls back to DEBUG
        // when the property is unset.
        if(SystemProperties.getBoolean("sdmc.platform.debug", DEBUG)) {
            Log.i(TAG, info);
        }
    }

	/**
	 * method e
	 * @param: String error: add error info to message logcat
	 * @return: 
	 * @function: print log to logcat of error level
	 * 
	 **/
    public static void e(String error) {
        // Errors are always logged, whatever the debug property says.
        Log.e(TAG, error);
    }
    
}

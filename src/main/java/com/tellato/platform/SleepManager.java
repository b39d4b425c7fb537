package com.tellato.platform;

import android.os.RemoteException;

/**
 * Class: SleepManager
 * 
 * @Description: This class hold the method for change and get the sys sleep
 *               status.
 * 
 **/
public class SleepManager extends BaseManager {
	/**
	 * 				defin factor change second to milliseconds
	 */
    private static final int FACTOR = 1000;
    
    /**
     * 				defin OPTION_NATRUAL_STANDBY's value.
     */
    public static final int OPTION_NATRUAL_STANDBY = 2;
    
    /**
     * 				defin OPTION_ENFORCE_STANDBY's value.
     */
    public static final int OPTION_ENFORCE_STANDBY = 4;
    /**
     * method setSleepTime
     * @function: set and start up the sys standby status.
     * 
     * @param: int secs: set interval of sys standby (values below 1 are sent as -1);
     *         int option: OPTION_NATRUAL_STANDBY or OPTION_ENFORCE_STANDBY.
     * 
     * @return: null
     **/    
    public void setSleepTime(int secs, int option) {
        try {
            int time = -1;
            // Zero and negative seconds become -1 and are not scaled. Seconds above 2,147,483
            // overflow int once multiplied by 1000.
            if(secs >= 1) {
                time = secs*FACTOR;
            }
            mSecurityApi.setSleepTime(time, option);
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * method getSleepTime
     * @function: get the current sys standby interval.
     * @param: int option: OPTION_NATRUAL_STANDBY or OPTION_ENFORCE_STANDBY, examine which
     * 				mode's interval the method will get.
     * @return:  current interval in seconds(if the interval is less than 1 second, the method will return -1).
     * 
     **/    
    public int getSleepTime(int option) {
        try {
            int ret = -1;
            int time = mSecurityApi.getSleepTime(option);
            // Anything under one second, including -1 from the service, comes back as -1. The
            // division truncates, so 1500 ms gives 1.
            if(time >= FACTOR) {
                ret = time/FACTOR;
            }
            return ret;
        } catch (RemoteException ex) {
            ex.printStackTrace();
        }
        
        // A failed service call also gives -1, so callers cannot tell it from an interval under
        // one second.
        return -1;
    }
}

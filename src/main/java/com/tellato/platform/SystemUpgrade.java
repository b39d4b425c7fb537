package com.tellato.platform;

import android.os.RemoteException;

/**
 * Class: SystemUpgrade.java
 * 
 * @Description: This is system upgrade management class: such as fireware
 * 
 *               version check and firmware package check.
 * 
 **/
public class SystemUpgrade extends BaseManager {
    /* firmware version check come out with no error*/
	public static final int CHKFW_SUCCESS                 = 0;
	/* firmware version check come out with error of file not exists*/
    public static final int CHKFW_FILE_NOTEXIST           = 1;
    /* firmware version check come out with error of file not right*/
    public static final int CHKFW_FILE_INVALID            = 2;
    /* firmware version check come out with error of version old than the curr version*/
    public static final int CHKFW_OLDER_THAN_CURRENT      = 3;
    /* firmware version check come out with the same version*/
    public static final int CHKFW_SAME_WITH_CURRENT       = 4;
    /* firmware version check come out with error of package not match*/
    public static final int CHKFW_NOT_MATCHTYP            = 5;
    /* firmware version check come out with error of incrupdate_con check fail*/
    public static final int CHKFW_INC_BASE_VER_NOT_MATCH  = 6;
    /* firmware version check come out with error of incrupdate version*/
    public static final int CHKFW_INC_VERSION_NOT_NEWER   = 7;
    /* firmware version check come out with error of incrupdate fs verify is fault*/
    public static final int CHKFW_INC_FS_NOT_MATCH        = 8;
    /* firmware version check come out with error not listed*/
    public static final int CHKFW_OTHERS_ERR              = 9;

    /**
     * method getPackageVersion
     * 
     * @function: get the system upgrade package path string,and return the string value.
     * 
     * @param: String  vimgPath, system upgrade package path string.
     * 
     * @return: system upgrade package version
     * 
     **/
    public String getPackageVersion(String vimgPath) {
        try {
            // A null result means the call failed, not that the package has no version.
            return mSecurityApi.getPackageVersion(vimgPath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * method checkFireware
     * 
     * @function: get the system upgrade package path string, and check the package validation. return errors if versions are not match
     * 
     * @param:  vimgPath, system upgrade package path string.
     * 
     * @return fireware version check errors code defin above, -1 if the service call fails
     * 
     **/
    public int checkFireware(String vimgPath) {
        try {
            // Results 0 to 9 map to the CHKFW constants above.
            return mSecurityApi.checkFireware(vimgPath);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // -1 sits outside the CHKFW range 0 to 9, so it is never taken for a check result, not
        // even CHKFW_OTHERS_ERR.
        return -1;
    }
    /**
     * method update
     *
     * @function: system firmware update
     *
     * @param: String path  the firmware package's path string
     * @return: boolean: if the update succeed return true, if not ,return false
     *
     **/
    public boolean update(String path) {
        try {
            // The path is passed as given. Callers may want checkFireware to return CHKFW_SUCCESS
            // first.
            return mSecurityApi.update(path);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        
        // A failed service call also returns false, so it looks the same as a rejected update.
        return false;
    }
    /**
     * method wipeUserData
     *
     * @function: ask the platform service to wipe user data.
     *
     * @param: null
     *
     * @return null.
     **/
    public void wipeUserData() {
        try {
            // Nothing is returned and a failed call is only logged, so callers cannot tell whether
            // data was wiped.
            mSecurityApi.wipeUserData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    

    
    /**
     * method rebootSystem
     *
     * @function: reboot to system upgrade
     *
     * @param: String command: the command passed to the platform service.
     *
     * @return: if it can succeed to reboot return true, if not return false
     *
     **/
    public boolean rebootSystem(String command) {
        try {
            // The command string goes to the service unchanged.
            return mSecurityApi.rebootSystem(command);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        // false covers both a refused reboot and a failed service call.
        return false;
    }
    /**
     * method rebootWipeUserData
     *
     * @function: reboot the system into recovery mode to wipe user use data
     *
     * @param: null
     *
     * @return: null
     *
     **/
    public void rebootWipeUserData() {
        try {
            // As with wipeUserData, a failure here is only logged.
            mSecurityApi.rebootWipeUserData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    

}

package com.tellato.platform;

import android.os.RemoteException;

/**
 * 
 * This class used to get device info.<br>
 * like device sn, mac address and system properties.
 * 
 */
public class DeviceInfoManager extends BaseManager {
	/**
	 * Keys to pass to getPropertyString or getPropertiesInt.
	 */
	public static final String PROP_DEVICE_MODEL = "ro.product.model";
	public static final String PROP_FIRMWARE_VERSION = "ro.sdmc.firmware.ver";
	public static final String PROP_BRAND = "ro.product.brand";

	/**
	 * read device SN
	 * 
	 * @return device sn, or null if exception.
	 */
	public String readDeviceSN() {
		try {
			// Requires a successful init; mSecurityApi is null until the service binds.
			return mSecurityApi.readDeviceSN();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * read device MAC address.
	 * 
	 * @return mac address, or null if exception.
	 */
	public String readDeviceMAC() {
		try {
			return mSecurityApi.readDeviceMAC();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}



	/**
	 * get Properties Int value.
	 * 
	 * @param key
	 *            propertys key.
	 * @param def
	 *            default value
	 * @return property value;<br>
	 *         if encounter exceptions, return -1
	 */
	public int getPropertiesInt(String key, int def) {
		try {
			// On RemoteException this returns -1 rather than def, so a stored -1 and a failed call
			// look the same.
			return mSecurityApi.getPropertiesInt(key, def);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return -1;
	}

	/**
	 * get Properties boolean value
	 * 
	 * @param key
	 *            propertys key.
	 * @param def
	 *            default value
	 * @return property value;<br>
	 *         if encounter exceptions, return false.
	 */
	public boolean getPropertiesBool(String key, boolean def) {
		try {
			// On RemoteException this returns false, whatever def is.
			return mSecurityApi.getPropertiesBool(key, def);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get Properties String value
	 * 
	 * @param key
	 *            propertys key.
	 * @return property value;<br>
	 *         if encounter exceptions, return null.
	 */
	public String getPropertyString(String key) {
		try {
			// null means either a failed call or no value from the service.
			return mSecurityApi.getPropertyString(key);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
}

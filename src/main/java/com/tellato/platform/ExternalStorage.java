package com.tellato.platform;

import android.os.RemoteException;

import java.util.ArrayList;

/**
 * 
 * This class used to get External storage device path.
 * 
 */
public class ExternalStorage extends BaseManager {

	/**
	 * read External SD path
	 * 
	 * @return External SD path
	 */
	public String getExternalSDPath() {
		try {
			// null on RemoteException, which looks the same as the service returning null.
			return mSecurityApi.getExternalSDPath();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * read all usb path
	 * 
	 * @return usb path
	 */
	public ArrayList<String> getExternalUSBPath() {
		try {
			String[] externalUSBPaths = mSecurityApi.getExternalUSBPath();
			// With no USB paths this gives an empty list; null is returned only on
			// RemoteException.
			ArrayList<String> pathList = new ArrayList<String>();
			for (String path : externalUSBPaths) {
				pathList.add(path);
			}

			return pathList;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
}

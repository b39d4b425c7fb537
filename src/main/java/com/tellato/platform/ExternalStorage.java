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
			String extrenalSDPath = mSecurityApi.getExternalSDPath();
			return extrenalSDPath;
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
			String[] extrenalUSBPath = mSecurityApi.getExternalUSBPath();
			ArrayList<String> extrenalUsbPath = new ArrayList<String>();
			for (String path : extrenalUSBPath) {
				extrenalUsbPath.add(path);
			}

			return extrenalUsbPath;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}
}

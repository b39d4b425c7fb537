package com.tellato.platform;

import android.os.RemoteException;

import com.tellato.aidl.IDisplayResolution;

import java.util.ArrayList;

/**
 * 
 * This class used to set display resolution.
 * 
 */
public class DisplayManager extends BaseManager {

	/**
	 * get current display resolution
	 * 
	 * @return null if exception
	 */
	public DisplayResolution getCurrentResolution() {
		try {
			// Only RemoteException is caught; a null result from the service throws
			// NullPointerException to the caller.
			IDisplayResolution currentResolution = mSecurityApi.getCurrentResolution();
			return new DisplayResolution(currentResolution.getType(), currentResolution.getModeName());
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * set display output resolution
	 * 
	 * @param resolution
	 * @return true if execute success, else return false
	 */
	public boolean setOutputResolution(DisplayResolution resolution) {
		try {
			// resolution must not be null; it is copied into the parcelable type field by field.
			IDisplayResolution iDisplayResolution = new IDisplayResolution(resolution.getType(), resolution.getModeName());
			return mSecurityApi.setOutputResolution(iDisplayResolution);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * get support resolution
	 * 
	 * @return null if exception happened or list of support
	 */
	public ArrayList<DisplayResolution> getResolutionList() {
		try {
			ArrayList<DisplayResolution> al = new ArrayList<DisplayResolution>();
			// The result is copied into a fresh list. An empty array gives an empty list, and null
			// is returned only on RemoteException.
			IDisplayResolution[] list = mSecurityApi.getResolutionList();
			for (IDisplayResolution info : list) {
				al.add(new DisplayResolution(info.getType(), info.getModeName()));
			}
			return al;
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * check current is auto match(auto size)
	 * 
	 * @return true if auto match is on, false if off or exception
	 */
	public boolean checkOutputAutoMatch() {
		try {
			return mSecurityApi.checkOutputAutoMatch();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * @param enable
	 *            set display to resolution match source when play<br>
	 *            true: open this function.<br>
	 *            false: close this function
	 */
	public void setOutputAutoMatch(boolean enable) {
		// only call the service when the state actually changes
		if (enable && !checkOutputAutoMatch() || !enable && checkOutputAutoMatch()) {
			// checkOutputAutoMatch may call the service twice in the condition. It returns false
			// on failure, so enabling still calls the service after a failed check.
			try {
				mSecurityApi.setOutputAutoMatch(enable);
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

}

package com.tellato.platform;

import android.os.RemoteException;

/**
 * Class: OutputManager.java
 * 
 */

public class OutputManager extends BaseManager { 
	/**
	 * method getArePercent
	 * @fuction: get the zoom percent in mode of Automatic Ratio Energy.
	 * @param: null
	 * @return: percentage size of zoom
	 */
	public int getArePercent() {
		try {
			return mSecurityApi.getArePercent();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// -1 reports a failed service call and is not a zoom percentage.
		return -1;
	}
	/**
	 * method setArePercent
	 * @fuction: set the zoom percent in mode of Automatic Ratio Energy.
	 * @param: int percent
	 * @return: null
	 */
	public void setArePercent(int percent){
		try {
			// Percentages outside 80 to 100 are dropped with no call and no error, so the previous
			// zoom stays in effect.
			if(percent >= 80 && percent <= 100)
				mSecurityApi.setArePercent(percent);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Dolby Mode Definition
	 *
	 */
	public static final int DOLBY_MODE_OFF  =0;
	public static final int DOLBY_MODE_LINE =1;
	public static final int DOLBY_MODE_RF   =2;
	
	/**
	 * method setDolbyMode
	 * @fuction: set the dolby mode.
	 * @param: int  DOLBY_MODE_OFF  = off ;
	 *			     DOLBY_MODE_LINE = line out;
	 *			     DOLBY_MODE_RF   = rf modulator.
	 * @return: null.
	 */
	public void setDolbyMode(int mode){
		try {
			// The mode is sent unchecked. Only DOLBY_MODE_OFF, DOLBY_MODE_LINE and DOLBY_MODE_RF
			// are defined here.
			mSecurityApi.setDolbyMode(mode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	/**
	 * method getDolbyMode
	 * @fuction: get the current dolby mode.
	 * @param: null
	 * @return: current dolby mode.
	 */
	public int getDolbyMode(){
		try {
			return mSecurityApi.getDolbyMode();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// -1 lies outside the DOLBY_MODE values and signals a failed service call.
		return -1;
	}
	/**
	 * SPDIF Mode definition
	 **/
	public static final int DIGITAL_MODE_PCM  =0;
	public static final int DIGITAL_MODE_SPDIF=1;
	public static final int DIGITAL_MODE_HDMI =2;

	/**
	 * method setDigitalSounds
	 * @fuction: set the digital sound mode.
	 * @param: int digitalMode: DIGITAL_MODE_PCM, DIGITAL_MODE_SPDIF or DIGITAL_MODE_HDMI.
	 * @return: null.
	 */
	public void setDigitalSounds(int digitalMode){
		try {
			// The mode is sent without being checked against the DIGITAL_MODE values.
			mSecurityApi.setDigitalSounds(digitalMode);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	/**
	 * method getDigitalSounds
	 * @fuction: get the current digital sound mode.
	 * @param: null
	 * @return: current digital sound mode.
	 */
	public int getDigitalSounds(){
		try {
			return mSecurityApi.getDigitalSounds();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// -1 lies outside the DIGITAL_MODE values and signals a failed service call.
		return -1;
	}
	/** 
	 * method setDtsScale
	 * @fuction: Set DTS dolby  Compression Mode
	 * @param: String scale
	 * 
	 **/
	public void setDtsScale(String scale) {
		try {
			mSecurityApi.setDtsScale(scale);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}
	/** 
	 * method getDtsScale
	 * @fuction: Get DTS dolby  Compression Mode
	 * @param: null
	 * @return: Dts compression mode.
	 **/
	public String getDtsScale() {
		try {
			return mSecurityApi.getDtsScale();
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		// null means the service call failed, not that the scale is empty.
		return null;
	}
	
}

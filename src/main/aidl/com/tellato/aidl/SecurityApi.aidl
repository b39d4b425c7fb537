package com.tellato.aidl;

import com.tellato.aidl.IDisplayResolution;
import com.tellato.aidl.IEthernetAttribute;
import com.tellato.aidl.InstallResultCallBack;
import com.tellato.aidl.IOnHDMIStatusListener;

/**
 * The interface of the platform service com.tellato.sdmcplatformservice.SDMCPlatformService.
 */
interface SecurityApi {
	String readDeviceSN();
	String readDeviceMAC();
	int getPropertiesInt(String key, int def);
	boolean getPropertiesBool(String key, boolean def);
	String getPropertyString(String key);

	IDisplayResolution getCurrentResolution();
	IDisplayResolution[] getResolutionList();
	boolean setOutputResolution(in IDisplayResolution resolution);
	boolean checkOutputAutoMatch();
	void setOutputAutoMatch(boolean enable);

	void leftZoomIn(int amount);
	void leftZoomOut(int amount);
	int getCurrentLeftZoom();
	void rightZoomIn(int amount);
	void rightZoomOut(int amount);
	int getCurrentRightZoom();
	void topZoomIn(int amount);
	void topZoomOut(int amount);
	int getCurrentTopZoom();
	void bottomZoomIn(int amount);
	void bottomZoomOut(int amount);
	int getCurrentBottomZoom();

	void setEthEnabled(boolean enable);
	boolean updateEthAttribute(in IEthernetAttribute attr);
	IEthernetAttribute getEthAttribute();

	String getExternalSDPath();
	String[] getExternalUSBPath();

	void registerHDMIStatusListener(String packageName, IOnHDMIStatusListener l);
	void unRegisterHDMIStatusListener(String packageName);

	void installAPP(String filePath, String packageName, InstallResultCallBack callback);

	void updateLocale(String country, String language);

	int getArePercent();
	void setArePercent(int percent);
	void setDolbyMode(int mode);
	int getDolbyMode();
	void setDigitalSounds(int digitalMode);
	int getDigitalSounds();
	void setDtsScale(String scale);
	String getDtsScale();

	void setPlayingBufferSize(int bufferSize);
	int getPlayingBufferSize();
	void fastward(int speed);
	void backward(int speed);
	void stopFFFB();

	void setSleepTime(int time, int option);
	int getSleepTime(int option);

	String getPackageVersion(String vimgPath);
	int checkFireware(String vimgPath);
	boolean update(String path);
	void wipeUserData();
	boolean rebootSystem(String command);
	void rebootWipeUserData();
}

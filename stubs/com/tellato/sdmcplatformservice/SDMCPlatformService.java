/*
 * Plays the platform service under Robolectric: install() creates the service with
 * Robolectric.setupService and registers its SecurityApi binder with the shadow application, so a
 * bindService call with that component's intent receives it, and so install() has to run before
 * that bind. Every binder call reads or writes fields held in memory. The outer class's setters
 * supply what the device would report: serial number, MAC, storage paths, and HDMI status, which
 * is pushed to the registered listeners. Its getters let a test see what binder calls changed,
 * such as play speed, locale, accepted update, wipe flags or reboot command.
 */
package com.tellato.sdmcplatformservice;

import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.os.SystemProperties;

import com.tellato.aidl.IDisplayResolution;
import com.tellato.aidl.IEthernetAttribute;
import com.tellato.aidl.IOnHDMIStatusListener;
import com.tellato.aidl.InstallResultCallBack;
import com.tellato.aidl.SecurityApi;
import com.tellato.platform.DeviceInfoManager;
import com.tellato.platform.EthernetAttribute;
import com.tellato.platform.SystemUpgrade;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Class: SDMCPlatformService
 * 
 * @Description: STAND-IN for the set-top box's platform service (a system app that talks
 *               to the hardware), used by the tests and the example under Robolectric.
 *               It keeps the box's state in memory and answers every SecurityApi call from it.
 *               What only the hardware knows (SN, MAC, SD and USB paths, HDMI status) is set
 *               through its own setters by whoever plays the device.
 * 
 **/
public class SDMCPlatformService extends Service {
	public static final int PLAY_SPEED_NORMAL = 1;

	private String mSN;
	private String mMAC;
	private String mSDPath;
	private String[] mUSBPaths = new String[0];

	private final IDisplayResolution[] mResolutions = { new IDisplayResolution(0, "576p50hz"),
			new IDisplayResolution(1, "720p50hz"), new IDisplayResolution(2, "1080p50hz"),
			new IDisplayResolution(3, "1080p60hz") };
	private IDisplayResolution mCurrentResolution = mResolutions[1];
	private boolean mAutoMatch;

	private int mLeftRate = 100, mRightRate = 100, mTopRate = 100, mBottomRate = 100;

	private boolean mEthEnabled;
	private IEthernetAttribute mEthAttribute = new IEthernetAttribute(EthernetAttribute.ETH_MODE_DHCP);

	private final HashMap<String, IOnHDMIStatusListener> mHDMIListeners = new HashMap<String, IOnHDMIStatusListener>();

	private Locale mLocale;
	private int mArePercent = 100;
	private int mDolbyMode;
	private int mDigitalSounds;
	private String mDtsScale;
	private int mBufferSize;
	private int mPlaySpeed = PLAY_SPEED_NORMAL;
	private final HashMap<Integer, Integer> mSleepTimes = new HashMap<Integer, Integer>();

	private String mUpdatedPackage;
	private boolean mUserDataWiped;
	private boolean mRebootWipeUserData;
	private String mRebootCommand;

	/**
	 * method install
	 * @function: the host's part: creates the service and registers its binder for the
	 *            component that RemoteApi binds to.
	 * @return: the service, to play the device with.
	 */
	public static SDMCPlatformService install() {
		SDMCPlatformService service = Robolectric.setupService(SDMCPlatformService.class);
		ComponentName cn = new ComponentName("com.tellato.sdmcplatformservice", SDMCPlatformService.class.getName());
		Intent it = new Intent().setComponent(cn);
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(it, cn,
				service.onBind(it));
		return service;
	}

	public void setDeviceSN(String sn) {
		mSN = sn;
	}

	public void setDeviceMAC(String mac) {
		mMAC = mac;
	}

	public void setExternalSDPath(String path) {
		mSDPath = path;
	}

	public void setExternalUSBPath(String... paths) {
		mUSBPaths = paths;
	}

	/**
	 * the box reports a new HDMI status to every registered listener.
	 */
	public void setHDMIStatus(int status) throws RemoteException {
		for (IOnHDMIStatusListener l : mHDMIListeners.values()) {
			l.onHDMIStatus(status);
		}
	}

	public boolean isEthEnabled() {
		return mEthEnabled;
	}

	public Locale getLocale() {
		return mLocale;
	}

	public int getPlaySpeed() {
		return mPlaySpeed;
	}

	public String getUpdatedPackage() {
		return mUpdatedPackage;
	}

	public boolean isUserDataWiped() {
		return mUserDataWiped;
	}

	public boolean isRebootWipeUserData() {
		return mRebootWipeUserData;
	}

	public String getRebootCommand() {
		return mRebootCommand;
	}

	/**
	 * the version of a firmware package is its first line, or null when it can't be read.
	 */
	private static String readVersion(String path) {
		try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
			return reader.readLine();
		} catch (IOException e) {
			return null;
		}
	}

	/**
	 * compares two dotted version numbers; throws NumberFormatException when one is not.
	 */
	private static int compareVersion(String a, String b) {
		String[] pa = a.trim().split("\\."), pb = b.trim().split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			int na = i < pa.length ? Integer.parseInt(pa[i]) : 0;
			int nb = i < pb.length ? Integer.parseInt(pb[i]) : 0;
			if (na != nb) {
				return Integer.compare(na, nb);
			}
		}
		return 0;
	}

	private final SecurityApi.Stub mBinder = new SecurityApi.Stub() {

		public String readDeviceSN() {
			return mSN;
		}

		public String readDeviceMAC() {
			return mMAC;
		}

		public int getPropertiesInt(String key, int def) {
			return SystemProperties.getInt(key, def);
		}

		public boolean getPropertiesBool(String key, boolean def) {
			return SystemProperties.getBoolean(key, def);
		}

		public String getPropertyString(String key) {
			return SystemProperties.get(key);
		}

		public IDisplayResolution getCurrentResolution() {
			return mCurrentResolution;
		}

		public IDisplayResolution[] getResolutionList() {
			return mResolutions.clone();
		}

		public boolean setOutputResolution(IDisplayResolution resolution) {
			for (IDisplayResolution r : mResolutions) {
				if (r.getType() == resolution.getType() && r.getModeName().equals(resolution.getModeName())) {
					mCurrentResolution = r;
					return true;
				}
			}
			return false;
		}

		public boolean checkOutputAutoMatch() {
			return mAutoMatch;
		}

		public void setOutputAutoMatch(boolean enable) {
			mAutoMatch = enable;
		}

		public void leftZoomIn(int amount) {
			mLeftRate = Math.min(100, mLeftRate + amount);
		}

		public void leftZoomOut(int amount) {
			mLeftRate -= amount;
		}

		public int getCurrentLeftZoom() {
			return mLeftRate;
		}

		public void rightZoomIn(int amount) {
			mRightRate = Math.min(100, mRightRate + amount);
		}

		public void rightZoomOut(int amount) {
			mRightRate -= amount;
		}

		public int getCurrentRightZoom() {
			return mRightRate;
		}

		public void topZoomIn(int amount) {
			mTopRate = Math.min(100, mTopRate + amount);
		}

		public void topZoomOut(int amount) {
			mTopRate -= amount;
		}

		public int getCurrentTopZoom() {
			return mTopRate;
		}

		public void bottomZoomIn(int amount) {
			mBottomRate = Math.min(100, mBottomRate + amount);
		}

		public void bottomZoomOut(int amount) {
			mBottomRate -= amount;
		}

		public int getCurrentBottomZoom() {
			return mBottomRate;
		}

		public void setEthEnabled(boolean enable) {
			mEthEnabled = enable;
		}

		public boolean updateEthAttribute(IEthernetAttribute attr) {
			mEthAttribute = attr;
			return true;
		}

		public IEthernetAttribute getEthAttribute() {
			return mEthAttribute;
		}

		public String getExternalSDPath() {
			return mSDPath;
		}

		public String[] getExternalUSBPath() {
			return mUSBPaths.clone();
		}

		public void registerHDMIStatusListener(String packageName, IOnHDMIStatusListener l) {
			mHDMIListeners.put(packageName, l);
		}

		public void unRegisterHDMIStatusListener(String packageName) {
			mHDMIListeners.remove(packageName);
		}

		public void installAPP(String filePath, String packageName, InstallResultCallBack callback)
				throws RemoteException {
			if (new File(filePath).isFile()) {
				callback.onPackageInstalled(0, packageName);
			} else {
				callback.onPackageInstalled(-1, "no such file: " + filePath);
			}
		}

		public void updateLocale(String country, String language) {
			mLocale = new Locale(language, country);
		}

		public int getArePercent() {
			return mArePercent;
		}

		public void setArePercent(int percent) {
			mArePercent = percent;
		}

		public void setDolbyMode(int mode) {
			mDolbyMode = mode;
		}

		public int getDolbyMode() {
			return mDolbyMode;
		}

		public void setDigitalSounds(int digitalMode) {
			mDigitalSounds = digitalMode;
		}

		public int getDigitalSounds() {
			return mDigitalSounds;
		}

		public void setDtsScale(String scale) {
			mDtsScale = scale;
		}

		public String getDtsScale() {
			return mDtsScale;
		}

		public void setPlayingBufferSize(int bufferSize) {
			mBufferSize = bufferSize;
		}

		public int getPlayingBufferSize() {
			return mBufferSize;
		}

		public void fastward(int speed) {
			mPlaySpeed = speed;
		}

		public void backward(int speed) {
			mPlaySpeed = -speed;
		}

		public void stopFFFB() {
			mPlaySpeed = PLAY_SPEED_NORMAL;
		}

		public void setSleepTime(int time, int option) {
			mSleepTimes.put(option, time);
		}

		public int getSleepTime(int option) {
			Integer time = mSleepTimes.get(option);
			return time == null ? -1 : time;
		}

		public String getPackageVersion(String vimgPath) {
			return readVersion(vimgPath);
		}

		public int checkFireware(String vimgPath) {
			if (!new File(vimgPath).isFile()) {
				return SystemUpgrade.CHKFW_FILE_NOTEXIST;
			}
			String version = readVersion(vimgPath);
			if (version == null || version.trim().isEmpty()) {
				return SystemUpgrade.CHKFW_FILE_INVALID;
			}
			try {
				int c = compareVersion(version, SystemProperties.get(DeviceInfoManager.PROP_FIRMWARE_VERSION, "0"));
				return c > 0 ? SystemUpgrade.CHKFW_SUCCESS
						: c == 0 ? SystemUpgrade.CHKFW_SAME_WITH_CURRENT : SystemUpgrade.CHKFW_OLDER_THAN_CURRENT;
			} catch (NumberFormatException e) {
				return SystemUpgrade.CHKFW_FILE_INVALID;
			}
		}

		public boolean update(String path) {
			if (checkFireware(path) != SystemUpgrade.CHKFW_SUCCESS) {
				return false;
			}
			mUpdatedPackage = path;
			return true;
		}

		public void wipeUserData() {
			mUserDataWiped = true;
		}

		public boolean rebootSystem(String command) {
			mRebootCommand = command;
			return true;
		}

		public void rebootWipeUserData() {
			mRebootWipeUserData = true;
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return mBinder;
	}
}

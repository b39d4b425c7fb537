/*
 * Each test drives one SDK manager the way an app would, then checks through the
 * SDMCPlatformService kept in mBox what reached the service or what it handed back. The connect
 * helper installs that service and then calls init. Calling init alone leaves nothing to bind to,
 * which is how the failure path is reached. Both routes idle the main looper inside init, so the
 * bind and the OnInitListener callback have run and been counted before any assertion.
 */
package com.tellato.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemProperties;

import com.tellato.aidl.SecurityApi;
import com.tellato.sdmcplatformservice.SDMCPlatformService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * One test for each manager of the SDK, called as an app calls it, then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformManagersTest {
	private final Application mApp = RuntimeEnvironment.getApplication();
	/**
	 * Set only by connect; tests that call init alone leave it null and must not touch it.
	 */
	private SDMCPlatformService mBox;
	/**
	 * Summed over every init call in one test, so a second init adds to the counts rather than
	 * starting from zero.
	 */
	private int mInitSuccess, mInitFailed;

	/**
	 * Idles the main looper after init so queued work, including the listener callback counted
	 * below, has run before the manager is returned.
	 */
	private <T extends BaseManager> T init(T manager) {
		manager.init(mApp, new OnInitListener() {
			public void onSuccess() {
				mInitSuccess++;
			}

			public void onFailed() {
				mInitFailed++;
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
		return manager;
	}

	/**
	 * The service is installed before init because the manager binds during init; with nothing
	 * installed, that init counts as failed.
	 */
	private <T extends BaseManager> T connect(T manager) {
		mBox = SDMCPlatformService.install();
		return init(manager);
	}

	/**
	 * Writes the content to a new temp file that is removed when the JVM exits; used for an APK
	 * path and for firmware images whose first line is the version.
	 */
	private File file(String content) throws IOException {
		File f = File.createTempFile("pkg", ".img");
		f.deleteOnExit();
		try (FileWriter w = new FileWriter(f)) {
			w.write(content);
		}
		return f;
	}

	@Test
	public void connectsAndReleases() {
		DeviceInfoManager manager = connect(new DeviceInfoManager());
		assertEquals(1, mInitSuccess);
		assertEquals(0, mInitFailed);
		// Release must unbind exactly the one connection that init opened.
		manager.release();
		assertEquals(1, shadowOf(mApp).getUnboundServiceConnections().size());
	}

	@Test
	public void initFailsWhenNoServiceAnswers() {
		// With no service installed the bind gets no answer, so the listener reports failure once.
		init(new DisplayManager());
		assertEquals(0, mInitSuccess);
		assertEquals(1, mInitFailed);
		// Making the component unbindable fails the bind itself, a second route to onFailed, so
		// the count goes from 1 to 2.
		shadowOf(mApp).declareComponentUnbindable(new ComponentName("com.tellato.sdmcplatformservice",
				"com.tellato.sdmcplatformservice.SDMCPlatformService"));
		init(new DisplayManager());
		assertEquals(2, mInitFailed);
	}

	@Test
	public void readsDeviceFacts() {
		DeviceInfoManager manager = connect(new DeviceInfoManager());
		mBox.setDeviceSN("SN0042");
		mBox.setDeviceMAC("00:11:22:33:44:55");
		SystemProperties.set("sdmc.test.int", "12");
		SystemProperties.set("sdmc.test.bool", "true");
		SystemProperties.set(DeviceInfoManager.PROP_BRAND, "Tellato");
		assertEquals("SN0042", manager.readDeviceSN());
		assertEquals("00:11:22:33:44:55", manager.readDeviceMAC());
		// Unset keys fall back to the given default: 3 for the int here and true for the bool
		// below.
		assertEquals(12, manager.getPropertiesInt("sdmc.test.int", 3));
		assertEquals(3, manager.getPropertiesInt("sdmc.test.unset", 3));
		assertTrue(manager.getPropertiesBool("sdmc.test.bool", false));
		assertTrue(manager.getPropertiesBool("sdmc.test.unset", true));
		assertEquals("Tellato", manager.getPropertyString(DeviceInfoManager.PROP_BRAND));
	}

	@Test
	public void setsDisplayResolution() {
		DisplayManager manager = connect(new DisplayManager());
		List<String> names = new ArrayList<String>();
		for (DisplayResolution r : manager.getResolutionList()) {
			names.add(r.getModeName());
		}
		assertEquals(Arrays.asList("576p50hz", "720p50hz", "1080p50hz", "1080p60hz"), names);
		// Type 3 with 1080p60hz matches the fourth mode listed above, counting from 0.
		assertTrue(manager.setOutputResolution(new DisplayResolution(3, "1080p60hz")));
		assertEquals("1080p60hz", manager.getCurrentResolution().getModeName());
		// An unknown type is refused and the current mode stays type 3.
		assertFalse(manager.setOutputResolution(new DisplayResolution(9, "4k")));
		assertEquals(3, manager.getCurrentResolution().getType());
		manager.setOutputAutoMatch(true);
		assertTrue(manager.checkOutputAutoMatch());
		manager.setOutputAutoMatch(false);
		assertFalse(manager.checkOutputAutoMatch());
	}

	@Test
	public void movesEachBorder() {
		DisplayPosition position = connect(new DisplayPosition());
		// Every border starts at 100. Left goes 100-20=80, then +5=85. Right goes 100-10=90. Top
		// drops by 1 when no amount is given, to 99. Bottom goes 100-7=93, then the no-amount zoom
		// in gives 94.
		assertTrue(position.leftZoomOut(20));
		assertTrue(position.leftZoomIn(5));
		assertTrue(position.rightZoomOut(10));
		assertTrue(position.topZoomOut());
		assertTrue(position.bottomZoomOut(7));
		assertTrue(position.bottomZoomIn());
		assertEquals(85, position.getCurrentLeftZoom());
		assertEquals(90, position.getCurrentRightZoom());
		assertEquals(99, position.getCurrentTopZoom());
		assertEquals(94, position.getCurrentBottomZoom());
	}

	@Test
	public void bordersStopAtThirtyAndRefuseNegativeAmounts() {
		DisplayPosition position = connect(new DisplayPosition());
		// Asking for 90 from 100 would reach 10, but the border clamps at 30 and still reports
		// success; once there, every further zoom out returns false.
		assertTrue(position.topZoomOut(90));
		assertEquals(30, position.getCurrentTopZoom());
		assertFalse(position.topZoomOut(1));
		assertFalse(position.topZoomOut());
		assertEquals(30, position.getCurrentTopZoom());
		// Negative amounts are refused in both directions and leave the borders at 100.
		assertFalse(position.leftZoomOut(-5));
		assertFalse(position.rightZoomIn(-5));
		assertEquals(100, position.getCurrentLeftZoom());
		assertEquals(100, position.getCurrentRightZoom());
	}

	@Test
	public void configuresEthernet() {
		EthernetManager manager = connect(new EthernetManager());
		// A fresh service reports DHCP, so setting the static attribute below is a real change.
		assertEquals(EthernetAttribute.ETH_MODE_DHCP, manager.getEthAttribute().getMode());
		EthernetAttribute attr = new EthernetAttribute(EthernetAttribute.ETH_MODE_STATIC);
		attr.setIP("192.168.1.20");
		attr.setGateway("192.168.1.1");
		attr.setMask("255.255.255.0");
		attr.setDNS("192.168.1.2");
		attr.setDNS2("192.168.1.3");
		assertTrue(manager.updateEthAttribute(attr));
		EthernetAttribute read = manager.getEthAttribute();
		assertEquals(EthernetAttribute.ETH_MODE_STATIC, read.getMode());
		assertEquals(Arrays.asList("192.168.1.20", "192.168.1.1", "255.255.255.0", "192.168.1.2", "192.168.1.3"),
				Arrays.asList(read.getIP(), read.getGateway(), read.getMask(), read.getDNS(), read.getDNS2()));
		// Enablement is read straight from the service to check that the manager passed it on.
		manager.setEthEnabled(true);
		assertTrue(mBox.isEthEnabled());
		manager.setEthEnabled(false);
		assertFalse(mBox.isEthEnabled());
	}

	@Test
	public void findsExternalStorage() {
		ExternalStorage storage = connect(new ExternalStorage());
		// With no USB path set the manager returns an empty list, not null.
		assertTrue(storage.getExternalUSBPath().isEmpty());
		mBox.setExternalSDPath("/mnt/sdcard");
		mBox.setExternalUSBPath("/mnt/usb/sda1", "/mnt/usb/sdb1");
		assertEquals("/mnt/sdcard", storage.getExternalSDPath());
		assertEquals(Arrays.asList("/mnt/usb/sda1", "/mnt/usb/sdb1"), storage.getExternalUSBPath());
	}

	@Test
	public void tellsHDMIStatusToRegisteredListeners() throws Exception {
		final List<String> heard = new ArrayList<String>();
		OnHDMIStatusListener first = status -> heard.add("first:" + status);
		OnHDMIStatusListener second = status -> heard.add("second:" + status);
		HDMIManager manager = connect(new HDMIManager(mApp));
		manager.registerHDMIStatusListener(first);
		manager.registerHDMIStatusListener(second);
		// Each idle lets the status change reach the listeners before the next step.
		mBox.setHDMIStatus(HDMIManager.HDMI_ON);
		shadowOf(Looper.getMainLooper()).idle();
		// After unregistering second, only first hears OFF, and after release no listener hears
		// the last ON. That gives the three entries asserted below, with ON heard as 1 and OFF as
		// 0.
		manager.unRegisterHDMIStatusListener(second);
		mBox.setHDMIStatus(HDMIManager.HDMI_OFF);
		shadowOf(Looper.getMainLooper()).idle();
		manager.release();
		mBox.setHDMIStatus(HDMIManager.HDMI_ON);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList("first:1", "second:1", "first:0"), heard);
	}

	@Test
	public void installsAndDeletesApps() throws Exception {
		final List<String> results = new ArrayList<String>();
		AppInstaller installer = connect(new AppInstaller(new AppInstaller.InstallObserver() {
			public void onPackageInstalled(int returnCode, String msg) {
				results.add(returnCode + " " + msg);
			}

			public void onPackageDelete(int returnCode, String packageName) {
			}
		}));
		InstallResultCallback callback = new InstallResultCallback() {
			public void onSuccess() {
				results.add("success");
			}

			public void onFailed(String msg) {
				results.add(msg);
			}
		};
		// A file that exists reaches the observer as return code 0 with the package name, then the
		// callback as success.
		installer.installAPP(file("apk").getPath(), "com.example.app", callback);
		installer.installAPP("/no/such.apk", "com.example.app", callback);
		assertEquals(Arrays.asList("0 com.example.app", "success"), results.subList(0, 2));
		// The missing APK also yields two entries, and the fourth must name the missing path.
		assertTrue(results.get(3).contains("/no/such.apk"));
		installer.deleteAPP("com.example.app");
		// Deleting starts the system uninstall activity with a package: URI rather than removing
		// the package directly.
		Intent intent = shadowOf(mApp).getNextStartedActivity();
		assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, intent.getAction());
		assertEquals("package:com.example.app", intent.getDataString());
	}

	@Test
	public void setsLocale() {
		connect(new LocalePicker()).setLocale(Locale.FRANCE);
		assertEquals(Locale.FRANCE, mBox.getLocale());
	}

	@Test
	public void setsAudioVideoOutput() {
		OutputManager output = connect(new OutputManager());
		// Each value goes through the manager to the service and is read back the same way, so
		// this checks the round trip.
		output.setArePercent(85);
		output.setDolbyMode(OutputManager.DOLBY_MODE_RF);
		output.setDigitalSounds(OutputManager.DIGITAL_MODE_HDMI);
		output.setDtsScale("dynamic");
		assertEquals(85, output.getArePercent());
		assertEquals(OutputManager.DOLBY_MODE_RF, output.getDolbyMode());
		assertEquals(OutputManager.DIGITAL_MODE_HDMI, output.getDigitalSounds());
		assertEquals("dynamic", output.getDtsScale());
	}

	@Test
	public void ignoresArePercentOutside80To100() {
		OutputManager output = connect(new OutputManager());
		// The accepted range is 80 to 100 inclusive. 80 is stored, 79 and 101 are dropped without
		// error, so 80 remains.
		output.setArePercent(80);
		output.setArePercent(79);
		output.setArePercent(101);
		assertEquals(80, output.getArePercent());
		output.setArePercent(100);
		assertEquals(100, output.getArePercent());
	}

	@Test
	public void controlsPlayback() {
		PlayerExtManager player = connect(new PlayerExtManager());
		player.setPlayingBufferSize(40);
		assertEquals(40, player.getPlayingBufferSize());
		// Speed is signed: fast forward 4 gives 4 and backward 8 gives -8. Both stopFFFB and reset
		// restore PLAY_SPEED_NORMAL.
		player.fastward(4);
		assertEquals(4, mBox.getPlaySpeed());
		player.stopFFFB();
		assertEquals(SDMCPlatformService.PLAY_SPEED_NORMAL, mBox.getPlaySpeed());
		player.backward(8);
		assertEquals(-8, mBox.getPlaySpeed());
		player.reset();
		assertEquals(SDMCPlatformService.PLAY_SPEED_NORMAL, mBox.getPlaySpeed());
	}

	@Test
	public void setsStandbyTimePerOption() throws Exception {
		SleepManager sleep = connect(new SleepManager());
		// The manager turns 30 into 30000 at the service and back into 30 when read. 0 reaches the
		// service as -1 and reads back as -1.
		sleep.setSleepTime(30, SleepManager.OPTION_NATRUAL_STANDBY);
		sleep.setSleepTime(0, SleepManager.OPTION_ENFORCE_STANDBY);
		SecurityApi box = SecurityApi.Stub.asInterface(mBox.onBind(null));
		assertEquals(30000, box.getSleepTime(SleepManager.OPTION_NATRUAL_STANDBY));
		assertEquals(-1, box.getSleepTime(SleepManager.OPTION_ENFORCE_STANDBY));
		assertEquals(30, sleep.getSleepTime(SleepManager.OPTION_NATRUAL_STANDBY));
		assertEquals(-1, sleep.getSleepTime(SleepManager.OPTION_ENFORCE_STANDBY));
		// A value written straight to the service for the enforce option still reads back -1
		// through the manager.
		box.setSleepTime(999, SleepManager.OPTION_ENFORCE_STANDBY);
		assertEquals(-1, sleep.getSleepTime(SleepManager.OPTION_ENFORCE_STANDBY));
	}

	@Test
	public void checksAndAppliesFirmware() throws Exception {
		SystemUpgrade upgrade = connect(new SystemUpgrade());
		// Versions are not compared as plain strings: 2.10.0 counts as newer than 2.9.1 even
		// though it sorts lower as a string, and 2.9.0 counts as older.
		SystemProperties.set(DeviceInfoManager.PROP_FIRMWARE_VERSION, "2.9.1");
		// The first line of each image is its version, and getPackageVersion returns just that
		// line.
		String newer = file("2.10.0\nbody").getPath();
		String older = file("2.9.0\nbody").getPath();
		assertEquals("2.10.0", upgrade.getPackageVersion(newer));
		assertEquals(SystemUpgrade.CHKFW_SUCCESS, upgrade.checkFireware(newer));
		assertEquals(SystemUpgrade.CHKFW_SAME_WITH_CURRENT, upgrade.checkFireware(file("2.9.1").getPath()));
		assertEquals(SystemUpgrade.CHKFW_OLDER_THAN_CURRENT, upgrade.checkFireware(older));
		assertEquals(SystemUpgrade.CHKFW_FILE_NOTEXIST, upgrade.checkFireware("/no/such.img"));
		// An empty file has no version line and counts as invalid, distinct from a missing path.
		assertEquals(SystemUpgrade.CHKFW_FILE_INVALID, upgrade.checkFireware(file("").getPath()));
		// Update refuses an older image and sends nothing to the service.
		assertFalse(upgrade.update(older));
		assertNull(mBox.getUpdatedPackage());
		assertTrue(upgrade.update(newer));
		assertEquals(newer, mBox.getUpdatedPackage());
		// The service records these requests, and the three checks below read them back.
		upgrade.wipeUserData();
		upgrade.rebootWipeUserData();
		assertTrue(upgrade.rebootSystem("recovery"));
		assertTrue(mBox.isUserDataWiped());
		assertTrue(mBox.isRebootWipeUserData());
		assertEquals("recovery", mBox.getRebootCommand());
	}
}

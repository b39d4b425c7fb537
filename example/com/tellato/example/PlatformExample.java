/*
 * Installs the platform service, initialises a DisplayManager against the application, and on
 * success lists every supported mode, switches output to 1080p50hz, prints the mode now in use and
 * releases the manager; otherwise it prints a message. The closing idle runs the main-looper work
 * queued by init, including the listener call.
 */
package com.tellato.example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tellato.platform.DisplayManager;
import com.tellato.platform.DisplayResolution;
import com.tellato.platform.OnInitListener;
import com.tellato.sdmcplatformservice.SDMCPlatformService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: an app sets the display resolution, against the stand-in platform service.
 * Run it with: mvn -B test -Dtest=PlatformExample
 */
@RunWith(RobolectricTestRunner.class)
public class PlatformExample {

	@Test
	public void run() {
		SDMCPlatformService.install();
		final DisplayManager display = new DisplayManager();
		display.init(RuntimeEnvironment.getApplication(), new OnInitListener() {

			@Override
			public void onSuccess() {
				for (DisplayResolution r : display.getResolutionList()) {
					System.out.println("supported: " + r.getModeName());
				}
				// Type 2 matches the third mode in the list, counting from 0, as the tests pair
				// type 3 with 1080p60hz.
				display.setOutputResolution(new DisplayResolution(2, "1080p50hz"));
				System.out.println("current: " + display.getCurrentResolution().getModeName());
				display.release();
			}

			@Override
			public void onFailed() {
				System.out.println("no platform service");
			}
		});
		shadowOf(Looper.getMainLooper()).idle();
	}
}

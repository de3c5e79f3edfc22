package start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start's one run, inside Robolectric's sandbox: prepares the device, launches, taps, shows. The app
 * is created once the device is ready (servers, store), as on a phone that has them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {
	@Test
	public void run() throws Exception {
		Device device = new Device(Boolean.parseBoolean(System.getProperty("start.certificate", "true")));
		try {
			device.launch();
			String taps = System.getProperty("start.taps", "");
			for (String text : taps.isEmpty() ? new String[0] : taps.split("\n")) {
				device.tap(text);
				// what the tap set going on the app's own threads (flows, licence checks) shows too
				device.await(1500);
			}
			System.out.print(device.describe());
			device.screenshot(new File(System.getProperty("start.png", "target/screen.png")));
		} finally {
			device.stop();
		}
	}
}

package start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start's one run, inside Robolectric's sandbox: prepares the device, launches, taps, shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void run() throws Exception {
		Device device = new Device(Boolean.parseBoolean(System.getProperty("start.certificate", "true")));
		try {
			device.launch();
			String taps = System.getProperty("start.taps", "");
			for (String text : taps.isEmpty() ? new String[0] : taps.split("\n")) {
				device.tap(text);
			}
			System.out.print(device.describe());
			device.screenshot(new File(System.getProperty("start.png", "target/screen.png")));
		} finally {
			device.stop();
		}
	}
}

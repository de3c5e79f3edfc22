package start;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

/**
 * The start's one run, inside Robolectric's sandbox: prepares the device, launches, taps, holds and types,
 * runs the services the app starts, prints the SMS it sent after each step, shows. The app is created once the device is ready (servers,
 * store), as on a phone that has them.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class StartApp {
	@Test
	public void run() throws Exception {
		Device device = new Device(Boolean.parseBoolean(System.getProperty("start.certificate", "true")));
		try {
			device.launch();
			device.serveUntilIdle(120000);
			System.out.print(device.sentSms());
			String steps = System.getProperty("start.steps", "");
			for (String step : steps.isEmpty() ? new String[0] : steps.split("\n")) {
				String text = step.substring(step.indexOf(' ') + 1);
				if (step.equals("--type-sms-code")) {
					device.type(device.sentCode());
				} else if (step.startsWith("--type ")) {
					device.type(text);
				} else if (step.startsWith("--hold ")) {
					device.hold(text);
				} else {
					device.tap(text);
				}
				// what the step set going on the app's own threads (flows, licence checks) and in its services shows too
				device.await(1500);
				device.serveUntilIdle(120000);
				System.out.print(device.sentSms());
			}
			System.out.print(device.describe() + device.notifications());
			device.screenshot(new File(System.getProperty("start.png", "target/screen.png")));
		} finally {
			device.stop();
		}
	}
}

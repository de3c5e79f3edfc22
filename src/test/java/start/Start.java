package start;

import java.util.ArrayList;
import java.util.List;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start: runs the app under Robolectric, its host, as Android would launch it (see README).
 * Arguments: {@code --tap TEXT}, {@code --hold TEXT}, {@code --type TEXT} and {@code --type-sms-code} (repeatable, in order),
 * {@code --no-certificate}, {@code --png FILE}.
 */
public class Start {
	public static void main(String[] args) {
		List<String> steps = new ArrayList<String>();
		boolean certificate = true;
		String png = "target/screen.png";
		for (int i = 0; i < args.length; i++) {
			if (("--tap".equals(args[i]) || "--hold".equals(args[i]) || "--type".equals(args[i])) && i + 1 < args.length) {
				steps.add(args[i] + " " + args[++i]);
			} else if ("--type-sms-code".equals(args[i])) {
				steps.add(args[i]);
			} else if ("--no-certificate".equals(args[i])) {
				certificate = false;
			} else if ("--png".equals(args[i]) && i + 1 < args.length) {
				png = args[++i];
			} else {
				System.err.println("usage: start [--tap TEXT | --hold TEXT | --type TEXT | --type-sms-code]... [--no-certificate] [--png FILE]");
				System.exit(2);
			}
		}
		// Robolectric runs the app in its own class loader: the choices travel as system properties.
		System.setProperty("start.steps", String.join("\n", steps));
		System.setProperty("start.certificate", String.valueOf(certificate));
		System.setProperty("start.png", png);
		System.setProperty("robolectric.graphicsMode", "NATIVE");
		Result result = new JUnitCore().run(StartApp.class);
		for (Failure failure : result.getFailures()) {
			System.err.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}
}

package start;

import android.app.PendingIntent;
import android.telephony.SmsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowSmsManager;

/**
 * The device's SMS service where Robolectric lacks it (registered in robolectric.properties): it
 * divides a text into the parts that SMS carry, and keeps every text message the app sent
 * (Robolectric's own keeps only the last).
 */
@Implements(SmsManager.class)
public class DeviceSmsManager extends ShadowSmsManager {
	/** Each text message sent: number and text. */
	static final List<String[]> SENT = Collections.synchronizedList(new ArrayList<String[]>());

	/** 160 characters of the 7-bit alphabet in one SMS, 153 a part when more; 70 and 67 of other characters. */
	@Implementation
	protected ArrayList<String> divideMessage(String text) {
		boolean ascii = text.chars().allMatch(c -> c < 128);
		int size = text.length() <= (ascii ? 160 : 70) ? Math.max(text.length(), 1) : ascii ? 153 : 67;
		ArrayList<String> parts = new ArrayList<String>();
		for (int start = 0; start < Math.max(text.length(), 1); start += size) {
			parts.add(text.substring(start, Math.min(text.length(), start + size)));
		}
		return parts;
	}

	@Override
	@Implementation
	protected void sendMultipartTextMessage(String destinationAddress, String scAddress, ArrayList<String> parts,
			ArrayList<PendingIntent> sentIntents, ArrayList<PendingIntent> deliveryIntents) {
		super.sendMultipartTextMessage(destinationAddress, scAddress, parts, sentIntents, deliveryIntents);
		SENT.add(new String[] { destinationAddress, String.join("", parts) });
	}
}

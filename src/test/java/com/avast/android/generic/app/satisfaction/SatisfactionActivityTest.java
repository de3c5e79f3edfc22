package com.avast.android.generic.app.satisfaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.avast.android.generic.ViewIds;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J20: the satisfaction screen opens the feedback form; an empty e-mail is refused, a good feedback reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class SatisfactionActivityTest {
	@Test
	public void feedbackFromSatisfactionScreen() throws Exception {
		Device device = new Device(true);
		try {
		Intent open = new Intent(device.app, SatisfactionActivity.class).putExtras(new Bundle());
		SatisfactionActivity satisfaction = Robolectric.buildActivity(SatisfactionActivity.class, open).setup().get();
		satisfaction.findViewById(ViewIds.satisfactionForm).performClick();
		Device.settle();
		Intent form = shadowOf(satisfaction).getNextStartedActivity();
		SatisfactionFeedbackActivity feedback = Robolectric.buildActivity(SatisfactionFeedbackActivity.class, form).setup().get();

		((TextView) feedback.findViewById(ViewIds.feedbackEmail)).setText("");
		((TextView) feedback.findViewById(ViewIds.feedbackMessage)).setText("Backups of my photos are great, thanks");
		feedback.findViewById(ViewIds.feedbackSend).performClick();
		Device.settle();
		assertEquals(0, device.feedback.feedback().size());

		((TextView) feedback.findViewById(ViewIds.feedbackEmail)).setText("user@example.com");
		feedback.findViewById(ViewIds.feedbackSend).performClick();
		for (int i = 0; i < 100 && !feedback.isFinishing(); i++) {
			Thread.sleep(100);
			Device.settle();
		}
		assertEquals(1, device.feedback.feedback().size());
		String body = new String(device.feedback.feedback().get(0), StandardCharsets.ISO_8859_1);
		assertTrue(body.contains("user@example.com"));
		assertTrue(feedback.isFinishing());
		} finally {
			device.stop();
		}
	}
}

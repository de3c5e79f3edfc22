package com.avast.android.generic.app.satisfaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.avast.android.generic.ViewIds;
import com.avast.android.generic.app.about.FeedbackSender;

import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import start.Device;

/** J20: the satisfaction screen opens the feedback form; an empty e-mail is refused, a good feedback reaches the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class SatisfactionActivityTest {
	private static SatisfactionFeedbackActivity form(Device device) {
		Intent open = new Intent(device.app, SatisfactionActivity.class).putExtras(new Bundle());
		SatisfactionActivity satisfaction = Robolectric.buildActivity(SatisfactionActivity.class, open).setup().get();
		satisfaction.findViewById(ViewIds.satisfactionForm).performClick();
		Device.settle();
		Intent form = shadowOf(satisfaction).getNextStartedActivity();
		return Robolectric.buildActivity(SatisfactionFeedbackActivity.class, form).setup().get();
	}

	private static void send(SatisfactionFeedbackActivity feedback, BooleanSupplier done) throws Exception {
		feedback.findViewById(ViewIds.feedbackSend).performClick();
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(100);
			Device.settle();
		}
	}

	@Test
	public void feedbackFromSatisfactionScreen() throws Exception {
		Device device = new Device(true);
		try {
		SatisfactionFeedbackActivity feedback = form(device);

		((TextView) feedback.findViewById(ViewIds.feedbackEmail)).setText("");
		((TextView) feedback.findViewById(ViewIds.feedbackMessage)).setText("Backups of my photos are great, thanks");
		feedback.findViewById(ViewIds.feedbackSend).performClick();
		Device.settle();
		assertEquals(0, device.feedback.feedback().size());

		((TextView) feedback.findViewById(ViewIds.feedbackEmail)).setText("user@example.com");
		send(feedback, feedback::isFinishing);
		assertEquals(1, device.feedback.feedback().size());
		String body = new String(device.feedback.feedback().get(0), StandardCharsets.ISO_8859_1);
		assertTrue(body.contains("user@example.com"));
		assertTrue(feedback.isFinishing());
		} finally {
			device.stop();
		}
	}

	@Test
	public void sendAfterFailedSendArrives() throws Exception {
		Device device = new Device(true);
		try {
			SatisfactionFeedbackActivity feedback = form(device);
			((TextView) feedback.findViewById(ViewIds.feedbackEmail)).setText("user@example.com");
			((TextView) feedback.findViewById(ViewIds.feedbackMessage)).setText("Backups of my photos are great, thanks");
			device.feedback.stop();
			send(feedback, () -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
			assertFalse(feedback.isFinishing());
			device.feedback.start();
			System.setProperty(FeedbackSender.FEEDBACK_URL_SETTING, device.feedback.feedbackUrl());
			send(feedback, feedback::isFinishing);
			assertEquals(1, device.feedback.feedback().size());
		} finally {
			device.stop();
		}
	}
}

package com.avast.android.generic.app.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.avast.android.generic.update.FeedbackType;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J19: feedback sent by the app reaches the feedback stand-in; a server it cannot reach is reported. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class FeedbackSenderTest {
	private Device device;

	@Before
	public void start() throws Exception {
		device = new Device(false);
	}

	@After
	public void stop() {
		device.stop();
	}

	@Test
	public void feedbackReachesServer() throws Exception {
		assertTrue(new FeedbackSender(device.app).sendFeedback("backup", "user@example.com", "Restore is slow",
				FeedbackType.BUG_REPORT, null, null, null));
		List<byte[]> sent = device.feedback.feedback();
		assertEquals(1, sent.size());
		String body = new String(sent.get(0), StandardCharsets.ISO_8859_1);
		assertTrue(body.contains("user@example.com"));
		assertTrue(body.contains("Restore is slow"));
	}

	@Test(expected = FeedbackException.class)
	public void unreachableServerThrows() throws Exception {
		device.feedback.stop();
		assertFalse(new FeedbackSender(device.app).sendFeedback("backup", "user@example.com", "text",
				FeedbackType.BUG_REPORT, null, null, null));
	}
}

package com.avast.android.generic.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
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

/** J17: data SMS delivered as Android does, acted on only with a correct code. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class DataSMSListenerTest {
	private static final String SENDER = "+15551234567";
	private Device device;
	private Application app;

	/**
	 * Robolectric registers the manifest's receivers with their actions only, so a broadcast with data
	 * would not reach them: register the receiver that the manifest resolves for the intent, with the
	 * manifest's filter (action, scheme sms).
	 */
	private void register() throws Exception {
		Intent sms = new Intent("android.intent.action.DATA_SMS_RECEIVED", Uri.parse("sms://localhost:15874"));
		List<ResolveInfo> found = app.getPackageManager().queryBroadcastReceivers(sms, 0);
		assertEquals(1, found.size());
		IntentFilter filter = new IntentFilter(sms.getAction());
		filter.addDataScheme("sms");
		app.registerReceiver((BroadcastReceiver) Class.forName(found.get(0).activityInfo.name).newInstance(), filter);
	}

	@Before
	public void start() throws Exception {
		device = new Device(false);
		app = device.app;
		register();
		ServiceLocator.getService(app, AccountSettings.class).setPin("4711");
	}

	@After
	public void stop() {
		device.stop();
	}

	/** A GSM SMS-DELIVER PDU, 8-bit data, from SENDER; its user data is the app's part header and text. */
	private static byte[] pdu(int reference, int part, int parts, String text) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		String digits = SENDER.substring(1) + "F";
		out.write(0x00); // no SMSC
		out.write(0x04); // SMS-DELIVER
		out.write(SENDER.length() - 1);
		out.write(0x91);
		for (int i = 0; i + 1 < digits.length(); i += 2) {
			out.write(Integer.parseInt("" + digits.charAt(i + 1) + digits.charAt(i), 16));
		}
		out.write(0x00); // protocol
		out.write(0x04); // 8-bit data
		out.write(new byte[] { 0x52, 0x10, 0x10, 0x21, 0x43, 0x65, 0x00 }, 0, 7);
		byte[] data = text.getBytes();
		out.write(data.length + 4);
		out.write(reference & 0xff);
		out.write(reference >> 8);
		out.write(part);
		out.write(parts);
		out.write(data, 0, data.length);
		return out.toByteArray();
	}

	/** Delivers the parts as one DATA_SMS_RECEIVED ordered broadcast each; returns the texts the app handed to its service. */
	private List<String> deliver(int port, byte[]... pdus) {
		for (byte[] pdu : pdus) {
			Intent intent = new Intent("android.intent.action.DATA_SMS_RECEIVED", Uri.parse("sms://localhost:" + port));
			intent.putExtra("pdus", new Object[] { pdu });
			intent.putExtra("format", "3gpp");
			app.sendOrderedBroadcast(intent, null);
			Device.settle();
		}
		List<String> texts = new ArrayList<String>();
		for (Intent sent; (sent = shadowOf(app).getNextStartedService()) != null;) {
			if ("com.avast.android.generic.service.action.SMS_RECEIVED".equals(sent.getAction())) {
				assertEquals(SENDER, sent.getStringExtra("number"));
				texts.add(sent.getStringExtra("text"));
			}
		}
		return texts;
	}

	@Test
	public void multiPartWithCorrectCodeIsDispatched() {
		List<String> texts = deliver(15874, pdu(7, 1, 2, "4711 LOC"), pdu(7, 2, 2, "K now"));
		assertEquals(1, texts.size());
		assertEquals("4711 LOCK now", texts.get(0));
	}

	@Test
	public void interleavedMessagesWithHighLowByteStayApart() {
		assertEquals(Arrays.asList("4711 LOCK now", "4711 WIPE all"), deliver(15874, pdu(0x1a0, 1, 2, "4711 LOC"),
				pdu(0x2a0, 1, 2, "4711 WIP"), pdu(0x1a0, 2, 2, "K now"), pdu(0x2a0, 2, 2, "E all")));
	}

	@Test
	public void wrongCodeIsIgnored() {
		assertTrue(deliver(15874, pdu(8, 1, 1, "1234 LOCK")).isEmpty());
	}

	@Test
	public void otherPortIsIgnored() {
		assertTrue(deliver(16000, pdu(9, 1, 1, "4711 LOCK")).isEmpty());
	}

	@Test
	public void guestPinIsAccepted() {
		AccountSettings settings = ServiceLocator.getService(app, AccountSettings.class);
		settings.putString("guestPin", "2468");
		settings.commit();
		assertEquals(1, deliver(15874, pdu(10, 1, 1, "2468 LOCATE")).size());
	}
}

package com.avast.android.billing.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import start.Device;

/** J27: a voucher link opens the purchase with the code from its second path segment; a short code is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
@LazyApplication(LazyLoad.ON)
public class VoucherUriActivityTest {
	private static final String EXTRA = "avast.android.intent.extra.VOUCHER_CODE";

	private Intent open(String uri) throws Exception {
		Device device = new Device(false);
		try {
			Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
			Activity activity = Robolectric.buildActivity(VoucherUriActivity.class, link).setup().get();
			assertTrue(activity.isFinishing());
			Intent next = shadowOf(activity).getNextStartedActivity();
			assertEquals("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE",
					next.getAction());
			assertEquals(1, activity.getPackageManager().queryIntentActivities(next, 0).size());
			return next;
		} finally {
			device.stop();
		}
	}

	@Test
	public void voucherCodeIsPassedToPurchase() throws Exception {
		assertEquals("ABCD-EFGH-1234", open("https://example.com/voucher/ABCD-EFGH-1234").getStringExtra(EXTRA));
	}

	@Test
	public void shortCodeIsNotPassed() throws Exception {
		assertFalse(open("https://example.com/voucher/ABC").hasExtra(EXTRA));
	}
}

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

import testapp.SettingsApplication;

/** J27: a voucher link opens the purchase with the code from its second path segment; a short code is dropped. */
@RunWith(RobolectricTestRunner.class)
@Config(application = SettingsApplication.class)
public class VoucherUriActivityTest {
	private static final String EXTRA = "avast.android.intent.extra.VOUCHER_CODE";

	private Intent open(String uri) {
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		Activity activity = Robolectric.buildActivity(VoucherUriActivity.class, link).setup().get();
		assertTrue(activity.isFinishing());
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE",
				next.getAction());
		assertEquals(1, activity.getPackageManager().queryIntentActivities(next, 0).size());
		return next;
	}

	@Test
	public void voucherCodeIsPassedToPurchase() {
		assertEquals("ABCD-EFGH-1234", open("https://example.com/voucher/ABCD-EFGH-1234").getStringExtra(EXTRA));
	}

	@Test
	public void shortCodeIsNotPassed() {
		assertFalse(open("https://example.com/voucher/ABC").hasExtra(EXTRA));
	}
}

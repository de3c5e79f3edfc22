package com.avast.android.backup.licensing.database;

import android.net.Uri;

/**
 * Address of the application's purchase history ({@link FullBillingProvider}).
 */
public final class BillingContract {

	public static final String AUTHORITY = "com.avast.android.backup.database.billing";

	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY);

	private BillingContract() {
	}
}

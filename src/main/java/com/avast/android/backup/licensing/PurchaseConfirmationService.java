package com.avast.android.backup.licensing;

import android.net.Uri;

import com.avast.android.backup.licensing.database.BillingContract;

public class PurchaseConfirmationService extends com.avast.android.generic.licensing.PurchaseConfirmationService {

	@Override
	public Uri getContentUri() {
		return BillingContract.CONTENT_URI;
	}

}

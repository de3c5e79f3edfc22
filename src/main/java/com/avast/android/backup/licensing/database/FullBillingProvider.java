package com.avast.android.backup.licensing.database;

import com.avast.android.billing.internal.database.BillingProvider;

public class FullBillingProvider extends BillingProvider {
}

package com.avast.android.backup.licensing.database;

import com.avast.android.generic.licensing.database.BillingProvider;

public class FullBillingProvider extends BillingProvider {
}

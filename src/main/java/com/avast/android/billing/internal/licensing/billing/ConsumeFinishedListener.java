package com.avast.android.billing.internal.licensing.billing;

import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;

/**
 * Told when a purchase has been consumed.
 */
public interface ConsumeFinishedListener {

    void onConsumeFinished(FreeGrantRequest purchase, FreeProductRequest result);
}

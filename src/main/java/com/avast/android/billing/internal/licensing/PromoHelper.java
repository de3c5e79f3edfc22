package com.avast.android.billing.internal.licensing;

import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.shepherd.Shepherd;

import java.util.Locale;

/**
 * Promotional web page of a product family, on the web host of the licence server.
 */
public class PromoHelper {

    public static String getPromoUrl(ToolGroup toolGroup) {
        if (toolGroup == null) {
            return null;
        }
        return Shepherd.getConfiguration().getBillingConfig().getServerUrl() + "/promo/" + toolGroup.name().toLowerCase(Locale.US);
    }
}

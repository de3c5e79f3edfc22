// Part of the stand-ins: the products the store stand-in lists are the offers of the licence
// server stand-in's data file.
package com.avast.android.stubs.licensing;

import java.util.ArrayList;
import java.util.List;

public class StoreProducts {

    private static volatile List<Offer> offers = new ArrayList<Offer>();

    static void setOffers(List<Offer> list) {
        offers = new ArrayList<Offer>(list);
    }

    /** Store details (JSON) of the product, or null when no offer sells it as this type. */
    public static String detailsOf(String sku, String type) {
        for (Offer offer : offers) {
            if (offer.sku.equals(sku) && offer.type.equals(type)) {
                return offer.toStoreDetails();
            }
        }
        return null;
    }
}

/*
 * Classifies one purchase attempt into a list of PurchaseEvent values plus a tag string. For the
 * web store id -999, the result is only the web event and the tag "web". Otherwise the SKU text
 * drives everything: test SKUs give null, promo SKUs get the promo event, and others get the "all"
 * event plus a monthly or yearly one. A store-specific event follows, and the tag joins promo, the
 * period word found and the store name with dots.
 */
package com.avast.android.billing.v2;

import android.text.TextUtils;

import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.proto.Store;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class PurchaseEvents {

    private List<PurchaseEvent> events = new ArrayList<PurchaseEvent>();
    private String tag;

    public PurchaseEvents() {
    }

    static PurchaseEvents buildEvents(LicenseOffer licenseOffer, int storeId) {
        PurchaseEvents purchaseEvents = new PurchaseEvents();
        List<String> tagParts = new ArrayList<String>();
        // On this branch licenseOffer is never read.
        if (storeId == -999) {
            purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_AVAST_COM_WEB);
            purchaseEvents.setTag("web");
        } else {
            String sku = licenseOffer.getSku();
            // A null result means no events; callers must check for it.
            if (sku.contains("test")) { // don't send events for test licenses
                return null;
            }

            if (containsPromo(sku)) {
                purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_PROMO);
                tagParts.add("promo");
            } else {
                purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_ALL); // all should be started only for non promo skus
                // "month" is checked before "year", so a SKU containing both gets only the monthly
                // event.
                if (sku.contains("month")) {
                    purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_MONTHLY);
                } else if (sku.contains("year")) {
                    purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_YEARLY);
                }
            }

            // The greedy .* makes the group take the last of month, year or week in the SKU. For
            // example, "pro_year_promo" on store 1 gives the promo and Google Play events and the
            // tag parts promo, year and the store name.
            Pattern pattern = Pattern.compile(".*(month|year|week).*");
            Matcher matcher = pattern.matcher(sku);
            if (matcher.find() && matcher.groupCount() > 0) {
                tagParts.add(matcher.group(1));
            }
            // Store ids other than 4, 3 and 1 add no store event here, but still add a tag part
            // below.
            if (storeId == 4) {
                purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_CREDIT_CARD);
            } else if (storeId == 3) {
                purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_CARRIER_BILLING);
            } else if (storeId == 1) {
                purchaseEvents.addEvent(PurchaseEvent.PURCHASE_STARTED_GOOGLE_PLAY);
            }

            tagParts.add(paymentTypeName(storeId));

            purchaseEvents.setTagParts(tagParts);
        }

        return purchaseEvents;
    }

    private static boolean containsPromo(String sku) {
        return sku.contains("promo");
    }

    private static String paymentTypeName(int storeId) {
        Store store = Store.forNumber(storeId);
        // An id with no Store constant gives "unknown"; otherwise it is the constant's name in
        // lower case.
        return store == null? "unknown" : store.name().toLowerCase();
    }

    private void addEvent(PurchaseEvent event) {
        events.add(event);
    }

    private void setTag(String tag) {
        this.tag = tag;
    }

    private void setTagParts(List<String> tagParts) {
        // Parts are joined with dots, e.g. ["month", "x"] becomes "month.x"; an empty list gives
        // an empty tag.
        tag = TextUtils.join(".", tagParts);
    }

    final List<PurchaseEvent> getEvents() {
        return events;
    }

    final String getTag() {
        return tag;
    }
}

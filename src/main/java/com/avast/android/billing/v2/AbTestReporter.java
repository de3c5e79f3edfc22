/*
 * Builds the A/B test purchase events for one offer and store, then reports each event through the
 * tracker twice with the same event name and tag. The first report is grouped under the site id.
 * The second goes to an aggregate "ALL" group that keeps only the site's -v1 or -v2 suffix.
 */
package com.avast.android.billing.v2;

import android.text.TextUtils;

import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AbTestReporter {

    public static void reportAbTestEvents(BillingTracker tracker, LicenseOffer licenseOffer, int storeId, String siteId) {
        PurchaseEvents purchaseEvents = PurchaseEvents.buildEvents(licenseOffer, storeId);
        // buildEvents returns null for test SKUs, and nothing is tracked then.
        if (purchaseEvents != null) {
            for (PurchaseEvent purchaseEvent : purchaseEvents.getEvents()) {
                tracker.trackTriple(buildGroupTag(siteId), purchaseEvent.getEventName(), purchaseEvents.getTag());
                tracker.trackTriple(buildAllGroupTag(siteId), purchaseEvent.getEventName(), purchaseEvents.getTag());
            }
        }
    }

    private static String buildAllGroupTag(String siteId) {
        // For example, the site id "shop-v2" gives "gen-Billing-ABtestALL-v2", and a site id
        // without a version suffix gives "gen-Billing-ABtestALL".
        return buildGroupTag(String.format("ALL%s", extractVersionSuffix(siteId)));
    }

    private static String buildGroupTag(String suffix) {
        // A null suffix becomes the literal "unknown", so a null site id reports under
        // "gen-Billing-ABtestunknown".
        return String.format("gen-Billing-ABtest%s", suffix == null ? "unknown" : suffix);
    }

    private static String extractVersionSuffix(String siteId) {
        String versionSuffix = "";
        if (!TextUtils.isEmpty(siteId)) {
            // The greedy leading .* makes the group capture the last -v1 or -v2 in the id, even
            // when text follows it: "a-v1-b-v2-c" yields "-v2".
            Pattern pattern = Pattern.compile(".*(-v1|-v2)");
            Matcher matcher = pattern.matcher(siteId);
            if (matcher.find() && matcher.groupCount() > 0) {
                versionSuffix = matcher.group(1);
            }
        }
        return versionSuffix;
    }
}

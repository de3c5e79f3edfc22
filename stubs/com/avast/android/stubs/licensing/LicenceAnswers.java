// Part of the licence server stand-in: the answers it sends, as the app's own licensing
// messages (com.avast.android.billing.proto). Each answer refuses.
package com.avast.android.stubs.licensing;

import com.avast.android.billing.proto.GiftVoucherError;
import com.avast.android.billing.proto.LicenseResponse;
import com.avast.android.billing.proto.OffersRequest;
import com.avast.android.billing.proto.OffersResponse;
import com.avast.android.billing.proto.OffersResponseBuilder;
import com.avast.android.billing.proto.RedirectUrlResponse;
import com.avast.android.billing.proto.RestoreItem;
import com.avast.android.billing.proto.SubscriptionInfo;
import com.avast.android.billing.proto.VoucherErrorCode;

import java.util.List;

class LicenceAnswers {

    /**
     * The offers of the data file. A voucher code sent with the request (as its account id) is
     * refused: no voucher is known.
     */
    static byte[] offers(List<Offer> offers, byte[] request) throws java.io.IOException {
        OffersRequest offersRequest = OffersRequest.parseFrom(request);
        OffersResponseBuilder builder = OffersResponse.newBuilder();
        if (offersRequest.hasAccountId() && offersRequest.getAccountId().length() > 0) {
            builder.setServerConfig(VoucherErrorCode.VOUCHER_CODE_UNKNOWN);
        }
        for (Offer offer : offers) {
            builder.addOffers(SubscriptionInfo.newBuilder()
                    .setName(offer.sku)
                    .setDescription(offer.description)
                    .setPriceMicros(offer.priceMicros)
                    .setCurrency(offer.currency)
                    .setValidity(offer.validityDays * 24L * 60 * 60 * 1000)
                    .build());
        }
        return builder.build().toByteArray();
    }

    /** A purchase sent for validation is not valid. */
    static byte[] purchaseInvalid() {
        return RestoreItem.newBuilder().setError(GiftVoucherError.GV_LOCK_LICENSE_AS_IT_IS_INVALID).build().toByteArray();
    }

    /** No licence is valid for the identities sent. */
    static byte[] noLicences(byte[] request) {
        return LicenseResponse.getDefaultInstance().toByteArray();
    }

    static byte[] redirect(String url) {
        return RedirectUrlResponse.newBuilder().setRedirectUrl(url).build().toByteArray();
    }
}

/*
 * Binder that ThirdPartyPremiumService returns to bound clients. A non-empty partner ID is saved,
 * added to the Shepherd configuration and used to re-initialise the billing SDK, and then the
 * service consumes the license. The caller gets the consumption result code back, and a null or
 * empty ID skips straight to consuming.
 */
package com.avast.android.backup.licensing;

import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.billing.BillingSdk;
import com.avast.android.partnerid.PartnerIdentifier;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.installer.aidl.PartnerIdStub;

import java.io.IOException;

/**
 * Binder that accepts a pushed partner ID and then consumes the license.
 */

class PartnerIdBinder extends PartnerIdStub {

    final ThirdPartyPremiumService service;

    PartnerIdBinder(ThirdPartyPremiumService service) {
        this.service = service;
    }

    @Override
    public int setPartnerId(String partnerId) {
        if (!TextUtils.isEmpty(partnerId)) {
            try {
                PartnerIdentifier.savePartnerId(service, partnerId);
            } catch (IOException ex) {
                // A failed save is only logged, and the ID still reaches Shepherd and billing.
                ThirdPartyPremiumService.logger.error("Unable to save partner ID pushed from Installer", ex);
            }

            final Bundle bundle = new Bundle();
            bundle.putString("intent.extra.common.PARTNER_ID", partnerId);
            ShepherdConfig.update(bundle);

            Bundle data = new Bundle();
            data.putString("com.avast.android.billing.partner_id", partnerId);
            BillingSdk.initWithState(data);
        }

        return service.consumeLicense().getCode();
    }
}

package com.avast.android.backup.licensing;

import android.app.IntentService;
import android.content.Intent;
import android.os.IBinder;
import android.support.v4.content.LocalBroadcastManager;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.PremiumResult;
import com.avast.android.deviceid.DeviceIdentifier;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.log.Logger;
import com.avast.installer.aidl.PartnerIdStub;

/**
 * Intent service that consumes a license when started and lets bound clients push a partner ID.
 * When done, it broadcasts a callback locally.
 */

public class ThirdPartyPremiumService extends IntentService {

    static final Logger logger = new Logger();

    AccountSettings settings;

    private final PartnerIdStub binder = new PartnerIdBinder(this);

    public ThirdPartyPremiumService() {
        // used by Android, not instantiated explicitly
        this("ThirdPartyPremiumService");
    }

    public ThirdPartyPremiumService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        settings = ServiceLocator.getService(this, AccountSettings.class);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // consume the license
        consumeLicense();
    }

    final PremiumResult consumeLicense() {
        String deviceId = DeviceIdentifier.getDeviceId2(getApplicationContext());
        String email = settings.getEmail();

        // try to consume the license
        PremiumResult result = PremiumHelper.consumeLicense(getApplicationContext(), email, deviceId);

        saveLicenseState(result);

        if (PremiumResult.LICENSE_CONSUMED_SUCCESSFULLY.equals(result) || PremiumResult.ALREADY_CONSUMED_LICENSE.equals(result)) {
            // if there was any license consumed, wait until it is ready
            PremiumHelper.waitForLicense(this);

            // if it is valid, we marked everything ok
            if (PremiumHelper.isLicensed(this)) {
                result = PremiumResult.LICENSE_CONSUMED_SUCCESSFULLY;
            }
            // if not - return the original result
        }

        // broadcast ack
        Intent broadcastIntent = new Intent("com.avast.android.backup.licensing.ALREADY_HAVE_LICENSE_CALLBACK");
        LocalBroadcastManager.getInstance(ThirdPartyPremiumService.this).sendBroadcast(broadcastIntent);

        return result;
    }

    private void saveLicenseState(PremiumResult result) {
        settings.setLicenseResult(result.getCode());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

}

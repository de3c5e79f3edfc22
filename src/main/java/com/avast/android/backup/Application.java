/*
 * Backup app's Application subclass, which starts up app-wide services and acts as a name-based
 * service lookup. onCreate runs the parent's start-up, pushes the premium flag to the remote
 * config and sets up debug logging. It then initializes the notification helper and, once the EULA
 * flag is stored, starts notifications and sends a backup broadcast. initAppComponents sets up the
 * remote config and billing, and createModules adds the backup modules to the parent's list.
 * getSystemService maps class-name strings to the shared settings object or to helpers created
 * lazily and kept in fields; any other name falls through to the parent.
 */
package com.avast.android.backup;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.avast.android.core.ApplicationBackup;
import com.avast.android.core.ProductType;
import com.avast.android.backup.app.home.HomeActivity;
import com.avast.android.backup.database.BackupDatabaseHelper;
import com.avast.android.backup.dagger.BackupModule;
import com.avast.android.backup.dagger.SettingsModule;
import com.avast.android.backup.pinlock.SuppressionState;
import com.avast.android.backup.flow.BackupFlowFactory;
import com.avast.android.backup.licensing.LicenseWaiter;
import com.avast.android.backup.notification.BackupContactsImagesNotification;
import com.avast.android.backup.notification.BackupContactsImagesReceiver;
import com.avast.android.backup.util.AnalyticsTracker;
import com.avast.android.backup.sync.BackupSettingsSync;
import com.avast.android.billing.BillingSdk;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.ui.promo.PromoProvider;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.AppSettings;
import com.avast.android.generic.PrimarySettings;
import com.avast.android.generic.SecondarySettings;
import com.avast.android.generic.lock.PinLockState;
import com.avast.android.generic.billing.ActivityCallbacks;
import com.avast.android.generic.billing.AccountBillingListener;
import com.avast.android.generic.billing.BillingAnalyticsTracker;
import com.avast.android.generic.flowmaker.FlowResolver;
import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.generic.util.Analytics;
import com.avast.android.generic.util.DebugLog;
import com.avast.android.generic.util.MessageBus;
import com.avast.android.generic.util.RestoreException;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.partnerid.PartnerIdentifier;
import com.avast.android.shepherd.ShepherdConfig;
import com.avast.android.shepherd.ShepherdProduct;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

public class Application extends com.avast.android.generic.Application {

    /**
     * Static, so one database helper is shared by every instance; it is created on the first
     * "databaseHelperService" lookup.
     */
    private static BackupDatabaseHelper databaseHelper;

    @Inject
    BackupSettingsApi configApi;

    /**
     * Each of these four fields is created lazily inside getSystemService; mNotificationHelper is
     * also assigned in onCreate.
     */
    private PinLockState mBackupService;
    private NotificationHelper mNotificationHelper;
    private BackupSettingsSync mInternetHelper;
    private MessageBus mAppUtils;

    @Override
    public void onCreate() {
        super.onCreate();
        initPremiumState();

        // initialize analytics
        AnalyticsTracker.getInstance(this);

        boolean debug = false;
        try {
            // Debug mode is on when a file named "avast-debug" exists at the external storage
            // root; any exception, such as storage being unavailable, leaves it false.
            debug = new File(Environment.getExternalStorageDirectory(), "avast-debug").exists();
        } catch (Exception e) {
            // ignore it
        }

        // Logging is enabled for a debuggable build or when the marker file is present.
        DebugLog.setDebugEnabled(RestoreException.isDebuggable(this) || debug);
        DebugLog.setTag("AvastBackup");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
        }

        // Kept in the field so that later getSystemService lookups return this same helper instead
        // of fetching it again.
        mNotificationHelper = BackupContactsImagesNotification.getInstance(getApplicationContext());

        final BackupSettingsApi settingsApi = ServiceLocator.getService(this, BackupSettingsApi.class);
        mNotificationHelper.init();

        // The flag defaults to false, so on a fresh install nothing is started and no broadcast is
        // sent until the flag is stored as true.
        if (settingsApi.getBoolean("eulaDone2", false)) {
            mNotificationHelper.start();
            BackupContactsImagesReceiver.sendBackupBroadcast(this);
        }

        PromoProvider.initialize(this, settingsApi, HomeActivity.class, null);
    }

    @Override
    protected void initAppComponents() {
        disableKeepAliveOnOldSdk();

        // Runs after the remote config is initialized and before billing is set up.
        ApplicationBackup.init(ProductType.BACKUP, this, null);

        initDependencyGraph();
    }

    @Override
    public List<Object> createModules() {
        List<Object> moduleList = super.createModules();
        moduleList.add(new BackupModule());
        moduleList.add(new SettingsModule());
        return moduleList;
    }

    private void initDependencyGraph() {
        Bundle extras = new Bundle();
        String partnerId = PartnerIdentifier.getPartnerId(this);
        // The partner id is added only when it is neither null nor empty; otherwise the extras
        // bundle goes out empty.
        if (!TextUtils.isEmpty(partnerId)) {
            extras.putString("com.avast.android.billing.partner_id", partnerId);
        }

        // configApi must already have been injected when this runs, because billing is handed the
        // settings object directly.
        BillingSdk.init(this, configApi, new BillingAnalyticsTracker(this),
                new ActivityCallbacks(), new AccountBillingListener(), extras, new LicenseWaiter());
    }

    private void disableKeepAliveOnOldSdk() {
        // Initializes the remote config for the backup product with the OEM partner, the
        // installation GUID and, when one exists, the partner id.
        AccountSettings accountSettings = ServiceLocator.getService(this, AccountSettings.class);

        Bundle bundle = new Bundle();
        bundle.putString("intent.extra.common.OEM_PARTNER", accountSettings.getOemPartner());
        bundle.putString("intent.extra.common.INSTALLATION_GUID", accountSettings.getInstallationGuid());

        final String partnerId = PartnerIdentifier.getPartnerId(this);
        if (!TextUtils.isEmpty(partnerId)) {
            bundle.putString("intent.extra.common.PARTNER_ID", partnerId);
        }

        ShepherdConfig.init(ShepherdProduct.BACKUP, this, bundle);
    }

    private void initPremiumState() {
        Bundle bundle = new Bundle();
        // The premium flag comes from the license check and is sent as an update to the remote
        // config, not as a fresh init.
        bundle.putBoolean("intent.extra.common.IS_PREMIUM", PremiumHelper.isLicensed(this));
        ShepherdConfig.update(bundle);
    }

    @Override
    public synchronized Object getSystemService(String name) {
        if ("databaseHelperService".equals(name)) {
            // Checked against the static field, so the first lookup on any instance creates the
            // helper and every later lookup reuses it.
            if (Application.databaseHelper == null) {
                Application.databaseHelper = new BackupDatabaseHelper(this);
            }

            return Application.databaseHelper;
        } else if (AccountSettings.class.toString().equals(name) || AppSettings.class.toString().equals(name)) {
            // Every settings type listed in these branches resolves to the same configApi object,
            // so all callers share one settings store; before injection this is null.
            return configApi;
        } else if (BackupSettingsApi.class.toString().equals(name)) {
            return configApi;
        } else if (BackupSettings.class.toString().equals(name)) {
            return configApi;
        } else if (PrimarySettings.class.toString().equals(name)) {
            return configApi;
        } else if (SecondarySettings.class.toString().equals(name)) {
            return configApi;
        } else if (PinLockState.class.toString().equals(name)) {
            if (mBackupService == null) {
                // Wraps the shared settings and is created once, on the first lookup.
                mBackupService = new SuppressionState(configApi);
            }
            return mBackupService;
        } else if (NotificationHelper.class.toString().equals(name) || BackupContactsImagesNotification.class.toString().equals(name)) {
            // Usually already set by onCreate; this path covers a lookup that happens before
            // onCreate.
            if (mNotificationHelper == null) {
                mNotificationHelper = BackupContactsImagesNotification.getInstance(getApplicationContext());
            }
            return mNotificationHelper;
        } else if (MessageBus.class.toString().equals(name)) {
            if (mAppUtils == null) {
                mAppUtils = new MessageBus(getApplicationContext());
            }
            return mAppUtils;
        } else if (DriveServiceFactory.class.toString().equals(name)) {
            if (mInternetHelper == null) {
                mInternetHelper = new BackupSettingsSync();
            }
            return mInternetHelper;
        } else if (FlowResolver.class.toString().equals(name) ||
                BackupFlowFactory.class.toString().equals(name)) {
            // Not cached here; each lookup asks the singleton for its instance.
            return BackupFlowFactory.getInstance();
        } else if (Analytics.class.toString().equals(name) ||
                AnalyticsTracker.class.toString().equals(name)) {
            return AnalyticsTracker.getInstance(this);
        }
        // Any name not matched above goes to the parent's lookup.
        return super.getSystemService(name);
    }
}

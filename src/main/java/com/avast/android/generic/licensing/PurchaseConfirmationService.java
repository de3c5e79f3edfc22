/*
 * Restores and confirms the app's purchased licenses on a background worker thread. Each handled
 * intent runs only if it is forced or `shouldRun` agrees. A run walks a fixed chain: connectivity,
 * Google Play services, a server restore into the local license database, the billing connection,
 * recording store purchases, and per-row validation. The chain stops at the first step that sets
 * `errorReason`. Every outcome is broadcast as a licensing-update intent and mirrored into the
 * static `currentState` that `getLicenseState` reads. Runs share per-instance fields and a static
 * lock, failures that may clear up schedule a 15-minute alarm that restarts the service, and
 * subclasses supply the content Uri and optional hooks.
 */
package com.avast.android.generic.licensing;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.avast.android.generic.AppSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.internet.LicenseServer;
import com.avast.android.generic.licensing.account.GoogleAccount;
import com.avast.android.generic.licensing.account.GoogleAccounts;
import com.avast.android.generic.licensing.billing.BillingClient;
import com.avast.android.generic.licensing.billing.BillingException;
import com.avast.android.generic.licensing.billing.BillingPurchase;
import com.avast.android.generic.licensing.billing.PurchaseState;
import com.avast.android.generic.licensing.database.LicenseDatabase;
import com.avast.android.generic.licensing.listener.LicenseListener;
import com.avast.android.generic.licensing.validation.LicenseValidator;
import com.avast.android.generic.licensing.validation.ValidationResult;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.system.device.DeviceInfo;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.LicensingIntents;
import com.avast.android.generic.util.LicensingLog;
import com.avast.android.billing.proto.AuthInfo;
import com.avast.android.billing.proto.BillingInfo;
import com.avast.android.billing.proto.Item;
import com.avast.android.billing.proto.LicenseResponse;
import com.avast.android.billing.proto.ProductInfo;
import com.avast.android.billing.proto.ProductInfoBuilder;
import com.avast.android.billing.proto.ToolGroup;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import com.avast.android.generic.util.DebugLog;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * Abstract because subclasses must give the license content Uri through `getUri`. As an
 * `IntentService`, it handles queued intents one at a time on a single worker thread, which is why
 * the step methods may block on the semaphore.
 */
public abstract class PurchaseConfirmationService extends IntentService {

    /**
     * Static, so every instance and every intent in the process takes turns on it; a run's steps
     * never overlap another run's.
     */
    private static final Object LOCK = new Object();
    /**
     * Process-wide mirror of the last broadcast license state, written only by
     * `updateStateFromIntent`. It stays null until the first broadcast in this process, and
     * `getLicenseState` then falls back to `NONE`.
     */
    private static LicenseState currentState = null;
    /**
     * Created with zero permits at the start of each run. `acquire` in `bindBilling` and
     * `consumeCancelledPurchases` blocks the worker thread until a permit is released. The billing
     * listeners are built with this service, which owns the semaphore.
     */
    Semaphore semaphore;
    /**
     * Package-private rather than private, so listener classes in this package that receive this
     * service can reach it.
     */
    BillingClient billingClient;
    /**
     * Outcome of the billing setup as read after the wait in `bindBilling`. Null means no outcome
     * was recorded, and `bindBilling` treats null the same as false.
     */
    Boolean billingAvailable;
    /**
     * Stop signal for the step chain: each step sets it through `sendError` (or directly in
     * `validateLicenses`), and `runSteps` checks it after every step.
     */
    private ErrorReason errorReason = null;
    private InitState initState = null;
    private Integer gPlayErrorCode = null;
    private Intent gPlayErrorIntent = null;
    /**
     * Set only by `validateLicenses` when validation is not VALID. `onHandleIntent` reads its
     * `resultState` to decide whether an INVALID failure gets a retry alarm.
     */
    private QueryResult queryResult = null;
    /**
     * Copied into every broadcast so receivers can tell alarm-driven retries (which set the extra
     * to true) from runs started by `start` or `startForced`.
     */
    private boolean background = false;
    /**
     * Besides bypassing `shouldRun`, it makes `queryLicenses` re-check rows stored as invalid.
     */
    private boolean forced = false;
    private Context context;
    private AppSettings appSettings;
    private Uri uri;
    private Set<GoogleAccount> googleAccounts;
    private ToolGroup toolGroup;
    /**
     * Server timestamp from the last successful restore response. It is stamped onto rows inserted
     * and updated later in the run. If the response carried a status instead, it keeps the value
     * it already had (0 on a fresh instance).
     */
    private long purchaseTimestamp;

    /**
     * The name given to `IntentService` names its worker thread.
     */
    public PurchaseConfirmationService() {
        super("PurchaseConfirmationService");
    }

    /**
     * Sends no extras, so the run is gated by `shouldRun` and reports with `background` false.
     */
    public static void start(Context context) {
        Intent intent = new Intent();
        LicensingIntents.startService(context, intent, context.getPackageName(), ".licensing.PurchaseConfirmationService");
    }

    /**
     * Sets the component explicitly before adding the extra. The "forced" flag skips the
     * `shouldRun` check and widens which rows get revalidated.
     */
    public static void startForced(Context context) {
        Intent intent = new Intent();
        LicensingIntents.setComponent(context, intent, context.getPackageName(), ".licensing.PurchaseConfirmationService");
        intent.putExtra("forced", true);
        LicensingIntents.startService(context, intent, context.getPackageName(), ".licensing.PurchaseConfirmationService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // The service is its own Context; it is kept in a field for the helpers and the
        // static-style intent builders.
        context = this;
        // A new semaphore per run guarantees zero permits at the start, whatever happened to the
        // previous one.
        semaphore = new Semaphore(0);
        // The subclass decides which license table this run reads and writes.
        uri = getUri();
        appSettings = ServiceLocator.get(context, AppSettings.class);
        toolGroup = appSettings.getToolGroup();

        // Everything from the gate decision to the retry scheduling happens under the static lock,
        // so two intents cannot interleave their shared instance fields.
        synchronized (LOCK) {
            forced = intent.getBooleanExtra("forced", false);
            // With `checkOldTime` true, a never-checked install or one last checked more than 31
            // days ago always runs; otherwise the database contents decide.
            if (forced || shouldRun(context, uri, true)) {
                appSettings.resetCheckState();

                // The same service instance may handle several queued intents, so leftovers from
                // the previous run are cleared before the chain starts.
                errorReason = null;
                initState = null;
                queryResult = null;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;
                background = intent.getBooleanExtra("background", false);

                // A failing step returns early from `runSteps` and skips the closing
                // INIT_FINISHED, so `errorReason` still holds that failure here. After an
                // exception caught in `runSteps`, INIT_FINISHED is sent, which clears
                // `errorReason`, so no retry is scheduled below.
                runSteps();

                // Only reasons that may resolve without the user get a retry alarm:
                // COMMIT_COMMUNICATION_PROBLEM, NO_CONNECTION, CANNOT_RESTORE and
                // GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY. Play services, account, billing and
                // server-rejection failures wait for the next explicit start.
                if (errorReason != null) {
                    switch (errorReason) {
                        case COMMIT_COMMUNICATION_PROBLEM:
                            scheduleRetry();
                            break;
                        case NO_CONNECTION:
                            scheduleRetry();
                            break;
                        case INVALID:
                            // `validateLicenses` reports both INVALID and TRY_AGAIN as
                            // `ErrorReason.INVALID`; only TRY_AGAIN (some row could not be
                            // validated) is retried, while a definite invalid result is not.
                            if (queryResult != null && queryResult.resultState == ResultState.TRY_AGAIN) {
                                scheduleRetry();
                            }
                            break;
                        case CANNOT_RESTORE:
                            scheduleRetry();
                            break;
                        case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                            scheduleRetry();
                            break;
                    }
                }
            } else {
                // Receivers still get a state when the gate declines. `updateStateFromIntent`
                // turns NO_RUN into VALID or NONE from the premium check.
                sendState(InitState.NO_RUN);
            }
        }
    }

    /**
     * Builds the same component, extras and request code 0 as `cancelRetry`, so both produce
     * matching PendingIntents. Because `AlarmManager.set` replaces an existing alarm for an equal
     * PendingIntent, at most one retry is ever pending.
     */
    private void scheduleRetry() {
        Intent intent = new Intent();
        LicensingIntents.setComponent(context, intent, context.getPackageName(), ".licensing.PurchaseConfirmationService");
        intent.putExtra("background", true);
        PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        // 1000 * 60 * 15 = 900,000 ms, i.e. 15 minutes, on every device type.
        long interval = 1000 * 60 * 15;
        if (DeviceUtils.isTablet(context)) {
            interval = 1000 * 60 * 15;
        }
        // ELAPSED_REALTIME counts from boot, so wall-clock changes do not shift the retry. It does
        // not wake the device; the alarm fires at the first wake after the deadline.
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + interval, pi);
    }

    /**
     * Has to rebuild an intent equal to the one in `scheduleRetry`; if the component or request
     * code diverged, `cancel` would not match the pending alarm.
     */
    private void cancelRetry() {
        Intent intent = new Intent();
        LicensingIntents.setComponent(context, intent, context.getPackageName(), ".licensing.PurchaseConfirmationService");
        intent.putExtra("background", true);
        PendingIntent pi = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(ALARM_SERVICE);
        alarmManager.cancel(pi);
    }

    /**
     * Clears every error field before broadcasting, so a later `errorReason` check sees no
     * failure. The state is sent as an enum ordinal, so receivers must share the same `InitState`
     * order. The local mirror is updated first, so `getLicenseState` in this process agrees with
     * what was sent.
     */
    protected void sendState(InitState state) {
        errorReason = null;
        initState = state;
        queryResult = null;
        gPlayErrorCode = null;
        gPlayErrorIntent = null;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", state.ordinal());
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        updateStateFromIntent(this, intent);
        // Only receivers holding the permission from `getPermission` get the update.
        context.sendBroadcast(intent, getPermission());
    }

    /**
     * Setting `errorReason` here is what makes `runSteps` stop after the current step. The
     * broadcast carries state FAILED plus the reason ordinal.
     */
    protected void sendError(ErrorReason reason) {
        errorReason = reason;
        initState = null;
        queryResult = null;
        gPlayErrorCode = null;
        gPlayErrorIntent = null;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", InitState.FAILED.ordinal());
        intent.putExtra("reason", reason.ordinal());
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        updateStateFromIntent(this, intent);
        context.sendBroadcast(intent, getPermission());
    }

    /**
     * Same as the plain variant, but also keeps and broadcasts the Play services status code so a
     * receiver can offer the matching resolution.
     */
    protected void sendError(ErrorReason reason, int gPlayErrorCode) {
        errorReason = reason;
        initState = null;
        queryResult = null;
        this.gPlayErrorCode = gPlayErrorCode;
        gPlayErrorIntent = null;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", InitState.FAILED.ordinal());
        intent.putExtra("reason", reason.ordinal());
        intent.putExtra("gPlayErrorCode", gPlayErrorCode);
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        updateStateFromIntent(this, intent);
        context.sendBroadcast(intent, getPermission());
    }

    /**
     * Same as the plain variant, but also carries the resolution intent from the auth failure as a
     * Parcelable extra for a receiver to launch.
     */
    protected void sendError(ErrorReason reason, Intent gPlayErrorIntent) {
        errorReason = reason;
        initState = null;
        queryResult = null;
        gPlayErrorCode = null;
        this.gPlayErrorIntent = gPlayErrorIntent;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", InitState.FAILED.ordinal());
        intent.putExtra("reason", reason.ordinal());
        intent.putExtra("gPlayErrorIntent", gPlayErrorIntent);
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        updateStateFromIntent(this, intent);
        context.sendBroadcast(intent, getPermission());
    }

    /**
     * The order matters. The server restore fills the database and sets `purchaseTimestamp` before
     * billing purchases are inserted with that timestamp. Validation then reads rows written by
     * both steps. The billing client is disconnected in `finally` whether a step failed, threw or
     * succeeded.
     */
    private void runSteps() {
        // Also sets `currentState` to PROGRESS through `updateStateFromIntent`.
        sendState(InitState.INIT_STARTED);

        try {
            checkConnection();
            if (errorReason != null) {
                return;
            }

            checkGooglePlayServices();
            if (errorReason != null) {
                return;
            }

            // Subclass hooks that do nothing here. An override can call `sendError` to stop the
            // chain, because the check after it reads `errorReason`.
            onGooglePlayChecked();
            if (errorReason != null) {
                return;
            }

            restoreLicenses();
            if (errorReason != null) {
                return;
            }

            bindBilling();
            if (errorReason != null) {
                return;
            }

            onBillingBound();
            if (errorReason != null) {
                return;
            }

            consumeCancelledPurchases();
            if (errorReason != null) {
                return;
            }

            validateLicenses();
            if (errorReason != null) {
                return;
            }

            // Written only when every step passed, which includes validation ending VALID.
            appSettings.setBoolean("firstRunCommitted", true);
            appSettings.commit();
        } catch (Exception ex) {
            DebugLog.error("Issue in PCS", ex);
            // Any unchecked exception from a step becomes CANNOT_RESTORE. The INIT_FINISHED that
            // follows clears it again before `onHandleIntent` looks at it.
            sendError(ErrorReason.CANNOT_RESTORE);
        } finally {
            disconnectBilling();
        }

        // Reached after a full pass or a caught exception, not after a step's early return.
        sendState(InitState.INIT_FINISHED);
    }

    /**
     * Protected so a subclass can replace the connectivity test. A NO_CONNECTION failure is
     * retried in 15 minutes.
     */
    protected void checkConnection() {
        if (!LicenseServer.isOnline(context)) {
            sendError(ErrorReason.NO_CONNECTION);
        }
    }

    private void checkGooglePlayServices() {
        // Any result other than SUCCESS, including ones the user could resolve, is reported with
        // its code so a receiver can act on it.
        int resultCode = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        switch (resultCode) {
            case ConnectionResult.SUCCESS:
                break;
            default:
                sendError(ErrorReason.GOOGLE_PLAY_ERROR, resultCode);
                break;
        }
    }

    /**
     * Fills `googleAccounts`, which both the restore request and every per-row validation request
     * need. The catch order is required: `GooglePlayServicesAvailabilityException` extends
     * `UserRecoverableAuthException`, which extends `GoogleAuthException`, and Java rejects a
     * subclass catch placed after its superclass.
     */
    private void loadGoogleAccounts() {
        try {
            googleAccounts = GoogleAccounts.getAccounts(context);

            // A null or empty account set ends the chain with NO_GOOGLE_ACCOUNT, which is not
            // retried.
            if (googleAccounts == null || googleAccounts.isEmpty()) {
                sendError(ErrorReason.NO_GOOGLE_ACCOUNT);
            }
        } catch (GooglePlayServicesAvailabilityException e) {
            LicensingLog.log("AvastGenericLic", "Can not get auth token", e);
            sendError(ErrorReason.GOOGLE_PLAY_ERROR, e.getConnectionStatusCode());
        } catch (UserRecoverableAuthException e) {
            LicensingLog.log("AvastGenericLic", "Can not get auth token", e);
            // If reading the resolution intent throws `NullPointerException`, the generic account
            // error is reported instead, so the failure is still broadcast.
            try {
                sendError(ErrorReason.GOOGLE_PLAY_ERROR_INTENT, e.getIntent());
            } catch (NullPointerException ex) {
                sendError(ErrorReason.CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC);
            }
        } catch (IOException e) {
            LicensingLog.log("AvastGenericLic", "Can not get auth token", e);
            sendError(ErrorReason.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY);
        } catch (GoogleAuthException e) {
            LicensingLog.log("AvastGenericLic", "Can not get auth token", e);
            sendError(ErrorReason.GOOGLE_ACCOUNT_NOT_RECOVERABLE);
        } catch (Exception ex) {
            LicensingLog.log("AvastGenericLic", "Can not get auth token", ex);
            sendError(ErrorReason.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY);
        }
    }

    /**
     * Drops the cached auth tokens so the next `loadGoogleAccounts` fetches fresh ones. The field
     * is nulled only after invalidation succeeds; if it throws, the failure is only logged and the
     * old set stays.
     */
    private void invalidateAuthTokens() {
        try {
            if (googleAccounts != null && !googleAccounts.isEmpty()) {
                GoogleAccounts.invalidateTokens(context, googleAccounts);
                googleAccounts = null;
            }
        } catch (Exception ex) {
            LicensingLog.log("AvastGenericLic", "Can not invalidate auth tokens", ex);
        }
    }

    /**
     * Blocks the worker thread on the semaphore until the setup listener's side releases it, then
     * reads `billingAvailable`. If no release ever happens, `acquire` waits indefinitely.
     */
    private void bindBilling() {
        LicensingLog.log("AvastGenericLic", "Binding billing service.");
        billingClient = new BillingClient(context);
        billingClient.connect(new BillingSetupListener(this));

        try {
            semaphore.acquire();
        } catch (InterruptedException e) {
            if (billingAvailable == null) {
                sendError(ErrorReason.BILLING_NOT_AVAILABLE);
                return;
            }
        }

        if (billingAvailable == null || !billingAvailable) {
            sendError(ErrorReason.BILLING_NOT_AVAILABLE);
        }
    }

    protected void onGooglePlayChecked() {

    }

    protected void onBillingBound() {

    }

    /**
     * Runs in `finally`, so a failure here is swallowed rather than replacing the run's real
     * outcome or exception.
     */
    private void disconnectBilling() {
        try {
            if (billingClient != null) {
                billingClient.disconnect();
            }
        } catch (Exception ex) {
            //in case of crash just swallow the crash
        }
    }

    /**
     * Asks the license server for licenses tied to the loaded accounts and this installation, and
     * stores the returned items in the local database. Accounts already loaded by an earlier step
     * are reused.
     */
    private void restoreLicenses() {
        LicenseDatabase.init(context);
        if (googleAccounts == null) {
            loadGoogleAccounts();
            if (errorReason != null) {
                return;
            }
        }

        // `extra` = true adds the timestamp, locale and device fields that per-row validation
        // requests leave out.
        ProductInfo request = buildRequest(googleAccounts, appSettings, true);
        try {
            LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
            // On tablets, the database cleanup runs before the server's items are inserted.
            if (DeviceUtils.isTablet(context)) {
                licenseDatabase.cleanup();
            }
            LicenseResponse response = LicenseServer.requestLicense(context, appSettings, request);
            // The server may return an installation id. It is stored, and the hook runs, only when
            // it differs from the current one. For example, stored "A" and returned "B" stores "B"
            // and calls `onSettingsUpdated`; "A" again does nothing; an empty name is ignored.
            if (response.hasName()) {
                String uniqueInstallId = response.getName();
                if (!TextUtils.isEmpty(uniqueInstallId)) {
                    String current = appSettings.getUniqueInstallationId();
                    if (!TextUtils.equals(current, uniqueInstallId)) {
                        appSettings.setUniqueInstallationId(uniqueInstallId);
                        onSettingsUpdated(appSettings);
                    }
                }
            }
            // Any status in the response means the restore failed, and unmapped statuses keep
            // GENERIC. GV_GENERIC also drops the auth tokens, and its CANNOT_RESTORE reason is
            // retried in 15 minutes with fresh tokens.
            if (response.hasStatus()) {
                ErrorReason reason = ErrorReason.GENERIC;
                switch (response.getStatus()) {
                    case GV_TOO_MANY_ACCOUNTS:
                        reason = ErrorReason.GV_TOO_MANY_ACCOUNTS;
                        break;
                    case GV_TOO_MANY_GUIDS:
                        reason = ErrorReason.GV_TOO_MANY_GUIDS;
                        break;
                    case GV_NON_UNIQUE_GUID:
                        reason = ErrorReason.GV_NON_UNIQUE_GUID;
                        break;
                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                        reason = ErrorReason.GV_VOUCHER_CODE_ALREADY_CONSUMED;
                        break;
                    case GV_VOUCHER_CODE_LOCKED:
                        reason = ErrorReason.GV_VOUCHER_CODE_LOCKED;
                        break;
                    case GV_VOUCHER_CODE_UNKNOWN:
                        reason = ErrorReason.GV_VOUCHER_CODE_UNKNOWN;
                        break;
                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                        reason = ErrorReason.GV_VOUCHER_CODE_WRONG_LICENSE;
                        break;
                    case GV_NO_IDENTITIES:
                        reason = ErrorReason.NO_GOOGLE_ACCOUNT;
                        break;
                    case GV_LICENSE_ALREADY_EXPIRED:
                        reason = ErrorReason.GV_LICENSE_ALREADY_EXPIRED;
                        break;
                    case GV_LOCK_LICENSE_AS_IT_IS_INVALID:
                        reason = ErrorReason.GV_LICENSE_INVALID;
                        break;
                    case GV_GENERIC:
                        reason = ErrorReason.CANNOT_RESTORE;
                        invalidateAuthTokens();
                        break;
                }
                sendError(reason);
            } else {
                // A response without a status is a success. Its timestamp is kept for later
                // inserts and updates, and each returned item is stored under its SKU.
                purchaseTimestamp = response.getTimestamp();
                if (response != null && response.getItemList() != null) {
                    for (BillingInfo licenseEntry : response.getItemList()) {
                        licenseDatabase.insert(licenseEntry.getSku(), licenseEntry, purchaseTimestamp);
                    }
                }
            }
        } catch (Exception e) {
            // Network, parsing or database failures all map to CANNOT_RESTORE, which
            // `onHandleIntent` retries.
            sendError(ErrorReason.CANNOT_RESTORE);
        }
    }

    /**
     * Iterates `accounts` without a null check, so callers must have loaded them first. The
     * provisioned id and key are sent only for a subscription. `extra` = false gives the lighter
     * form used by per-row validation.
     */
    private ProductInfo buildRequest(Set<GoogleAccount> accounts, AppSettings appSettings, boolean extra) {
        ProductInfoBuilder licenseRequestBuilder = ProductInfo.newBuilder();
        for (GoogleAccount account : accounts) {
            licenseRequestBuilder.addItem(Item.newBuilder()
                .setName(account.getName())
                .setType(account.getType())
                .setValue(account.getValue())
                .build());
        }

        licenseRequestBuilder.setOrderId(appSettings.getLicenseGuid());
        if (appSettings.hasSubscription()) {
            licenseRequestBuilder.setLicenseId(appSettings.getProvisionedId());
            licenseRequestBuilder.setToken(appSettings.getProvisionedKey());
        }

        licenseRequestBuilder.setType(toolGroup);
        licenseRequestBuilder.setProductId(getPackageName());
        licenseRequestBuilder.setActive(true);
        licenseRequestBuilder.setTrial(true);
        // Subclass hook, called after the base fields are set and before the installation id and
        // the extra fields are added.
        onBuildRequest(licenseRequestBuilder);

        String uniqueInstallationId = appSettings.getUniqueInstallationId();
        // A non-empty installation id is sent twice: as the purchase id and as an auth-info
        // name/value pair. An empty id is omitted entirely.
        if (!TextUtils.isEmpty(uniqueInstallationId)) {
            licenseRequestBuilder.setPurchaseId(uniqueInstallationId);
            licenseRequestBuilder.addAuthInfo(AuthInfo.newBuilder()
                .setFirstValue("uniqueInstallationIdentifier")
                .setSecondValue(uniqueInstallationId)
                .build());
        }

        // Region carries the device id and is omitted when that id is empty; the same goes for an
        // empty locale language.
        if (extra) {
            licenseRequestBuilder.setTimestamp(System.currentTimeMillis());
            Locale locale = Locale.getDefault();
            if (!TextUtils.isEmpty(locale.getLanguage())) {
                licenseRequestBuilder.setLocale(locale.getLanguage());
            }
            licenseRequestBuilder.setVersion(DeviceInfo.getDeviceModel(context));
            String uniqueId = DeviceInfo.getDeviceId(context);
            if (!TextUtils.isEmpty(uniqueId)) {
                licenseRequestBuilder.setRegion(uniqueId);
            }

            licenseRequestBuilder.setLevel(DeviceInfo.getOsVersion(context));
        }

        return licenseRequestBuilder.build();
    }

    /**
     * Records every purchase the billing client reports into the database with the restore
     * timestamp. When `insert` returns true and the item type is "inapp" (any case), it consumes
     * the purchase and waits on the semaphore for the consume listener. A `BillingException` from
     * the query or a consume maps to CANNOT_RESTORE.
     */
    private void consumeCancelledPurchases() {
        if (billingAvailable) {
            try {
                List<BillingPurchase> purchases = billingClient.queryPurchases(false, null, null).getPurchases();
                LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
                boolean inApp;
                for (BillingPurchase purchase : purchases) {
                    inApp = licenseDatabase.insert(purchase.getProductId(), purchase, purchaseTimestamp, false);
                    if (inApp) {
                        if (purchase.getItemType() != null && purchase.getItemType().equalsIgnoreCase("inapp")) {
                            LicensingLog.log("AvastGenericLic", "Consuming cancelled purchase.");
                            billingClient.consumePurchase(purchase, new ConsumeListener(this));
                            // An interrupted wait is ignored and the loop moves on to the next
                            // purchase.
                            try {
                                semaphore.acquire();
                            } catch (InterruptedException e) {
                                //continue
                            }
                        }
                    }
                }
            } catch (BillingException ex) {
                LicensingLog.log("AvastGenericLic", "Error restoring purchases.");
                sendError(ErrorReason.CANNOT_RESTORE);
            }
        } else {
            sendError(ErrorReason.BILLING_NOT_AVAILABLE);
        }
    }

    /**
     * Loads accounts if no earlier step left them, runs `queryLicenses`, and turns a non-VALID
     * result into the INVALID stop signal. The fields are set directly instead of through
     * `sendError`, because `queryLicenses` has already broadcast the outcome.
     */
    private void validateLicenses() {
        LicensingLog.log("AvastGenericLic", "Validating licenses.");
        if (googleAccounts == null) {
            loadGoogleAccounts();
            if (errorReason != null) {
                return;
            }
        }

        QueryResult queryResult = queryLicenses();
        switch (queryResult.resultState) {
            case VALID:
                break;
            case INVALID:
                errorReason = ErrorReason.INVALID;
                this.queryResult = queryResult;
                initState = InitState.FAILED;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;
                break;
            case TRY_AGAIN:
                errorReason = ErrorReason.INVALID;
                this.queryResult = queryResult;
                initState = InitState.FAILED;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;
                break;
        }
    }

    /**
     * Walks every stored license row. For each row it decides whether to re-validate it with the
     * server or trust its stored result, writes the outcome back, and picks the best valid
     * license. It then stores that result in settings and broadcasts it.
     */
    private QueryResult queryLicenses() {
        LicenseDatabase.init(context);
        // Default result, used when the query returns no cursor; the switch below still broadcasts
        // it as INVALID.
        QueryResult queryResult = new QueryResult(ResultState.INVALID, -1, LicenseState.NONE, null, false, null);
        AppSettings appSettings = ServiceLocator.get(context, AppSettings.class);

        LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
        Cursor cursor = null;
        // Local, not the field: server rejections seen while validating rows land here and travel
        // only in `reasonSub`, leaving the step chain's `errorReason` untouched.
        ErrorReason errorReason = null;
        try {
            cursor = licenseDatabase.query();
            if (cursor != null) {
                // `finish` ends the loop early. `invalid` stays true only until some row that is
                // not cancelled or refunded is seen. `found`, `successSku`, `successExpire` and
                // `successSubscription` describe the chosen license. `tryAgain` marks rows the
                // server could not judge.
                boolean finish = false;
                boolean invalid = true;
                boolean found = false;
                long successExpire = 0;
                boolean successSubscription = true;
                String successSku = null;
                boolean tryAgain = false;
                LicenseValidator licenseValidator = null;
                if (cursor.moveToFirst()) {
                    long currentTime = System.currentTimeMillis();

                    // Column indexes are looked up once, before the loop.
                    int orderIdColumn = cursor.getColumnIndex("order_id");
                    int productIdColumn = cursor.getColumnIndex("productId");
                    int tokenColumn = cursor.getColumnIndex("token");
                    int signedDataColumn = cursor.getColumnIndex("signedData");
                    int signatureColumn = cursor.getColumnIndex("signature");
                    int nextCheckColumn = cursor.getColumnIndex("next_check_date");
                    int confirmedColumn = cursor.getColumnIndex("confirmed");
                    int validColumn = cursor.getColumnIndex("validity");
                    int expireColumn = cursor.getColumnIndex("expire_date");
                    int stateColumn = cursor.getColumnIndex("state");
                    int subscriptionColumn = cursor.getColumnIndex("subscription");
                    do {
                        String orderId = cursor.getString(orderIdColumn);
                        String productId = cursor.getString(productIdColumn);
                        String token = cursor.getString(tokenColumn);
                        String signedData = cursor.getString(signedDataColumn);
                        String signature = cursor.getString(signatureColumn);
                        Long nextCheckDate = cursor.isNull(nextCheckColumn) ? null : cursor.getLong(nextCheckColumn);
                        boolean confirmed = cursor.getInt(confirmedColumn) > 0;
                        Boolean valid = cursor.isNull(validColumn) ? null : (cursor.getInt(validColumn) > 0);
                        // The purchase state is stored as an ordinal of `PurchaseState`.
                        PurchaseState purchaseState = PurchaseState.values()[cursor.getInt(stateColumn)];

                        // Stored validity is three-valued: null means never judged, or judged
                        // without an answer; 0 means rejected; 1 means accepted.
                        boolean invalidValidity = valid != null ? !valid : false;
                        boolean validByError = valid == null;
                        // An unconfirmed row is always due. A confirmed row is due only when its
                        // next-check date is set and already past. For example, a date 1,000 ms
                        // before now is due, while null, -1 or a future date is not.
                        boolean validByDate = confirmed ? (nextCheckDate == null || nextCheckDate == -1 || nextCheckDate >= currentTime ? false : true) : true;

                        boolean validate = validByError || validByDate;
                        // True for cancelled or refunded purchases; such rows are never chosen as
                        // the license.
                        boolean inApp = purchaseState == PurchaseState.CANCELED || purchaseState == PurchaseState.REFUNDED;
                        // Forced runs also re-check rows stored as rejected, unless they are
                        // cancelled or refunded.
                        if (validate || (forced && invalidValidity && !inApp)) {
                            if (licenseValidator == null) {
                                licenseValidator = ServiceLocator.get(context, LicenseValidator.class);
                            }
                            purchaseState = PurchaseState.fromCode(cursor.getInt(stateColumn));
                            // Each validation sends a fresh request built without the extra device
                            // fields, and it uses the field `appSettings`.
                            ValidationResult validationResult = licenseValidator
                                .validate(orderId, productId, nextCheckDate, token, signedData, signature, buildRequest(googleAccounts, this.appSettings, false), purchaseState);
                            if (validationResult != null) {
                                if (validationResult.errorReason != null) {
                                    // Starts from the last recorded reason, so a code outside the
                                    // cases below keeps the previous row's reason.
                                    ErrorReason reason = errorReason;
                                    switch (validationResult.errorReason) {
                                        case GV_TOO_MANY_ACCOUNTS:
                                            reason = ErrorReason.GV_TOO_MANY_ACCOUNTS;
                                            break;
                                        case GV_TOO_MANY_GUIDS:
                                            reason = ErrorReason.GV_TOO_MANY_GUIDS;
                                            break;
                                        case GV_NON_UNIQUE_GUID:
                                            reason = ErrorReason.GV_NON_UNIQUE_GUID;
                                            break;
                                        case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                            reason = ErrorReason.GV_VOUCHER_CODE_ALREADY_CONSUMED;
                                            break;
                                        case GV_VOUCHER_CODE_LOCKED:
                                            reason = ErrorReason.GV_VOUCHER_CODE_LOCKED;
                                            break;
                                        case GV_VOUCHER_CODE_UNKNOWN:
                                            reason = ErrorReason.GV_VOUCHER_CODE_UNKNOWN;
                                            break;
                                        case GV_VOUCHER_CODE_WRONG_LICENSE:
                                            reason = ErrorReason.GV_VOUCHER_CODE_WRONG_LICENSE;
                                            break;
                                        case GV_NO_IDENTITIES:
                                            reason = ErrorReason.NO_GOOGLE_ACCOUNT;
                                            break;
                                        case GV_LICENSE_ALREADY_EXPIRED:
                                            reason = ErrorReason.GV_LICENSE_ALREADY_EXPIRED;
                                            break;
                                        case GV_LOCK_LICENSE_AS_IT_IS_INVALID:
                                            reason = ErrorReason.GV_LICENSE_INVALID;
                                            break;
                                        // Inside a do-while, `continue` jumps to the loop
                                        // condition: `moveToNext` runs, then `!finish` ends the
                                        // loop. This row is not written back and does not clear
                                        // `invalid`.
                                        case GV_GENERIC:
                                            // stop iterating and let the check be repeated later
                                            errorReason = ErrorReason.CANNOT_RESTORE;
                                            invalidateAuthTokens();
                                            tryAgain = true;
                                            finish = true;
                                            continue;
                                    }
                                    // The rejection is remembered for the broadcast, and the row
                                    // is stored as confirmed and invalid.
                                    errorReason = reason;

                                    //update db
                                    ContentValues updateValues = new ContentValues();
                                    updateValues.put("validity", false);
                                    updateValues.put("confirmed", true);
                                    updateValues.put("timestamp", purchaseTimestamp);
                                    licenseDatabase.update(orderId, updateValues);
                                } else if (!inApp && validationResult.isValid) {
                                    // A trial SKU, recognised by "trial" in its name, never
                                    // replaces a non-trial winner; any other candidate replaces
                                    // the current one. For example, with winner "premium_year",
                                    // row "premium_trial" is skipped, but "premium_trial" followed
                                    // by "premium_year" ends with "premium_year".
                                    boolean better = true;
                                    boolean trial = productId.contains("trial");
                                    if (found && successSku != null) {
                                        if (!successSku.contains("trial") && trial) {
                                            better = false;
                                        }
                                    }
                                    if (better) {
                                        invalid = false;
                                        found = true;
                                        successSku = productId;
                                        // -1 means no expiry and, once taken, blocks any later
                                        // date. Otherwise the latest date wins even if it came
                                        // from an earlier row. For example, chosen rows expiring
                                        // at 500 and then 300 end with SKU from the second row and
                                        // expiry 500.
                                        boolean hasInfiniteExpiration = validationResult.expireDate == -1;
                                        boolean hasBiggerExpirationDate = successExpire != -1 && validationResult.expireDate > successExpire;
                                        if (hasInfiniteExpiration || hasBiggerExpirationDate) {
                                            successExpire = validationResult.expireDate;
                                        }
                                        successSubscription = validationResult.subscription;
                                    }

                                    //update db
                                    ContentValues updateValues = new ContentValues();
                                    updateValues.put("validity", true);
                                    updateValues.put("next_check_date", validationResult.nextCheckDate);
                                    updateValues.put("expire_date", validationResult.expireDate);
                                    updateValues.put("confirmed", true);
                                    updateValues.put("subscription", validationResult.subscription);
                                    updateValues.put("timestamp", purchaseTimestamp);
                                    licenseDatabase.update(orderId, updateValues);
                                } else {
                                    //update db
                                    ContentValues updateValues = new ContentValues();
                                    updateValues.put("validity", validationResult.isValid);
                                    updateValues.put("next_check_date", validationResult.nextCheckDate);
                                    updateValues.put("expire_date", validationResult.expireDate);
                                    updateValues.put("confirmed", true);
                                    updateValues.put("subscription", validationResult.subscription);
                                    updateValues.put("timestamp", purchaseTimestamp);
                                    licenseDatabase.update(orderId, updateValues);
                                }
                            } else {
                                tryAgain = true;
                            }
                        } else if (valid != null && valid && !inApp) {
                            // row needs no revalidation, use its stored result
                            boolean better = true;
                            boolean trial = productId.contains("trial");
                            if (found && successSku != null) {
                                if (!successSku.contains("trial") && trial) {
                                    better = false;
                                }
                            }
                            if (better) {
                                long expireDate = cursor.getLong(expireColumn);
                                boolean hasInfiniteExpiration = expireDate == -1;
                                boolean hasBiggerExpirationDate = successExpire != -1 && expireDate > successExpire;
                                if (!cursor.isNull(subscriptionColumn) && cursor.getInt(subscriptionColumn) > 0) {
                                    successSubscription = true;
                                } else {
                                    successSubscription = false;
                                }
                                found = true;
                                successSku = productId;
                                if (hasInfiniteExpiration || hasBiggerExpirationDate) {
                                    successExpire = expireDate;
                                }
                            }
                        }
                        // Any row that is not cancelled or refunded clears `invalid`, whatever its
                        // validity. So `invalid` stays true only when the table is empty or holds
                        // just cancelled or refunded rows, or when the loop stopped on such a row.
                        if (!inApp) {
                            invalid = false;
                        }
                    } while (cursor.moveToNext() && !finish);
                } else {
                    invalid = true;
                }

                // A chosen license wins even if other rows failed. Without one, TRY_AGAIN keeps
                // any pending retry alarm, while a definite INVALID cancels it. The rejection
                // reason is attached only when some usable row existed.
                if (found) {
                    cancelRetry();
                    this.appSettings.resetValidationTime();
                    queryResult = new QueryResult(ResultState.VALID, successExpire, LicenseState.VALID, null, successSubscription, successSku);
                } else {
                    if (tryAgain) {
                        queryResult = new QueryResult(ResultState.TRY_AGAIN, -1, LicenseState.UNKNOWN, null, successSubscription, successSku);
                    } else {
                        cancelRetry();
                        this.appSettings.resetValidationTime();
                        if (invalid) {
                            queryResult = new QueryResult(ResultState.INVALID, -1, LicenseState.NONE, null, successSubscription, successSku);
                        } else if (errorReason != null) {
                            queryResult = new QueryResult(ResultState.INVALID, -1, LicenseState.NONE, errorReason, successSubscription, successSku);
                        } else {
                            queryResult = new QueryResult(ResultState.INVALID, -1, LicenseState.NONE, null, successSubscription, successSku);
                        }
                    }
                }
            }
        } finally {
            // The cursor is closed even when validation throws; the exception itself propagates to
            // `runSteps`.
            if (cursor != null) {
                cursor.close();
            }
        }

        boolean refreshAppSettings = false;
        switch (queryResult.resultState) {
            case INVALID:
                // An invalid result overwrites settings only when the stored license was cleared
                // or never set; a license already stored in settings is left in place.
                if (appSettings.isLicenseCleared() || !appSettings.isLicenseSet()) {
                    appSettings.setLicense(false, -2, false, "");
                    refreshAppSettings = true;
                }

                Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
                intent.putExtra("state", InitState.FAILED.ordinal());
                intent.putExtra("reason", ErrorReason.INVALID.ordinal());
                // The server's rejection, if any, rides along as a sub-reason under the general
                // INVALID reason.
                if (errorReason != null) {
                    intent.putExtra("reasonSub", errorReason.ordinal());
                }
                intent.putExtra("expirationDate", queryResult.expirationDate);
                intent.putExtra("rowState", queryResult.rowState.ordinal());
                intent.putExtra("resultState", queryResult.resultState.ordinal());
                intent.putExtra("background", background);
                intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
                updateStateFromIntent(this, intent);
                context.sendBroadcast(intent, getPermission());
                break;
            case VALID:
                appSettings.setLicense(true, queryResult.expirationDate, queryResult.subscription, queryResult.sku);
                refreshAppSettings = true;

                intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
                intent.putExtra("state", InitState.VALID.ordinal());
                intent.putExtra("expirationDate", queryResult.expirationDate);
                intent.putExtra("rowState", queryResult.rowState.ordinal());
                intent.putExtra("resultState", queryResult.resultState.ordinal());
                intent.putExtra("background", background);
                intent.putExtra("isSubscription", queryResult.subscription);
                intent.putExtra("sku", queryResult.sku);
                intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
                intent.putExtra("sourcePackage", context.getPackageName());
                updateStateFromIntent(this, intent);
                context.sendBroadcast(intent, getPermission());
                break;
            case TRY_AGAIN:
                // TRY_AGAIN goes out as a communication problem, which `updateStateFromIntent`
                // maps to UNKNOWN.
                intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
                intent.putExtra("state", InitState.FAILED.ordinal());
                intent.putExtra("reason", ErrorReason.COMMIT_COMMUNICATION_PROBLEM.ordinal());
                intent.putExtra("background", background);
                intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
                updateStateFromIntent(this, intent);
                context.sendBroadcast(intent, getPermission());
                break;
        }

        // Settings listeners are told only when license settings were actually written. The
        // service refresh runs only when the stored license is a subscription.
        if (refreshAppSettings) {
            sendSettingsChanged();
            if (this.appSettings.hasSubscription()) {
                AvastService.refresh(context);
            }
        }
        return queryResult;
    }

    /**
     * Sent without a permission, after `LicensingIntents` prepares the intent.
     */
    private void sendSettingsChanged() {
        Intent intent = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
        intent.putExtra("uiSettingsChangeReason", "reasonLicenseCheck");
        intent.putExtra("sourcePackage", context.getPackageName());
        LicensingIntents.prepareSettingsIntent(intent);
        context.sendBroadcast(intent);
    }

    /**
     * Acts only for premium installs: it resets the license table and starts a normal, not forced,
     * run.
     */
    public static void onLicenseChanged(Uri uri, Context context, LicenseListener listener) {
        if (PremiumHelper.isPremium(context)) {
            new LicenseDatabase(context, uri).reset(context);
            start(context);
        }
    }

    /**
     * Seeds settings from the database first if no license was ever stored. Runs when never
     * checked or last checked over 31 days ago, if `checkOldTime` is set; otherwise runs whenever
     * the table holds any license. The 31-day span is a long literal: 1000 * 60 * 60 * 24 * 31 =
     * 2,678,400,000 ms, which would overflow an int (maximum 2,147,483,647).
     */
    public static boolean shouldRun(Context context, final Uri uri, boolean checkOldTime) {
        AppSettings appSettings = ServiceLocator.get(context, AppSettings.class);
        if (!appSettings.isLicenseSet()) {
            initSettingsFromDatabase(context, uri, appSettings);
        }

        boolean shouldRun = false;
        long lastCheckTime = appSettings.getLastCheckTime();
        // A last-check time of 0 or below means no check has ever been recorded.
        boolean neverRestored = lastCheckTime <= 0;
        if (neverRestored && checkOldTime) {
            //has not been ever restored
            shouldRun = true;
        } else {
            boolean olderThan31Days = lastCheckTime + (1000L * 60 * 60 * 24 * 31) < System.currentTimeMillis();
            if (olderThan31Days && checkOldTime) {
                //31 days passed, we should check
                shouldRun = true;
            } else {
                LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
                if (licenseDatabase.hasValidLicense()) {
                    shouldRun = true;
                } else if (licenseDatabase.hasAnyLicense()) {
                    shouldRun = true;
                } else {
                    shouldRun = false;
                }
            }
        }

        return shouldRun;
    }

    /**
     * Mirrors a licensing broadcast into the static `currentState`, and only for intents whose
     * tool group matches the app's own. A missing or out-of-range tool group ordinal is ignored.
     */
    private void updateStateFromIntent(Context context, Intent intent) {
        int toolGroupIdentifier = intent.getIntExtra("toolGroupIdentifier", -1);
        if (toolGroupIdentifier != -1 && toolGroupIdentifier < ToolGroup.values().length) {
            ToolGroup toolGroup = ToolGroup.values()[toolGroupIdentifier];
            if (toolGroup == AppSettings.getToolGroup(context)) {
                int state = intent.getIntExtra("state", -1);
                if (state != -1) {
                    InitState initState = InitState.values()[state];
                    switch (initState) {
                        case INIT_STARTED:
                            currentState = LicenseState.PROGRESS;
                            break;
                        case INIT_FINISHED: //do nothing
                            break;
                        case VALID:
                            // -255 stands for a missing extra, because -1 is a real expiry value
                            // meaning no expiry. VALID keeps the row state only when expiry, row
                            // state and SKU are all present; otherwise it falls back to UNKNOWN.
                            long expirationDate = intent.getLongExtra("expirationDate", -255);
                            if (expirationDate != -255) {
                                int rowStateValue = intent.getIntExtra("rowState", -1);
                                if (rowStateValue != -1) {
                                    String sku = intent.getStringExtra("sku");
                                    if (sku != null) {
                                        currentState = LicenseState.values()[rowStateValue];
                                    } else {
                                        currentState = LicenseState.UNKNOWN;
                                    }
                                } else {
                                    currentState = LicenseState.UNKNOWN;
                                }
                            } else {
                                currentState = LicenseState.UNKNOWN;
                            }
                            break;
                        case FAILED:
                            int reasonValue = intent.getIntExtra("reason", -1);
                            if (reasonValue != -1) {
                                ErrorReason reason = ErrorReason.values()[reasonValue];
                                switch (reason) {
                                    case INVALID:
                                        int rowStateValue = intent.getIntExtra("rowState", -1);
                                        if (rowStateValue != -1) {
                                            int subReasonValue = intent.getIntExtra("reasonSub", -1);
                                            if (subReasonValue != -1) {
                                                ErrorReason subReason = ErrorReason.values()[subReasonValue];
                                                switch (subReason) {
                                                    case NO_GOOGLE_ACCOUNT:
                                                        currentState = LicenseState.UNKNOWN;
                                                        break;
                                                    case GV_TOO_MANY_ACCOUNTS:
                                                        currentState = LicenseState.UNKNOWN;
                                                        break;
                                                    case GV_TOO_MANY_GUIDS:
                                                        currentState = LicenseState.UNKNOWN;
                                                        break;
                                                    case GV_NON_UNIQUE_GUID:
                                                        currentState = LicenseState.UNKNOWN;
                                                        break;
                                                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                                        currentState = LicenseState.NONE;
                                                        break;
                                                    case GV_VOUCHER_CODE_LOCKED:
                                                        currentState = LicenseState.NONE;
                                                        break;
                                                    case GV_VOUCHER_CODE_UNKNOWN:
                                                        currentState = LicenseState.NONE;
                                                        break;
                                                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                                                        currentState = LicenseState.NONE;
                                                        break;
                                                    case GV_LICENSE_ALREADY_EXPIRED:
                                                        currentState = LicenseState.NONE;
                                                        break;
                                                    case GV_LICENSE_INVALID:
                                                        currentState = LicenseState.NONE;
                                                        break;
                                                    default:
                                                        currentState = LicenseState.UNKNOWN;
                                                }
                                            }
                                            // `currentState` ends as the row state carried in the
                                            // broadcast.
                                            LicenseState rowState = LicenseState.values()[rowStateValue];
                                            currentState = rowState;
                                        } else {
                                            currentState = LicenseState.UNKNOWN;
                                        }
                                        break;
                                    case GOOGLE_PLAY_ERROR:
                                        int gPlayErrorCode = intent.getIntExtra("gPlayErrorCode", -1);
                                        if (gPlayErrorCode != -1) {
                                            currentState = LicenseState.UNKNOWN;
                                        } else {
                                            currentState = LicenseState.UNKNOWN;
                                        }
                                        break;
                                    case GOOGLE_PLAY_ERROR_INTENT:
                                        Intent gPlayErrorIntent = intent.getExtras().getParcelable("gPlayErrorIntent");
                                        if (gPlayErrorIntent != null) {
                                            currentState = LicenseState.UNKNOWN;
                                        } else {
                                            currentState = LicenseState.UNKNOWN;
                                        }
                                        break;
                                    case BILLING_NOT_AVAILABLE:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case GOOGLE_ACCOUNT_NOT_RECOVERABLE:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case RESTORE_TOO_OFTEN:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case COMMIT_COMMUNICATION_PROBLEM:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case GV_TOO_MANY_ACCOUNTS:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case GV_TOO_MANY_GUIDS:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case GV_NON_UNIQUE_GUID:
                                        currentState = LicenseState.UNKNOWN;
                                        // Voucher, expired-license and invalid-license rejections
                                        // mean no license (NONE); the remaining reasons leave the
                                        // license unknown.
                                        break;
                                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                        currentState = LicenseState.NONE;
                                        break;
                                    case GV_VOUCHER_CODE_LOCKED:
                                        currentState = LicenseState.NONE;
                                        break;
                                    case GV_VOUCHER_CODE_UNKNOWN:
                                        currentState = LicenseState.NONE;
                                        break;
                                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                                        currentState = LicenseState.NONE;
                                        break;
                                    case GV_LICENSE_ALREADY_EXPIRED:
                                        currentState = LicenseState.NONE;
                                        break;
                                    case GV_LICENSE_INVALID:
                                        currentState = LicenseState.NONE;
                                        break;
                                    case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case NO_GOOGLE_ACCOUNT:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case CANNOT_RESTORE:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case NO_CONNECTION:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                    case GENERIC:
                                        currentState = LicenseState.UNKNOWN;
                                        break;
                                }
                            } else {
                                currentState = LicenseState.UNKNOWN;
                            }
                            break;
                        // A skipped run is resolved from the premium check alone.
                        case NO_RUN:
                            if (PremiumHelper.isPremium(this.context)) {
                                currentState = LicenseState.VALID;
                            } else {
                                currentState = LicenseState.NONE;
                            }
                            break;
                        default:
                            currentState = LicenseState.UNKNOWN;
                            break;
                    }
                }
            }
        }
    }

    /**
     * Premium status wins. Otherwise it returns the last state mirrored in this process, or NONE
     * if nothing has been broadcast since the process started.
     */
    public static LicenseState getLicenseState(Context context) {
        boolean isPremium = PremiumHelper.isPremium(context);
        if (isPremium) {
            return LicenseState.VALID;
        }

        if (currentState != null) {
            return currentState;
        }

        if (isPremium) {
            return LicenseState.VALID;
        }

        return LicenseState.NONE;
    }

    /**
     * Broadcast permission; overridable, and receivers must hold it to get updates.
     */
    protected String getPermission() {
        return "com.avast.android.generic.COMM_PERMISSION";
    }

    /**
     * Subclass hook for adding fields to each license request; see `buildRequest` for when it
     * runs.
     */
    protected void onBuildRequest(ProductInfoBuilder builder) {

    }

    /**
     * Content Uri of the license table used by every database access in a run.
     */
    public abstract Uri getUri();

    /**
     * Seeds license settings from the stored rows without going to the network. A row counts only
     * if it is stored valid and not due for revalidation: confirmed, valid and with a future
     * next-check date qualifies, while an unconfirmed row does not. An empty table leaves settings
     * as they were, and any exception is only logged.
     */
    public static void initSettingsFromDatabase(Context context, Uri uri, AppSettings appSettings) {
        LicenseDatabase.init(context);
        Cursor cursor = null;
        try {
            LicenseDatabase licenseDatabase = new LicenseDatabase(context, uri);
            cursor = licenseDatabase.query();
            if (cursor != null) {
                long currentTime = System.currentTimeMillis();
                if (cursor.moveToFirst()) {
                    int productIdColumn = cursor.getColumnIndex("productId");
                    String successProductId = null;
                    int nextCheckDateColumn = cursor.getColumnIndex("next_check_date");
                    int confirmedColumn = cursor.getColumnIndex("confirmed");
                    int validityColumn = cursor.getColumnIndex("validity");
                    int expireDateColumn = cursor.getColumnIndex("expire_date");
                    int subscriptionColumn = cursor.getColumnIndex("subscription");
                    boolean success = false;
                    boolean successSubscription = false;
                    long successExpireDate = 0;
                    do {
                        Long nextCheckDate = cursor.isNull(nextCheckDateColumn) ? null : cursor.getLong(nextCheckDateColumn);
                        boolean confirmed = cursor.getInt(confirmedColumn) > 0;
                        Boolean valid = cursor.isNull(validityColumn) ? null : (cursor.getInt(validityColumn) > 0);
                        String productId = cursor.getString(productIdColumn);
                        // Here a null validity counts as valid, but the check below still requires
                        // a stored 1 before a row can be chosen.
                        boolean isValid = valid == null ? true : valid;
                        boolean validByDate = confirmed ? (nextCheckDate == null || nextCheckDate == -1 || nextCheckDate >= currentTime ? false : true) : true;
                        boolean revalidate = isValid && validByDate;

                        if (!revalidate && valid != null && valid) {
                            boolean better = true;
                            boolean trial = productId.contains("trial");
                            if (success && successProductId != null) {
                                if (!successProductId.contains("trial") && trial) {
                                    better = false;
                                }
                            }
                            if (better) {
                                success = true;
                                successProductId = productId;
                                long expireDate = cursor.getLong(expireDateColumn);
                                boolean hasInfiniteExpiration = expireDate == -1 ? true : false;
                                boolean hasBiggerExpirationDate = successExpireDate != -1 && expireDate > successExpireDate ? true : false;
                                if (!cursor.isNull(subscriptionColumn) && cursor.getInt(subscriptionColumn) > 0) {
                                    successSubscription = true;
                                } else {
                                    successSubscription = false;
                                }

                                if (hasInfiniteExpiration || hasBiggerExpirationDate) {
                                    successExpireDate = expireDate;
                                }
                            }
                        }
                        // Loop exit; the trial and expiry choice matches the one in
                        // `queryLicenses`.
                        if (!cursor.moveToNext()) {
                            break;
                        }
                    } while (true);
                    if (success) {
                        appSettings.setLicense(true, successExpireDate, successSubscription, successProductId);
                    } else {
                        // With no qualifying row, settings record no license with expiry -2.
                        appSettings.setLicense(false, -2, false, "");
                    }
                }
            }
        } catch (Exception ex) {
            LicensingLog.log("AvastGenericLic", "Can not post initialize settings", ex);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Called only when the server hands back a different installation id during a restore.
     */
    protected void onSettingsUpdated(AppSettings settings) {

    }
}

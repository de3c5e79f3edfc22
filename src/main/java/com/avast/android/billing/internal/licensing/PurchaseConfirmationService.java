/*
 * Runs a licensing check on a background worker: it restores the licenses a server reports into a
 * local purchase store, connects to in-app billing to consume purchases the store marks as
 * cancelled, then verifies each stored purchase and turns the outcome into a stored license state.
 * Progress and failures go out as licensing-update broadcasts whose int extras are enum ordinals,
 * and each such broadcast first updates the process-wide lastLicenseState that getLicenseState
 * reads. A stage signals failure by setting pendingFailure through a broadcast method, and
 * runInitialization stops at the first failing stage. Retries and periodic reconfirmation use
 * alarms that restart this service with a background flag, while static helpers build server
 * requests, decide whether a check is due and load stored state without network access.
 */
package com.avast.android.billing.internal.licensing;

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

import com.avast.android.billing.LicenseState;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.accounts.AccountToken;
import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.license.LicenseException;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.database.PurchaseStore;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.billing.BillingException;
import com.avast.android.billing.internal.licensing.model.FreeGrantRequest;
import com.avast.android.billing.internal.licensing.model.PurchaseState;
import com.avast.android.billing.internal.rest.BillingHttp;
import com.avast.android.billing.internal.rest.OrderRequester;
import com.avast.android.billing.internal.rest.VerificationResult;
import com.avast.android.billing.internal.util.DeviceInfo;
import com.avast.android.billing.internal.util.IntentHelper;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.proto.AuthInfo;
import com.avast.android.billing.proto.ProductInfoBuilder;
import com.avast.android.billing.proto.BillingInfo;
import com.avast.android.billing.proto.ConfirmRequest;
import com.avast.android.billing.proto.ConfirmRequestBuilder;
import com.avast.android.billing.proto.Item;
import com.avast.android.billing.proto.LicenseResponse;
import com.avast.android.billing.proto.ProductInfo;
import com.avast.android.billing.proto.ToolGroup;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * As an IntentService it handles one intent at a time on a single worker thread, so the instance
 * fields below describe the check currently running and are reset at the start of each intent.
 */
public class PurchaseConfirmationService extends IntentService {
    
    /**
     * Static, so the check body in onHandleIntent never runs in two service instances of the same
     * process at once.
     */
    private static final Object serviceLock = new Object();
    /**
     * Serializes scheduling and cancelling of the reconfirmation alarm, including the settings
     * save done while cancelling.
     */
    private static final Object settingsLock = new Object();
    
    /**
     * Static, so it is shared by all instances and survives between checks, but only for the life
     * of the process; null until the first broadcast is applied, in which case getLicenseState
     * falls back to NONE.
     */
    private static LicenseCheckResult lastLicenseState = null;

    /**
     * Set to the service itself at the start of each intent; the alarm and broadcast helpers use
     * it.
     */
    private Context context;
    
    private LicenseState licenseSettings;
    /**
     * Server timestamp from the last successful restore; written as the timestamp column of every
     * row this check updates.
     */
    private long checkTime;
    /**
     * Non-null means a stage has failed; every broadcast method overwrites it, broadcastState
     * clears it, and runInitialization tests it after each stage.
     */
    private LicensingError pendingFailure = null;
    /**
     * These four fields record what the most recent broadcast carried, and each broadcast method
     * sets all four together.
     */
    private ValidationResult validationResult = null;
    private InitState serviceState = null;
    private Integer gPlayErrorCode = null;
    private Intent gPlayErrorIntent = null;
    /**
     * Null means not loaded yet; loadAccounts fills it and invalidateAuthTokens sets it back to
     * null, so the next stage that needs accounts fetches fresh tokens.
     */
    private Set<AccountToken> googleAccounts;
    private ToolGroup toolGroup;
    /**
     * Copied into every broadcast; alarm-started intents carry it as true, direct starts leave it
     * false.
     */
    private boolean background = false;
    /**
     * When true the check runs without asking shouldCheckLicense, and rows the server rejected
     * earlier are verified again.
     */
    private boolean forced = false;
    /**
     * Created with zero permits for each intent, so every acquire blocks until a listener releases
     * a permit; it serves both billing setup and each purchase consumption. Package-private so
     * other classes of this package can reach it.
     */
    Semaphore bindSemaphore;
    /**
     * Three states: null means the setup listener gave no answer, which bindBillingService treats
     * the same as false.
     */
    Boolean billingAvailable;
    /**
     * Created in bindBillingService and disposed in unbindBillingService on every path out of
     * runInitialization.
     */
    BillingClient billingClient;
    
    public PurchaseConfirmationService() {
        super("PurchaseConfirmationService");
    }
    
    /**
     * Runs the stages and, for failures that may clear up by themselves, schedules a retry alarm.
     * When the check is neither forced nor due, only NO_RUN is broadcast, which
     * applyBroadcastState turns into VALID or NONE from the current licensed flag.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        this.context = this;
        bindSemaphore = new Semaphore(0);
        licenseSettings = BillingInternal.getBillingCallbacks();
        // The tool group is sent with every broadcast, and only broadcasts whose group matches the
        // current promo update lastLicenseState.
        toolGroup = licenseSettings.getPromo();
        synchronized (serviceLock) {
            forced = intent.getBooleanExtra("forced", false);
            if (forced || shouldCheckLicense(context, BillingInternal.getContentUri(), true)) {
                licenseSettings.clearState();
                // Reset because one service instance can handle several intents, and the switch
                // below must see only the failure left by this run.
                pendingFailure = null;
                serviceState = null;
                validationResult = null;
                gPlayErrorCode = null;
                gPlayErrorIntent = null;
                background = intent.getBooleanExtra("background", false);
                runInitialization();
                // A retry is scheduled for CANNOT_RESTORE, GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY,
                // NO_CONNECTION, COMMIT_COMMUNICATION_PROBLEM, and for INVALID only when
                // validation asked to try again; other reasons such as NO_GOOGLE_ACCOUNT or
                // GOOGLE_PLAY_ERROR wait for the next start.
                if (pendingFailure != null) {
                    switch (pendingFailure) {
                    case CANNOT_RESTORE:
                        scheduleRetry();
                        break;
                    case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                        scheduleRetry();
                        break;
                    case INVALID:
                        // validateLicenses stores INVALID for both its INVALID and TRY_AGAIN
                        // outcomes, so the kept validation result is the only way to tell them
                        // apart here.
                        if (validationResult != null && validationResult.result == ValidationResult2.TRY_AGAIN)
                            scheduleRetry();
                        break;
                    case NO_CONNECTION:
                        scheduleRetry();
                        break;
                    case COMMIT_COMMUNICATION_PROBLEM:
                        scheduleRetry();
                        break;
                    default:
                        break;
                    }
                }
            } else {
                broadcastState(InitState.NO_RUN);
            }
        }
    }
    
    /**
     * The intent has no extras, so the check is neither forced nor background and runs only if
     * shouldCheckLicense reports one is due.
     */
    public static void start(Context context) {
        IntentHelper.startServiceSafely(context, new Intent(), context.getPackageName(), PurchaseConfirmationService.class.getName());
    }
    
    /**
     * The forced extra makes onHandleIntent skip shouldCheckLicense and re-verify rejected
     * purchases.
     */
    public static void startForced(Context context) {
        Intent intent = new Intent();
        IntentHelper.setServiceComponent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
        intent.putExtra("forced", true);
        IntentHelper.startServiceSafely(context, intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
    }
    
    /**
     * Sets a one-shot alarm 15 * 60 * 1000 = 900000 ms (15 minutes) ahead on the elapsed-realtime
     * clock, which ignores wall-clock changes and does not wake the device. PendingIntents compare
     * equal when component and request code match, whatever their extras, so this alarm and the
     * one from scheduleReconfirmation share one slot: setting either replaces the other, and
     * either cancel method removes both.
     */
    private void scheduleRetry() {
        Intent intent = new Intent();
        IntentHelper.setServiceComponent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
        intent.putExtra("background", true);
        PendingIntent sender = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 15 * 60 * 1000, sender);
    }
    
    /**
     * Builds the same PendingIntent as scheduleRetry so AlarmManager matches and removes the
     * pending alarm; called once verification reaches a definite answer.
     */
    private void cancelRetry() {
        Intent intent = new Intent();
        IntentHelper.setServiceComponent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
        intent.putExtra("background", true);
        PendingIntent sender = PendingIntent.getService(context, 0, intent, 0);
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }
    
    /**
     * Clears every failure field, so after INIT_STARTED or INIT_FINISHED pendingFailure is null.
     * The static state is updated before sending so getLicenseState reflects it even with no
     * receiver registered; only receivers holding the getPermission permission get the broadcast.
     */
    protected void broadcastState(InitState state) {
        pendingFailure = null;
        serviceState = state;
        validationResult = null;
        gPlayErrorCode = null;
        gPlayErrorIntent = null;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", state.ordinal());
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        applyBroadcastState(this, intent);
        context.sendBroadcast(intent, getPermission());
    }
    
    /**
     * Setting pendingFailure here is what stops runInitialization at its next test. The reason
     * travels as an enum ordinal, so sender and receivers must share the same LicensingError
     * order.
     */
    protected void broadcastFailure(LicensingError reason) {
        pendingFailure = reason;
        serviceState = null;
        validationResult = null;
        gPlayErrorCode = null;
        gPlayErrorIntent = null;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", InitState.FAILED.ordinal());
        intent.putExtra("reason", reason.ordinal());
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        applyBroadcastState(this, intent);
        context.sendBroadcast(intent, getPermission());
    }
    
    /**
     * Like broadcastFailure but also carries a Play services status code, such as the value
     * returned by isGooglePlayServicesAvailable.
     */
    protected void broadcastFailureWithCode(LicensingError reason, int code) {
        pendingFailure = reason;
        serviceState = null;
        validationResult = null;
        gPlayErrorCode = code;
        gPlayErrorIntent = null;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", InitState.FAILED.ordinal());
        intent.putExtra("reason", reason.ordinal());
        intent.putExtra("gPlayErrorCode", code);
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        applyBroadcastState(this, intent);
        context.sendBroadcast(intent, getPermission());
    }
    
    /**
     * Carries the recovery Intent taken from a UserRecoverableAuthException so a receiver can
     * start it and let the user resolve the account problem.
     */
    protected void broadcastFailureWithIntent(LicensingError reason, Intent gPlayErrorIntent) {
        pendingFailure = reason;
        serviceState = null;
        validationResult = null;
        gPlayErrorCode = null;
        this.gPlayErrorIntent = gPlayErrorIntent;
        Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
        intent.putExtra("state", InitState.FAILED.ordinal());
        intent.putExtra("reason", reason.ordinal());
        intent.putExtra("gPlayErrorIntent", gPlayErrorIntent);
        intent.putExtra("background", background);
        intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
        applyBroadcastState(this, intent);
        context.sendBroadcast(intent, getPermission());
    }
    
    /**
     * Runs the stages in a fixed order because each depends on earlier ones: restoring fills the
     * store and checkTime, binding sets billingClient and billingAvailable for consumption, and
     * validation reads the rows both wrote. A return inside try still runs finally, so the billing
     * client is disposed on every path; the INIT_FINISHED broadcast is reached only when no stage
     * returned early.
     */
    private void runInitialization() {
        broadcastState(InitState.INIT_STARTED);
        try {
            checkConnectivity();
            if (pendingFailure != null)
                return;
            checkPlayServices();
            if (pendingFailure != null)
                return;
            this.onLicenseCheckStart();
            if (pendingFailure != null)
                return;
            restorePurchases();
            if (pendingFailure != null)
                return;
            bindBillingService();
            if (pendingFailure != null)
                return;
            this.onLicenseCheckEnd();
            if (pendingFailure != null)
                return;
            consumeCancelledPurchases();
            if (pendingFailure != null)
                return;
            validateLicenses();
            if (pendingFailure != null)
                return;
            // Reached only when every stage, including validation, left pendingFailure null.
            licenseSettings.setTrial(true);
        } catch (Exception e) {
            Log.debug("Issue in PCS", e);
            broadcastFailure(LicensingError.CANNOT_RESTORE);
        } finally {
            unbindBillingService();
        }
        broadcastState(InitState.INIT_FINISHED);
    }
    
    /**
     * First stage, so without a network nothing else is attempted; NO_CONNECTION leads to a retry
     * in onHandleIntent.
     */
    protected void checkConnectivity() {
        if (!BillingHttp.isNetworkAvailable(context)) {
            broadcastFailure(LicensingError.NO_CONNECTION);
        }
    }

    /**
     * Any status other than SUCCESS is broadcast with its code; onHandleIntent schedules no retry
     * for GOOGLE_PLAY_ERROR.
     */
    private void checkPlayServices() {
        int state = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);
        if (state != ConnectionResult.SUCCESS) {
            broadcastFailureWithCode(LicensingError.GOOGLE_PLAY_ERROR, state);
        }
    }
    
    /**
     * Maps each way of failing to fetch account tokens to its own error. Catch order matters:
     * GooglePlayServicesAvailabilityException extends UserRecoverableAuthException, which extends
     * GoogleAuthException, so the specific cases must come first. IOException and unexpected
     * exceptions give the retry error, while other auth failures are reported as not recoverable.
     * A null or empty account set gives NO_GOOGLE_ACCOUNT.
     */
    private void loadAccounts() {
        try {
            googleAccounts = GoogleAccountUtils.getGoogleAccounts(context);
            if (googleAccounts == null || googleAccounts.isEmpty())
                broadcastFailure(LicensingError.NO_GOOGLE_ACCOUNT);
        } catch (GooglePlayServicesAvailabilityException e) {
            Logger.log("AcmeGenericLic", "Can not get auth token", e);
            broadcastFailureWithCode(LicensingError.GOOGLE_PLAY_ERROR, e.getConnectionStatusCode());
        } catch (UserRecoverableAuthException e) {
            Logger.log("AcmeGenericLic", "Can not get auth token", e);
            // If reporting the recovery intent throws NullPointerException, a generic
            // account-validation error is broadcast instead.
            try {
                broadcastFailureWithIntent(LicensingError.GOOGLE_PLAY_ERROR_INTENT, e.getIntent());
            } catch (NullPointerException npe) {
                broadcastFailure(LicensingError.CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC);
            }
        } catch (IOException e) {
            Logger.log("AcmeGenericLic", "Can not get auth token", e);
            broadcastFailure(LicensingError.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY);
        } catch (GoogleAuthException e) {
            Logger.log("AcmeGenericLic", "Can not get auth token", e);
            broadcastFailure(LicensingError.GOOGLE_ACCOUNT_NOT_RECOVERABLE);
        } catch (Exception e) {
            Logger.log("AcmeGenericLic", "Can not get auth token", e);
            broadcastFailure(LicensingError.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY);
        }
    }
    
    /**
     * googleAccounts is cleared only after invalidation succeeded, so a later loadAccounts fetches
     * fresh tokens; on failure the error is logged and the old set is kept.
     */
    private void invalidateAuthTokens() {
        try {
            if (googleAccounts != null && !googleAccounts.isEmpty()) {
                GoogleAccountUtils.invalidateTokens(context, googleAccounts);
                googleAccounts = null;
            }
        } catch (Exception e) {
            Logger.log("AcmeGenericLic", "Can not invalidate auth tokens", e);
        }
    }

    /**
     * Starts asynchronous billing setup with a listener that receives this service, then blocks
     * the worker thread until a permit is released. An interruption with no answer yet fails at
     * once; otherwise billingAvailable decides, and null or false fails the stage, so later stages
     * can rely on it being true.
     */
    private void bindBillingService() {
        Logger.log("AcmeGenericLic", "Binding billing service.");
        billingClient = new BillingClient(context);
        billingClient.startSetup(new PurchaseBillingListener(this));
        try {
            bindSemaphore.acquire();
        } catch (InterruptedException e) {
            if (billingAvailable == null) {
                broadcastFailure(LicensingError.BILLING_NOT_AVAILABLE);
                return;
            }
        }
        if (billingAvailable == null || !billingAvailable) {
            broadcastFailure(LicensingError.BILLING_NOT_AVAILABLE);
            return;
        }
    }
    
    /**
     * Empty hook run after the Play services check and before restoring; a subclass can stop the
     * check by calling a broadcastFailure method, because runInitialization tests pendingFailure
     * right after.
     */
    protected void onLicenseCheckStart() {
    }

    /**
     * Empty hook run once billing is bound and before consumption; the same stopping rule applies.
     */
    protected void onLicenseCheckEnd() {
    }

    /**
     * Exceptions from dispose are swallowed so this call, made in runInitialization's finally,
     * cannot throw past the stage results.
     */
    private void unbindBillingService() {
        try {
            if (billingClient != null) {
                billingClient.dispose();
            }
        } catch (Exception e) {
            // ignore
        }
    }
    
    /**
     * Asks the server for the licenses valid for these accounts and this installation and copies
     * them into the local store. A response without a status counts as success: its timestamp
     * becomes checkTime and each item is synced keyed by its SKU. A response with a status is
     * mapped to a LicensingError and broadcast, which ends the run.
     */
    private void restorePurchases() {
        // merge provider purchases
        PurchaseStore.mergeProviderPurchases(context);
        // build request
        if (googleAccounts == null) {
            loadAccounts();
            if (pendingFailure != null)
                return;
        }
        // Built with full set to true, so the request carries timestamp, language, version, region
        // and level.
        ProductInfo requestInfo = buildLicenseRequest(context, googleAccounts, licenseSettings, true, getPackageName(), toolGroup);
        try {
            PurchaseStore purchaseStore = new PurchaseStore(context, BillingInternal.getContentUri());
            LicenseResponse response = BillingHttp.listValidLicenses(context, requestInfo);
            if (response.hasName()) {
                String license = response.getName();
                // A non-empty license name that differs from the stored purchase id is saved and
                // the onSettingsLoaded hook is called.
                if (!TextUtils.isEmpty(license) && !TextUtils.equals(licenseSettings.getPurchaseId(), license)) {
                    licenseSettings.setLicense(license);
                    onSettingsLoaded(licenseSettings);
                }
            }
            if (!response.hasStatus()) {
                // fetch:
                checkTime = response.getTimestamp();
                // store:
                if (response != null && response.getItemList() != null) {
                    for (BillingInfo licenseInfo : response.getItemList()) {
                        purchaseStore.syncPurchase(licenseInfo.getSku(), licenseInfo, checkTime);
                    }
                }
            } else {
                // Status values not listed below stay GENERIC.
                LicensingError mappedError = LicensingError.GENERIC;
                switch (response.getStatus()) {
                    case GV_TOO_MANY_ACCOUNTS:
                        mappedError = LicensingError.GV_TOO_MANY_ACCOUNTS;
                        break;
                    case GV_TOO_MANY_GUIDS:
                        mappedError = LicensingError.GV_TOO_MANY_GUIDS;
                        break;
                    case GV_NON_UNIQUE_GUID:
                        mappedError = LicensingError.GV_NON_UNIQUE_GUID;
                        break;
                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                        mappedError = LicensingError.GV_VOUCHER_CODE_ALREADY_CONSUMED;
                        break;
                    case GV_VOUCHER_CODE_LOCKED:
                        mappedError = LicensingError.GV_VOUCHER_CODE_LOCKED;
                        break;
                    case GV_VOUCHER_CODE_UNKNOWN:
                        mappedError = LicensingError.GV_VOUCHER_CODE_UNKNOWN;
                        break;
                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                        mappedError = LicensingError.GV_VOUCHER_CODE_WRONG_LICENSE;
                        break;
                    case GV_NO_IDENTITIES:
                        mappedError = LicensingError.NO_GOOGLE_ACCOUNT;
                        break;
                    case GV_LICENSE_ALREADY_EXPIRED:
                        mappedError = LicensingError.GV_LICENSE_ALREADY_EXPIRED;
                        break;
                    case GV_LOCK_LICENSE_AS_IT_IS_INVALID:
                        mappedError = LicensingError.GV_LICENSE_INVALID;
                        break;
                    // GV_GENERIC becomes CANNOT_RESTORE, which schedules a retry, and the tokens
                    // are invalidated so that retry uses fresh ones.
                    case GV_GENERIC:
                        mappedError = LicensingError.CANNOT_RESTORE;
                        invalidateAuthTokens();
                        break;
                }
                broadcastFailure(mappedError);
            }
        } catch (Exception e) {
            broadcastFailure(LicensingError.CANNOT_RESTORE);
        }
    }
        
    /**
     * Builds the request that identifies this installation to the license server. googleTokens
     * must be non-null because it is iterated directly. License id and token are sent only when
     * registered, and a non-empty purchase id is sent both as a field and as an auth-info pair.
     * full adds timestamp, language, version code, region and level; restorePurchases passes true
     * and per-row verification passes false. Active and trial are always set to true.
     */
    public static ProductInfo buildLicenseRequest(Context context, Set<AccountToken> googleTokens, LicenseState settings, boolean full, String productId, ToolGroup type) {
        ProductInfoBuilder requestInfoBuilder = ProductInfo.newBuilder();
        for (AccountToken token : googleTokens) {
            Item item = Item.newBuilder()
                    .setType(token.getType())
                    .setValue(token.getValue())
                    .setName(token.getName())
                    .build();
            requestInfoBuilder.addItem(item);
        }
        requestInfoBuilder.setOrderId(settings.getOrderId());
        if (settings.isRegistered()) {
            requestInfoBuilder.setLicenseId(settings.getLicenseId());
            requestInfoBuilder.setToken(settings.getToken());
        }
        requestInfoBuilder.setType(type);
        requestInfoBuilder.setProductId(productId);
        requestInfoBuilder.setActive(true);
        requestInfoBuilder.setTrial(true);
        String uid = settings.getPurchaseId();
        if (!TextUtils.isEmpty(uid)) {
            requestInfoBuilder.setPurchaseId(uid);
            AuthInfo require = AuthInfo.newBuilder().setFirstValue("uniqueInstallationIdentifier").setSecondValue(uid).build();
            requestInfoBuilder.addAuthInfo(require);
        }
        if (full) {
            requestInfoBuilder.setTimestamp(System.currentTimeMillis());
            Locale locale = Locale.getDefault();
            // An empty language or region is left out of the request rather than sent empty.
            if (!TextUtils.isEmpty(locale.getLanguage()))
                requestInfoBuilder.setLocale(locale.getLanguage());
            requestInfoBuilder.setVersion(DeviceInfo.getVersionCode(context));
            String region = DeviceInfo.getRegion(context);
            if (!TextUtils.isEmpty(region))
                requestInfoBuilder.setRegion(region);
            requestInfoBuilder.setLevel(DeviceInfo.getLevel(context));
        }
        // The partner id is added only when non-empty.
        String partnerId = BillingInternal.getPartnerId();
        if (!TextUtils.isEmpty(partnerId)) {
            requestInfoBuilder.setPartnerId(partnerId);
        }
        ProductInfo requestInfo = requestInfoBuilder.build();
        return requestInfo;
    }
    
    /**
     * Builds the request that confirms a single purchase: the purchase token goes into the SKU
     * field and productId into the product id field. Unlike buildLicenseRequest it carries no
     * account items or auth info, and device details are always included.
     */
    public static ConfirmRequest buildConfirmRequest(Context context, LicenseState settings, String purchaseToken, String productId, String signature, ToolGroup type) {
        ConfirmRequestBuilder requestInfoBuilder = ConfirmRequest.newBuilder();
        requestInfoBuilder.setProductId(productId);
        requestInfoBuilder.setSignature(signature);
        requestInfoBuilder.setOrderId(settings.getOrderId());
        if (settings.isRegistered()) {
            requestInfoBuilder.setLicenseId(settings.getLicenseId());
            requestInfoBuilder.setToken(settings.getToken());
        }
        requestInfoBuilder.setType(type);
        requestInfoBuilder.setSku(purchaseToken);
        String uid = settings.getPurchaseId();
        if (!TextUtils.isEmpty(uid))
        {
            requestInfoBuilder.setPurchaseId(uid);
        }
        Locale locale = Locale.getDefault();
        if (!TextUtils.isEmpty(locale.getLanguage()))
            requestInfoBuilder.setLocale(locale.getLanguage());
        requestInfoBuilder.setVersion(DeviceInfo.getVersionCode(context));
        String region = DeviceInfo.getRegion(context);
        if (!TextUtils.isEmpty(region))
            requestInfoBuilder.setRegion(region);
        requestInfoBuilder.setLevel(DeviceInfo.getLevel(context));
        ConfirmRequest requestInfo = requestInfoBuilder.build();
        return requestInfo;
    }
    
    /**
     * Within runInitialization it runs only after bindBillingService left billingAvailable true.
     * savePurchaseState is called for every purchase the billing client returns, with checkTime;
     * when it returns true and the type is inapp (any case), the purchase is consumed and the
     * worker waits for the consume listener's permit, so consumptions run one at a time.
     */
    private void consumeCancelledPurchases() {
        if (billingAvailable) {
            try {
                List<FreeGrantRequest> purchases = billingClient.queryPurchases(false, null, null).getPurchases();
                PurchaseStore purchaseStore = new PurchaseStore(context, BillingInternal.getContentUri());
                for (FreeGrantRequest purchase : purchases) {
                    if (purchaseStore.savePurchaseState(purchase.getOrderId(), purchase, checkTime, false) &&
                        purchase.getType() != null && purchase.getType().equalsIgnoreCase("inapp")) {
                        Logger.log("AcmeGenericLic", "Consuming cancelled purchase.");
                        billingClient.consumePurchase(purchase, new PurchaseConsumeListener(this));
                        try {
                            bindSemaphore.acquire();
                        } catch (InterruptedException e) {
                            //only interruption
                        }
                    }
                }
            } catch (BillingException e) {
                // A billing failure while querying or consuming ends the run with CANNOT_RESTORE,
                // which schedules a retry.
                Logger.log("AcmeGenericLic", "Error restoring purchases.");
                broadcastFailure(LicensingError.CANNOT_RESTORE);
            }
        } else {
            broadcastFailure(LicensingError.BILLING_NOT_AVAILABLE);
        }
    }
    
    /**
     * Accounts are reloaded when an earlier GV_GENERIC answer invalidated them. queryLicenseState
     * already sends its own broadcast, so here the fields are set without broadcasting, which lets
     * onHandleIntent choose a retry; VALID leaves pendingFailure null so runInitialization
     * continues.
     */
    private void validateLicenses() {
        Logger.log("AcmeGenericLic", "Validating licenses.");
        if (googleAccounts == null) {
            loadAccounts();
            if (pendingFailure != null)
                return;
        }
        ValidationResult result = queryLicenseState();
        switch (result.result) {
        case VALID:
            break;
        case INVALID:
            pendingFailure = LicensingError.INVALID;
            validationResult = result;
            serviceState = InitState.FAILED;
            gPlayErrorCode = null;
            gPlayErrorIntent = null;
            break;
        case TRY_AGAIN:
            pendingFailure = LicensingError.INVALID;
            validationResult = result;
            serviceState = InitState.FAILED;
            gPlayErrorCode = null;
            gPlayErrorIntent = null;
            break;
        }
    }
    
    /**
     * Walks every stored purchase row, verifies the rows that need it with the order service,
     * writes each answer back and picks one SKU and expiration for the license; then it stores the
     * state, broadcasts and schedules. With a null cursor the initial INVALID result is kept
     * without cancelling retries; an empty cursor gives INVALID with NONE after cancelling them.
     */
    private ValidationResult queryLicenseState() {
        // merge provider purchases
        PurchaseStore.mergeProviderPurchases(context);
        boolean anyValid = false;
        boolean recheckNeeded = false;
        long expirationDate = 0;
        boolean noFuturePurchase = true;
        String sku = null;
        boolean subscription = true;
        ValidationResult result = new ValidationResult(ValidationResult2.INVALID, -1, LicenseCheckResult.NONE, null, false, null);
        LicensingError errorReason = null;
        PurchaseStore store = new PurchaseStore(context, BillingInternal.getContentUri());
        Cursor active = null;
        try {
            active = store.queryAll();
            if (active != null) {
                if (active.moveToFirst()) {
                    long now = System.currentTimeMillis();
                    int fOrderId = active.getColumnIndex("order_id");
                    int fSku = active.getColumnIndex("productId");
                    int fPurchaseToken = active.getColumnIndex("token");
                    int fSignedData = active.getColumnIndex("signedData");
                    int fSignature = active.getColumnIndex("signature");
                    int fNextCheck = active.getColumnIndex("next_check_date");
                    int fConfirmed = active.getColumnIndex("confirmed");
                    int fValid = active.getColumnIndex("validity");
                    int fExpire = active.getColumnIndex("expire_date");
                    int fState = active.getColumnIndex("state");
                    int fSubscription = active.getColumnIndex("subscription");
                    boolean postponed = false;
                    OrderRequester orderRequester = null;
                    do {
                        String orderId = active.getString(fOrderId);
                        String productId = active.getString(fSku);
                        Long nextCheckDate = null;
                        if (!active.isNull(fNextCheck))
                            nextCheckDate = active.getLong(fNextCheck);
                        boolean confirmed = active.getInt(fConfirmed) > 0;
                        Boolean valid = null;
                        if (!active.isNull(fValid))
                            valid = active.getInt(fValid) > 0;
                        PurchaseState state = PurchaseState.values()[active.getInt(fState)];
                        boolean recheckPlease = (valid != null) && !valid; //only recheck please if the response explicitly rejected the purchase
                        boolean needCheck = (valid == null); //never validated yet
                        // Example: a confirmed row with next check at now minus 1 ms is due, at
                        // now plus 1 ms it is not; a confirmed row with null or -1 never falls due
                        // by date.
                        boolean checkWhenever = !(confirmed && (nextCheckDate == null || nextCheckDate == -1 || nextCheckDate >= now)); //revalidate when necessary
                        // Cancelled or refunded rows are still verified when due, but never count
                        // as a license and never clear noFuturePurchase.
                        boolean checkDenied = (state == PurchaseState.CANCELED || state == PurchaseState.REFUNDED);
                        if (needCheck || checkWhenever || (forced && recheckPlease && !checkDenied)) {
                            // The order service is fetched once per check, on the first row that
                            // needs it.
                            if (orderRequester == null) {
                                orderRequester = BillingInternal.getBillingService();
                            }
                            // Per-row requests are built with full set to false, so they carry no
                            // device details.
                            VerificationResult verify = orderRequester.requestOrder(orderId, productId, nextCheckDate, active.getString(fPurchaseToken), active.getString(fSignedData), active.getString(fSignature), buildLicenseRequest(context, googleAccounts, licenseSettings, false, getPackageName(), toolGroup), PurchaseState.fromOrdinal(active.getInt(fState)));
                            // Any error answer marks the row as confirmed and rejected; no next
                            // check date is written.
                            if (verify != null && verify.error != null) {
                                switch (verify.error) {
                                    case GV_TOO_MANY_ACCOUNTS:
                                        errorReason = LicensingError.GV_TOO_MANY_ACCOUNTS;
                                        break;
                                    case GV_TOO_MANY_GUIDS:
                                        errorReason = LicensingError.GV_TOO_MANY_GUIDS;
                                        break;
                                    case GV_NON_UNIQUE_GUID:
                                        errorReason = LicensingError.GV_NON_UNIQUE_GUID;
                                        break;
                                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                        errorReason = LicensingError.GV_VOUCHER_CODE_ALREADY_CONSUMED;
                                        break;
                                    case GV_VOUCHER_CODE_LOCKED:
                                        errorReason = LicensingError.GV_VOUCHER_CODE_LOCKED;
                                        break;
                                    case GV_VOUCHER_CODE_UNKNOWN:
                                        errorReason = LicensingError.GV_VOUCHER_CODE_UNKNOWN;
                                        break;
                                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                                        errorReason = LicensingError.GV_VOUCHER_CODE_WRONG_LICENSE;
                                        break;
                                    case GV_NO_IDENTITIES:
                                        errorReason = LicensingError.NO_GOOGLE_ACCOUNT;
                                        break;
                                    case GV_LICENSE_ALREADY_EXPIRED:
                                        errorReason = LicensingError.GV_LICENSE_ALREADY_EXPIRED;
                                        break;
                                    case GV_LOCK_LICENSE_AS_IT_IS_INVALID:
                                        errorReason = LicensingError.GV_LICENSE_INVALID;
                                        break;
                                    // The continue jumps to the loop condition, which fails
                                    // because postponed is now true, so this row is neither
                                    // written back nor counted for noFuturePurchase. The result
                                    // becomes TRY_AGAIN unless an earlier row was already valid.
                                    case GV_GENERIC:
                                        errorReason = LicensingError.CANNOT_RESTORE;
                                        invalidateAuthTokens();
                                        recheckNeeded = true;
                                        postponed = true;
                                        // stop examining further rows
                                        continue;
                                    default:
                                        break;
                                }
                                ContentValues values2 = new ContentValues();
                                values2.put("validity", false);
                                values2.put("confirmed", true);
                                values2.put("timestamp", checkTime);
                                store.updateOrder(orderId, values2);
                            } else if (verify != null) {
                                if (!checkDenied && verify.valid) {
                                    // Once a non-trial SKU (product id without trial) is chosen, a
                                    // later trial SKU cannot replace it; any other valid row does,
                                    // so the last qualifying row in cursor order wins.
                                    boolean replaceSku = true;
                                    boolean thisIsTrial = productId.contains("trial");
                                    if (anyValid && sku != null && !sku.contains("trial") && thisIsTrial) {
                                        replaceSku = false;
                                    }
                                    if (replaceSku) {
                                        // -1 means no expiry and always wins, and once -1 is held
                                        // no date replaces it. Example: held 0, row at 5000 gives
                                        // 5000; a row at 3000 keeps 5000 while the SKU and
                                        // subscription flag switch to that row; a row at -1 gives
                                        // -1.
                                        boolean dateBetter = (verify.expirationDate == -1 || (expirationDate != -1 && verify.expirationDate > expirationDate));
                                        subscription = verify.subscription;
                                        if (dateBetter) {
                                            expirationDate = verify.expirationDate;
                                            sku = productId;
                                            anyValid = true;
                                        } else {
                                            sku = productId;
                                            anyValid = true;
                                        }
                                    }
                                }
                                // The verdict, next check date, expiry and subscription flag are
                                // stored so loadSettings and later checks can use them without the
                                // network.
                                ContentValues values2 = new ContentValues();
                                values2.put("validity", verify.valid);
                                values2.put("next_check_date", verify.nextCheckDate);
                                values2.put("expire_date", verify.expirationDate);
                                values2.put("confirmed", true);
                                values2.put("subscription", verify.subscription);
                                values2.put("timestamp", checkTime);
                                store.updateOrder(orderId, values2);
                            } else {
                                // No answer at all leaves the row untouched, so it stays due, and
                                // the result becomes TRY_AGAIN unless some row is valid.
                                recheckNeeded = true;
                            }
                        } else if (valid != null && valid && !checkDenied) {
                            // confirmed row, use the stored values
                            boolean replaceSku = true;
                            boolean thisIsTrial = productId.contains("trial");
                            if (anyValid && sku != null && !sku.contains("trial") && thisIsTrial) {
                                replaceSku = false;
                            }
                            if (replaceSku) {
                                long storedExpiration = active.getLong(fExpire);
                                boolean dateBetter = (storedExpiration == -1 || (expirationDate != -1 && storedExpiration > expirationDate));
                                subscription = (!active.isNull(fSubscription) && active.getInt(fSubscription) > 0);
                                if (dateBetter) {
                                    expirationDate = storedExpiration;
                                    sku = productId;
                                    anyValid = true;
                                } else {
                                    sku = productId;
                                    anyValid = true;
                                }
                            }
                        }
                        // So noFuturePurchase stays true only when every examined row is cancelled
                        // or refunded, or there were none.
                        if (!checkDenied) {
                            noFuturePurchase = false;
                        }
                    } while (active.moveToNext() && !postponed);
                }
                // Precedence is any valid row, then a pending recheck, then INVALID; retries are
                // cancelled and settings refreshed only for a definite result.
                if (anyValid) {
                    cancelRetry();
                    licenseSettings.refresh();
                    result = new ValidationResult(ValidationResult2.VALID, expirationDate, LicenseCheckResult.VALID, null, subscription, sku);
                } else {
                    if (recheckNeeded) {
                        result = new ValidationResult(ValidationResult2.TRY_AGAIN, -1, LicenseCheckResult.UNKNOWN, null, subscription, sku);
                    } else {
                        cancelRetry();
                        licenseSettings.refresh();
                        if (noFuturePurchase) {
                            result = new ValidationResult(ValidationResult2.INVALID, -1, LicenseCheckResult.NONE, null, subscription, sku);
                        } else {
                            // errorReason holds the error of the last rejected row and is reported
                            // only when some row is neither cancelled nor refunded.
                            if (errorReason != null)
                                result = new ValidationResult(ValidationResult2.INVALID, -1, LicenseCheckResult.NONE, errorReason, subscription, sku);
                            else
                                result = new ValidationResult(ValidationResult2.INVALID, -1, LicenseCheckResult.NONE, null, subscription, sku);
                        }
                    }
                }
            }
        } finally {
            if (active != null) {
                active.close();
            }
        }
        // True when the stored license state was rewritten, which triggers the settings broadcast
        // and, for registered installs, the account push.
        boolean needSchedule = false;
        LicenseState settings = BillingInternal.getBillingCallbacks();
        switch (result.result) {
        case VALID:
            // The license is stored, then scheduleReconfirmation replaces any retry alarm with a
            // reconfirmation alarm through the shared PendingIntent slot.
            settings.setLicenseState(true, result.expirationDate, result.subscription, result.sku);
            scheduleReconfirmation(context);
            needSchedule = true;
            Intent intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
            intent.putExtra("state", InitState.VALID.ordinal());
            intent.putExtra("expirationDate", result.expirationDate);
            intent.putExtra("rowState", result.rowState.ordinal());
            intent.putExtra("resultState", result.result.ordinal());
            intent.putExtra("background", background);
            intent.putExtra("isSubscription", result.subscription);
            intent.putExtra("sku", result.sku);
            intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
            intent.putExtra("sourcePackage", context.getPackageName());
            applyBroadcastState(this, intent);
            context.sendBroadcast(intent, getPermission());
            break;
        case INVALID:
            // A state that is premium but not license-valid is left untouched with no follow-up
            // broadcasts; otherwise it is reset with -2 as expiry and an empty SKU. Reconfirmation
            // is cancelled either way.
            if (!settings.isLicenseValid() && settings.isPremium()) {
                needSchedule = false;
            } else {
                settings.setLicenseState(false, -2, false, "");
                needSchedule = true;
            }
            cancelReconfirmation(context);
            intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
            intent.putExtra("state", InitState.FAILED.ordinal());
            intent.putExtra("reason", LicensingError.INVALID.ordinal());
            // The sub-reason is attached only when some row returned an error.
            if (errorReason != null)
                intent.putExtra("reasonSub", errorReason.ordinal());
            intent.putExtra("expirationDate", result.expirationDate);
            intent.putExtra("rowState", result.rowState.ordinal());
            intent.putExtra("resultState", result.result.ordinal());
            intent.putExtra("background", background);
            intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
            applyBroadcastState(this, intent);
            context.sendBroadcast(intent, getPermission());
            break;
        case TRY_AGAIN:
            // Stored state is not touched; the retry itself comes from onHandleIntent reading the
            // TRY_AGAIN result kept by validateLicenses.
            intent = new Intent("com.avast.android.generic.ACTION_LICENSING_UPDATE");
            intent.putExtra("state", InitState.FAILED.ordinal());
            intent.putExtra("reason", LicensingError.COMMIT_COMMUNICATION_PROBLEM.ordinal());
            intent.putExtra("background", background);
            intent.putExtra("toolGroupIdentifier", toolGroup.ordinal());
            applyBroadcastState(this, intent);
            context.sendBroadcast(intent, getPermission());
            break;
        }
        if (needSchedule) {
            sendSettingsBroadcast();
            if (licenseSettings.isRegistered())
                sendAccountPush();
        }
        return result;
    }
        
    /**
     * Sent without a receiver permission after IntentHelper prepares it, telling listeners the
     * settings changed because of a license check.
     */
    private void sendSettingsBroadcast() {
        Intent intent = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
        intent.putExtra("uiSettingsChangeReason", "reasonLicenseCheck");
        intent.putExtra("sourcePackage", context.getPackageName());
        IntentHelper.prepareBroadcast(intent);
        context.sendBroadcast(intent);
    }
    
    /**
     * Only when currently licensed: resetting confirmations makes rows unconfirmed, so
     * shouldCheckLicense reports a check due and start runs it. A null uri falls back to the
     * default content URI.
     */
    public static void refreshLicense(Uri uri, Context context, LicenseException exception) {
        if (PremiumHelper.isLicensed(context)) {
            if (uri == null) {
                uri = BillingInternal.getContentUri();
            }
            PurchaseStore store = new PurchaseStore(context, uri);
            store.resetConfirmations(context);
            start(context);
        }
    }
    
    /**
     * With checkPromoTime true a check is due when the last check is 0 or below (never) or older
     * than 744 hours = 2678400000 ms (31 days). Otherwise, including whenever checkPromoTime is
     * false, it is due only when the store has unconfirmed rows or rows pending a check. When not
     * premium, settings are first reloaded from the store.
     */
    public static boolean shouldCheckLicense(Context context, Uri uri, boolean checkPromoTime) {
        if (uri == null) {
            uri = BillingInternal.getContentUri();
        }
        LicenseState settings = BillingInternal.getBillingCallbacks();
        if (!settings.isPremium()) {
            loadSettings(context, uri, settings);
        }
        long lastCheckTime = settings.getLastCheck();
        if (!(lastCheckTime <= 0 && checkPromoTime) && !(lastCheckTime + 744L * 60 * 60 * 1000 < System.currentTimeMillis() && checkPromoTime)) {
            PurchaseStore store = new PurchaseStore(context, uri);
            if (!store.hasUnconfirmed() && !(store.hasPendingCheck())) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Turns a licensing broadcast into lastLicenseState before it is sent, reading back the same
     * keys and ordinals. Intents with a missing or out-of-range tool group, or one other than the
     * current promo, are ignored. Most failures map to UNKNOWN, voucher, expired and
     * invalid-license errors map to NONE, and INIT_FINISHED keeps the previous value.
     */
    private void applyBroadcastState(Context context, Intent intent) {
        int toolGroupIdentifier = intent.getIntExtra("toolGroupIdentifier", -1);
        if (toolGroupIdentifier != -1 && toolGroupIdentifier < ToolGroup.values().length) {
            LicenseState settings = BillingInternal.getBillingCallbacks();
            if (ToolGroup.values()[toolGroupIdentifier] == settings.getPromo()) {
                int state = intent.getIntExtra("state", -1);
                if (state != -1) {
                    InitState iState = InitState.values()[state];
                    switch (iState) {
                    case INIT_STARTED:
                        lastLicenseState = LicenseCheckResult.PROGRESS;
                        break;
                    case INIT_FINISHED:
                        break;
                    case FAILED:
                        int reason = intent.getIntExtra("reason", -1);
                        if (reason != -1) {
                            LicensingError error = LicensingError.values()[reason];
                            switch (error) {
                            case BILLING_NOT_AVAILABLE:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case CANNOT_RESTORE:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case COMMIT_COMMUNICATION_PROBLEM:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GOOGLE_ACCOUNT_NOT_RECOVERABLE:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GOOGLE_PLAY_ERROR:
                                if (intent.getIntExtra("gPlayErrorCode", -1) != -1) {
                                    lastLicenseState = LicenseCheckResult.UNKNOWN;
                                } else {
                                    lastLicenseState = LicenseCheckResult.UNKNOWN;
                                }
                                break;
                            case GOOGLE_PLAY_ERROR_INTENT:
                                if ((Intent)intent.getExtras().getParcelable("gPlayErrorIntent") != null) {
                                    lastLicenseState = LicenseCheckResult.UNKNOWN;
                                } else {
                                    lastLicenseState = LicenseCheckResult.UNKNOWN;
                                }
                                break;
                            case INVALID:
                                // With a rowState extra the final value is the row state ordinal;
                                // without it the value is UNKNOWN.
                                int rowState = intent.getIntExtra("rowState", -1);
                                if (rowState != -1) {
                                    int reasonSub = intent.getIntExtra("reasonSub", -1);
                                    if (reasonSub != -1) {
                                        LicensingError errorSub = LicensingError.values()[reasonSub];
                                        switch (errorSub) {
                                        case NO_GOOGLE_ACCOUNT:
                                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                                            break;
                                        case GV_NON_UNIQUE_GUID:
                                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                                            break;
                                        case GV_TOO_MANY_ACCOUNTS:
                                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                                            break;
                                        case GV_TOO_MANY_GUIDS:
                                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                                            break;
                                        case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                            lastLicenseState = LicenseCheckResult.NONE;
                                            break;
                                        case GV_VOUCHER_CODE_LOCKED:
                                            lastLicenseState = LicenseCheckResult.NONE;
                                            break;
                                        case GV_VOUCHER_CODE_UNKNOWN:
                                            lastLicenseState = LicenseCheckResult.NONE;
                                            break;
                                        case GV_VOUCHER_CODE_WRONG_LICENSE:
                                            lastLicenseState = LicenseCheckResult.NONE;
                                            break;
                                        case GV_LICENSE_ALREADY_EXPIRED:
                                            lastLicenseState = LicenseCheckResult.NONE;
                                            break;
                                        case GV_LICENSE_INVALID:
                                            lastLicenseState = LicenseCheckResult.NONE;
                                            break;
                                        default:
                                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                                            break;
                                        }
                                    }
                                    lastLicenseState = LicenseCheckResult.values()[rowState];
                                } else {
                                    lastLicenseState = LicenseCheckResult.UNKNOWN;
                                }
                                break;
                            case NO_CONNECTION:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case NO_GOOGLE_ACCOUNT:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case RESTORE_TOO_OFTEN:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GV_NON_UNIQUE_GUID:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GV_TOO_MANY_ACCOUNTS:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GV_TOO_MANY_GUIDS:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                lastLicenseState = LicenseCheckResult.NONE;
                                break;
                            case GV_VOUCHER_CODE_LOCKED:
                                lastLicenseState = LicenseCheckResult.NONE;
                                break;
                            case GV_VOUCHER_CODE_UNKNOWN:
                                lastLicenseState = LicenseCheckResult.NONE;
                                break;
                            case GV_VOUCHER_CODE_WRONG_LICENSE:
                                lastLicenseState = LicenseCheckResult.NONE;
                                break;
                            case GV_LICENSE_ALREADY_EXPIRED:
                                lastLicenseState = LicenseCheckResult.NONE;
                                break;
                            case GV_LICENSE_INVALID:
                                lastLicenseState = LicenseCheckResult.NONE;
                                break;
                            case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            case GENERIC:
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                                break;
                            }
                        } else {
                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                        }
                        break;
                    case VALID:
                        // -255 marks a missing expiration, because -1 is a real no-expiry value;
                        // the row state is used only when it and the SKU are both present.
                        long expiry = intent.getLongExtra("expirationDate", -255);
                        if (expiry != -255) {
                            int ordinal = intent.getIntExtra("rowState", -1);
                            if (ordinal != -1) {
                                String sku = intent.getStringExtra("sku");
                                if (sku != null) {
                                    lastLicenseState = LicenseCheckResult.values()[ordinal];
                                } else {
                                    lastLicenseState = LicenseCheckResult.UNKNOWN;
                                }
                            } else {
                                lastLicenseState = LicenseCheckResult.UNKNOWN;
                            }
                        } else {
                            lastLicenseState = LicenseCheckResult.UNKNOWN;
                        }
                        break;
                    case NO_RUN:
                        // No check ran, so the current licensed flag alone decides.
                        if (PremiumHelper.isLicensed(this.context)) {
                            lastLicenseState = LicenseCheckResult.VALID;
                        } else {
                            lastLicenseState = LicenseCheckResult.NONE;
                        }
                        break;
                    default:
                        lastLicenseState = LicenseCheckResult.UNKNOWN;
                        break;
                    }
                }
            }
        }
    }
    
    /**
     * Licensed always gives VALID; otherwise the last applied broadcast state, which is PROGRESS
     * while a check is running, or NONE when nothing was applied in this process.
     */
    public static LicenseCheckResult getLicenseState(Context context) {
        boolean isPremium = PremiumHelper.isLicensed(context);
        if (isPremium) {
            return LicenseCheckResult.VALID;
        } else {
            if (lastLicenseState != null) {
                return lastLicenseState;
            } else {
                if (isPremium) {
                    return LicenseCheckResult.VALID;
                } else {
                    return LicenseCheckResult.NONE;
                }
            }
        }
    }
    
    /**
     * Receivers must hold this permission to get licensing broadcasts; protected so a subclass can
     * use another.
     */
    protected String getPermission() {
        return "com.avast.android.generic.COMM_PERMISSION";
    }

    /**
     * Recomputes the stored license state from the store without the network, using only rows that
     * need no check and the same SKU and expiry rules as queryLicenseState. Example: a confirmed
     * valid row whose next check date has passed is skipped, so the state can read unlicensed
     * until a check runs. An empty cursor, or an exception before the end, leaves settings
     * unchanged.
     */
    public static void loadSettings(Context context, Uri uri, LicenseState settings) {
        // merge provider purchases
        PurchaseStore.mergeProviderPurchases(context);
        // check settings
        Cursor active = null;
        try {
            active = new PurchaseStore(context, uri).queryAll();
            if (active != null) {
                long now = System.currentTimeMillis();
                if (active.moveToFirst()) {
                    String sku = null;
                    boolean anyValid = false;
                    boolean subscription = false;
                    long expirationDate = 0;
                    int fSku = active.getColumnIndex("productId");
                    int fNextCheck = active.getColumnIndex("next_check_date");
                    int fConfirmed = active.getColumnIndex("confirmed");
                    int fValid = active.getColumnIndex("validity");
                    int fExpire = active.getColumnIndex("expire_date");
                    int fSubscription = active.getColumnIndex("subscription");
                    do {
                        Long nextCheckDate = null;
                        if (!active.isNull(fNextCheck))
                            nextCheckDate = active.getLong(fNextCheck);
                        boolean confirmed = active.getInt(fConfirmed) > 0;
                        Boolean valid = null;
                        if (!active.isNull(fValid))
                            valid = active.getInt(fValid) > 0;
                        String productId = active.getString(fSku);
                        boolean notRejected = (valid == null) || valid;
                        boolean checkDue = !(confirmed && (nextCheckDate == null || nextCheckDate == -1 || nextCheckDate >= now));
                        // Rows the server rejected reach the else branch but add nothing, because
                        // only valid rows count.
                        if (notRejected && checkDue) {
                            // do nothing, needs to be verified
                        } else {
                            if (valid != null && valid) {
                                boolean replaceSku = true;
                                boolean thisIsTrial = productId.contains("trial");
                                if (anyValid && sku != null && !sku.contains("trial") && thisIsTrial) {
                                    replaceSku = false;
                                }
                                // As in queryLicenseState, the SKU and subscription flag always
                                // follow the row while only the expiry is kept by the date rule.
                                if (replaceSku) {
                                    long storedExpiration = active.getLong(fExpire);
                                    boolean dateBetter = (storedExpiration == -1 || (expirationDate != -1 && storedExpiration > expirationDate));
                                    subscription = (!active.isNull(fSubscription) && active.getInt(fSubscription) > 0);
                                    if (dateBetter) {
                                        expirationDate = storedExpiration;
                                    }
                                    sku = productId;
                                    anyValid = true;
                                }
                            }
                        }
                    } while (active.moveToNext());
                    if (anyValid) {
                        settings.setLicenseState(true, expirationDate, subscription, sku);
                    } else {
                        settings.setLicenseState(false, -2, false, "");
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("AcmeGenericLic", "Can not post initialize settings", e);
        } finally {
            if (active != null) {
                active.close();
            }
        }
    }

    /**
     * Empty hook called after restorePurchases stored a new license name.
     */
    protected void onSettingsLoaded(LicenseState settings) {
    }
    
    /**
     * Cancels any existing alarm, then, only when licensed and the host package has a rate, sets a
     * wall-clock RTC alarm (not waking the device) and stores its time with setExpiry. The base
     * time is the cache time, replaced by the remaining time plus 15 minutes per rate step when
     * that lies in the future. Example: rate 2 and remaining time one day ahead give remaining
     * time + 1800000 ms.
     */
    public static void scheduleReconfirmation(Context context) {
        synchronized (settingsLock) {
            LicenseState settings = BillingInternal.getBillingCallbacks();
            long updateTime = settings.getCacheTime();
            //cancel possibly scheduled alarm
            cancelReconfirmation(context);

            try {
                if (PremiumHelper.isLicensed(context)) {
                    // The host package name selects a rate of 1 to 4 for four known package
                    // groups; any other package keeps 0, which skips scheduling.
                    int rate = 0;
                    String packageName = context.getPackageName();
                    if (packageName != null) {
                        if (packageName.equals("com.avast.android.mobilesecurity"))
                            rate = 1;
                        else if (packageName.equals("com.avast.android.antitheft") || packageName.equals("com.avast.android.at_play"))
                            rate = 2;
                        else if (packageName.equals("com.avast.android.backup"))
                            rate = 3;
                        else if (packageName.equals("com.avast.android.vpn"))
                            rate = 4;
                    }
                    if (rate > 0) {
                        long remainingTime = PremiumHelper.getRemainingTime(context);
                        // A negative remaining time, or a resulting time of 0 or less, schedules
                        // nothing even though the old alarm was already cancelled.
                        if (remainingTime >= 0) {
                            if (remainingTime > System.currentTimeMillis()) {
                                updateTime = remainingTime + 15 * 60 * 1000 * rate;
                            }
                            if (updateTime > 0) {
                                Intent intent = new Intent();
                                IntentHelper.setServiceComponent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
                                intent.putExtra("background", true);

                                PendingIntent sender = PendingIntent.getService(context, 0, intent, 0);
                                //retrieving and setting of the alarm
                                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                                am.set(AlarmManager.RTC, updateTime, sender);

                                settings.setExpiry(updateTime);

                                Logger.log("AcmeGenericLic", "Scheduled license reconfirmation to " + updateTime);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                Logger.log("AcmeGenericLic", "Can not schedule license reconfirmation", e);
            }
        }
    }

    /**
     * Uses the same PendingIntent shape as scheduleRetry, so it also cancels a pending retry. It
     * is called from scheduleReconfirmation while settingsLock is held, which is fine because Java
     * monitors are reentrant.
     */
    public static void cancelReconfirmation(Context context) {
        synchronized (settingsLock) {
            try {
                Intent intent = new Intent();
                IntentHelper.setServiceComponent(intent, context.getPackageName(), PurchaseConfirmationService.class.getName());
                intent.putExtra("background", true);

                PendingIntent sender = PendingIntent.getService(context, 0, intent, 0);
                //retrieving and cancellation of the alarm
                AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                am.cancel(sender);

                // The settings are saved even when no alarm was pending.
                BillingInternal.getBillingCallbacks().save();

                Logger.log("AcmeGenericLic", "Unscheduled license reconfirmation");
            } catch (Exception e) {
                Logger.log("AcmeGenericLic", "Can not unschedule license reconfirmation", e);
            }
        }
    }
    
    /**
     * Starts an account-push service in this package; called only after the stored state was
     * rewritten and the install is registered.
     */
    private void sendAccountPush() {
        Intent intent = new Intent();
        intent.setAction("com.avast.android.mobilesecurity.app.account.PUSH_ACCOUNT_COMMUNICATION");
        IntentHelper.startServiceForPackage(this, intent, getPackageName());
    }
}

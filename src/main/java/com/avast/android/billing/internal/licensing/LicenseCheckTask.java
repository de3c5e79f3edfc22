/*
 * Runs the checks needed before subscription offers can be shown, on an AsyncTask worker thread,
 * in this order: network, Google Play Services, Google accounts, billing setup, license state,
 * then the server offers request. Each step returns false to stop the chain and reports its
 * outcome by publishing a LicensingEvent. handleProgress turns each event into a LicensingCallback
 * call on the main thread. Billing setup and the license wait both block on one semaphore that
 * starts with zero permits; LicensingBillingListener releases it when setup finishes, and the
 * SemaphoreLicensingCallback is built around the same semaphore. The billing client is disposed
 * when the task finishes or is cancelled.
 */
package com.avast.android.billing.internal.licensing;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.AsyncTask;

import com.avast.android.billing.LicenseState;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.accounts.AccountToken;
import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.billing.internal.licensing.billing.BillingClient;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.internal.rest.BillingHttp;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.proto.OffersResponse;
import com.avast.android.billing.proto.SubscriptionInfo;
import com.avast.android.billing.proto.VoucherErrorCode;
import com.avast.android.shepherd.ShepherdConfig;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GooglePlayServicesAvailabilityException;
import com.google.android.gms.auth.UserRecoverableAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Semaphore;

/**
 * Performs all necessary checks to let user subscribe.
 */
public class LicenseCheckTask extends AsyncTask<Void, LicensingEvent<?>, Boolean> {

    /**
     * Takes the license state object from BillingInternal.getBillingCallbacks(). The receiver and
     * licensing state are created later in onPreExecute, and the billing client in
     * bindBillingService; with zero initial permits, every acquire blocks until a matching
     * release.
     */
    public LicenseCheckTask(Context context, Uri uri) {
        mContext = context;
        mSemaphore = new Semaphore(0);
        mLicensingReceiver = null;
        mConfig = BillingInternal.getBillingCallbacks();
        mServerConfig = null;
        mServerToken = null;
        mUri = uri;
        mOffers = new LinkedList<LicenseOffer>();
    }

    /**
     * Starts as an empty list and is replaced only when the server returns offers, so
     * onInitFinished can pass an empty list on success.
     */
    public List<LicenseOffer> getOffers() {
        return mOffers;
    }

    /**
     * Null until retrieveOffers runs, and also when the offers response carries no server config.
     */
    public VoucherErrorCode getServerConfig() {
        return mServerConfig;
    }

    public String getServerToken() {
        return mServerToken;
    }

    /**
     * Sets the account name sent with the offers request; call before executing the task.
     */
    public void setAccountName(String accountName) {
        mAccount = accountName;
    }

    /**
     * Required before execute: onPreExecute, handleProgress and onInitFinished call it without a
     * null check.
     */
    public void setCallback(LicensingCallback callback) {
        mCallback = callback;
    }

    /**
     * Runs on the main thread before doInBackground, so the receiver and mLicensingState exist
     * before waitForLicense registers the receiver.
     */
    @Override
    protected void onPreExecute() {
        Logger.log("GenericLic", "Init started.");
        mLicensingState = new SemaphoreLicensingCallback(mSemaphore);
        mLicensingReceiver = new LicensingBroadcastReceiver(mContext, null, mLicensingState,
                true, mUri);
        mCallback.onInitStarted();
    }

    @Override
    protected void onProgressUpdate(LicensingEvent<?>... values) {
        handleProgress(values);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onInitFinished(result);
    }

    /**
     * The billing client is disposed before either callback, whatever the result.
     */
    protected void onInitFinished(Boolean success) {
        Logger.log("GenericLic", "Init finished with result: " + success);
        disconnectBilling();
        if (success) {
            mCallback.onOffersRetrieved(getOffers());
        } else {
            mCallback.onInitFailed();
        }
    }

    /**
     * AsyncTask calls this instead of onPostExecute after cancel, so the callback gets neither
     * onOffersRetrieved nor onInitFailed; only the billing client is released.
     */
    @Override
    protected void onCancelled() {
        disconnectBilling();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return performChecks(params);
    }

    /**
     * Order matters: both binding and the license wait block on mSemaphore in turn, and
     * retrieveOffers needs the mBillingClient created while binding. isCancelled is checked after
     * each step, so a cancel stops the chain at the next step boundary.
     */
    protected Boolean performChecks(Void... params) {
        try {
            // check connection
            if (!checkConnection() || isCancelled()) {
                return false;
            }

            // check google play service
            if (!checkGooglePlayServices() || isCancelled()) {
                return false;
            }

            // check google accounts
            if (!checkGoogleAccounts() || isCancelled()) {
                return false;
            }

            // bind billing service
            if (!bindBillingService() || isCancelled()) {
                return false;
            }

            // wait for the license check result
            if (!waitForLicense() || isCancelled()) {
                return false;
            }

            // retrieve server offers
            if (!retrieveOffers() || isCancelled()) {
                return false;
            }
        } catch (Exception e) {
            // Any exception a step lets escape is reported like a failed offers request, with the
            // exception as payload.
            Log.debug("Issue in offer task", e);
            publishProgress(new LicensingEvent<>(LicensingEventType
                    .CAN_NOT_RETRIEVE_SERVER_CONFIG, e));
            return false;
        }


        return true;
    }

    /**
     * Returns true to go on to the offers request and false to end the task. It returns at once,
     * without waiting, when automatic checks are disabled in the remote config, or when the
     * license is enabled or was checked before (getLastCheck above zero).
     */
    protected boolean waitForLicense() {
        if (ShepherdConfig.getInstance().getConfig().getBoolean("no_auto_licence_check")) {
            // automatic license check is disabled
            return true;
        }
        if (mConfig.isEnabled() || mConfig.getLastCheck() > 0) {
            // license state already known, nothing to wait for
            return true;
        }
        // Registered only for the wait; the finally block removes it on every exit path, including
        // interruption and cancellation.
        mContext.registerReceiver(mLicensingReceiver, new IntentFilter("com.avast.android.generic.ACTION_LICENSING_UPDATE"));

        try {

            // start the purchase confirmation service
            PurchaseConfirmationService.start(mContext);

            // wait until we get a license result
            try {
                // bindBillingService has already taken the permit from billing setup, so this
                // blocks until a new release arrives through the semaphore shared with
                // mLicensingState.
                mSemaphore.acquire();
            } catch (InterruptedException e) {
                // An interrupted wait ends the checks without publishing any event, so only
                // onInitFailed follows.
                return false;
            }

            // check if task was canceled
            if (isCancelled()) {
                return false;
            }

        } finally {
            // dispose of broadcast receiver

            try {
                // unregisterReceiver throws if the receiver is not registered; swallowing that
                // keeps the try block's own return value or exception.
                mContext.unregisterReceiver(mLicensingReceiver);
            } catch (Exception ex) {
                // ignored
            }
        }

        if (isCancelled()) {
            return false;
        }

        // a missing, NOT_AVAILABLE, UNKNOWN or VALID license state is reported and stops the checks
        if (mLicensingState.getState() == null ||
                mLicensingState.getState() == LicenseCheckResult.NOT_AVAILABLE ||
                mLicensingState.getState() == LicenseCheckResult.UNKNOWN ||
                mLicensingState.getState() == LicenseCheckResult.VALID) {
            // For example, a VALID state publishes this event and returns false, so the callback
            // sees onLicenseAlreadyAvailable with the licensing state and then onInitFailed.
            publishProgress(new LicensingEvent<>(LicensingEventType.LICENSE_ALREADY_AVAILABLE,
                    mLicensingState));
            return false;
        }

        return true;
    }

    /**
     * One connection event is published whatever the result, so onConnectionChecked is called each
     * time this step runs.
     */
    protected boolean checkConnection() {
        // check the connection and inform the handler about its state
        boolean connected = BillingHttp.isNetworkAvailable(mContext);
        publishProgress(connected ? new LicensingEvent<>(LicensingEventType.CONNECTION_STATUS_CONNECTED) :
                new LicensingEvent<>(LicensingEventType.CONNECTION_STATUS_NOT_CONNECTED));
        // no connection, just finish
        return connected;
    }

    private boolean checkGooglePlayServices() {
        boolean result = true;

        // check availability of Google Play Services
        int gmsAvailability = GooglePlayServicesUtil.isGooglePlayServicesAvailable(mContext);

        // The status code is published as an Integer payload for onGooglePlayServicesUnavailable.
        if (gmsAvailability != ConnectionResult.SUCCESS) {
            publishProgress(new LicensingEvent<>(LicensingEventType.GOOGLE_PLAY_SERVICES_NOT_AVAILABLE,
                    gmsAvailability));
            result = false;
        }
        return result;
    }

    /**
     * Returns true only when at least one account is found; each other path publishes an event and
     * returns false. The set stays in mGoogleAccounts for getGoogleAccounts and
     * invalidateAuthTokens even when a later step fails.
     */
    private boolean checkGoogleAccounts() {
        // Catch order matters: GooglePlayServicesAvailabilityException extends
        // UserRecoverableAuthException, which extends GoogleAuthException, so the more specific
        // handlers must come first to be reached.
        try {
            mGoogleAccounts = GoogleAccountUtils.getGoogleAccounts(mContext);
            if (mGoogleAccounts == null || mGoogleAccounts.isEmpty()) {
                // No accounts found
                publishProgress(new LicensingEvent<>(LicensingEventType.NO_GOOGLE_ACCOUNT));
            } else {
                return true;
            }
        } catch (GooglePlayServicesAvailabilityException playEx) {
            // Google Play Services had a problem.
            logGeneralErrorAuthToken(playEx);
            // The connection status code goes as an Integer payload to onAccountValidationFailed.
            publishProgress(new LicensingEvent<>(LicensingEventType
                    .CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS,
                    playEx.getConnectionStatusCode()));
        } catch (UserRecoverableAuthException userAuthEx) {
            // the user can resolve this through the provided intent
            logGeneralErrorAuthToken(userAuthEx);
            try {
                // The recovery intent is passed on for onAccountRecoveryRequired; if a
                // NullPointerException escapes, the generic validation error is published instead.
                publishProgress(new LicensingEvent<>(LicensingEventType
                            .CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_INTENT,
                            userAuthEx.getIntent()));
            } catch (NullPointerException npe) {
                publishProgress(new LicensingEvent<>(LicensingEventType.
                        CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC));
            }
        } catch (IOException transientEx) {
            // network or server error, may succeed when retried later
            logGeneralErrorAuthToken(transientEx);
            publishProgress(new LicensingEvent<>(LicensingEventType.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY));
        } catch (GoogleAuthException authEx) {
            logGeneralErrorAuthToken(authEx);
            publishProgress(new LicensingEvent<>(LicensingEventType.GOOGLE_ACCOUNT_NOT_RECOVERABLE));
        } catch (Exception e) {
            logGeneralErrorAuthToken(e);
            // Any other exception is reported like an IOException, as retryable.
            publishProgress(new LicensingEvent<>
                    (LicensingEventType.GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY));
        }
        return false;
    }

    private void logGeneralErrorAuthToken(Exception e) {
        Logger.log("GenericLic", "Can not get auth token", e);
    }

    /**
     * Creates the billing client and blocks until LicensingBillingListener stores the setup result
     * in mBillingReady and releases mSemaphore. A null or false result publishes
     * BILLING_UNAVAILABLE and returns false; mBillingClient stays set either way so
     * disconnectBilling can dispose of it.
     */
    private boolean bindBillingService() {
        boolean result = true;
        Logger.log("GenericLic", "Binding billing service.");
        mBillingClient = new BillingClient(mContext);
        mBillingClient.startSetup(new LicensingBillingListener(this));

        try {
            mSemaphore.acquire();
        } catch (InterruptedException e) {
            if (mBillingReady == null) {
                return false;
                // exiting, billing wasn't initialized
            }
        }

        // if billing is null -> unsuccessful
        if (mBillingReady == null || !mBillingReady) {
            publishProgress(new LicensingEvent<>(LicensingEventType.BILLING_UNAVAILABLE));
            result = false;
        }
        return result;
    }

    private void disconnectBilling() {
        // mBillingClient is null when the chain stopped before bindBillingService, for example
        // with no network.
        if (mBillingClient != null) {
            mBillingClient.dispose();
        }
    }

    /**
     * Sends the account name from setAccountName with the offers request, then asks the billing
     * client for details of the returned subscriptions. Server config and token are overwritten on
     * each call and become null when absent. With a null or empty offers list, mOffers is left as
     * is, no SERVER_CONFIG_RETRIEVED event is published, and the result is still true.
     */
    private boolean retrieveOffers() {
        boolean result = true;
        Logger.log("GenericLic", "Retrieving offers.");
        Logger.log("GenericLic", "Getting offers.");

        try {

            // get offers
            OffersResponse response = BillingHttp.listOffers(
                    mContext, mConfig, mAccount);

            // get server config
            mServerConfig = response.hasServerConfig() ?
                    response.getServerConfig() : null;

            // get server token
            mServerToken = response.hasServerToken() ? response.getServerToken() : null;

            // get data for the offers from the billing service
            List<SubscriptionInfo> subs = response
                    .getOffersList();

            if (subs != null && !subs.isEmpty()) {
                mOffers = mBillingClient.queryOffers(subs);
                publishProgress(new LicensingEvent<>(LicensingEventType.SERVER_CONFIG_RETRIEVED));
            }
        } catch (Exception e) {
            Logger.log("GenericLic", "Can not get offers", e);
            publishProgress(new LicensingEvent<>(LicensingEventType.CAN_NOT_RETRIEVE_SERVER_CONFIG, e));
            result = false;
        }
        return result;
    }

    protected void handleProgress(LicensingEvent<?>... values) {
        // Only the first event is read, because every publishProgress call here passes one. Each
        // cast relies on the payload type chosen at publish time for that event type: Exception,
        // Integer, Intent or SemaphoreLicensingCallback.
        switch (values[0].type) {
            case CONNECTION_STATUS_CONNECTED:
                mCallback.onConnectionChecked(true);
                break;
            case CONNECTION_STATUS_NOT_CONNECTED:
                mCallback.onConnectionChecked(false);
                break;
            case SERVER_CONFIG_RETRIEVED:
                mCallback.onServerConfigRetrieved();
                break;
            case CAN_NOT_RETRIEVE_SERVER_CONFIG:
                mCallback.onConfigError((Exception) values[0].getValue());
                break;
            case BILLING_UNAVAILABLE:
                mCallback.onBillingUnavailable();
                break;
            case GOOGLE_PLAY_SERVICES_NOT_AVAILABLE:
                mCallback.onGooglePlayServicesUnavailable((Integer) values[0].getValue());
                break;
            case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS:
                mCallback.onAccountValidationFailed((Integer) values[0].getValue());
                break;
            case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_INTENT:
                mCallback.onAccountRecoveryRequired((Intent) values[0].getValue());
                break;
            case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC:
                mCallback.onAccountValidationError();
                break;
            case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                mCallback.onAccountValidationRetry();
                break;
            case GOOGLE_ACCOUNT_NOT_RECOVERABLE:
                mCallback.onAccountNotRecoverable();
                break;
            case NO_GOOGLE_ACCOUNT:
                mCallback.onNoGoogleAccount();
                break;
            case LICENSE_ALREADY_AVAILABLE:
                mCallback.onLicenseAlreadyAvailable((SemaphoreLicensingCallback) values[0].getValue());
                break;
        }
    }

    /**
     * Null before checkGoogleAccounts assigns it and after invalidateAuthTokens clears it;
     * otherwise it holds what GoogleAccountUtils returned, which may be empty.
     */
    public Set<AccountToken> getGoogleAccounts() {
        return mGoogleAccounts;
    }

    /**
     * The field is cleared only after invalidation succeeds, so a second call does nothing; on
     * failure the exception is logged and the set is kept.
     */
    public void invalidateAuthTokens() {
        try {
            if (mGoogleAccounts != null && !mGoogleAccounts.isEmpty()) {
                GoogleAccountUtils.invalidateTokens(mContext, mGoogleAccounts);
                mGoogleAccounts = null;
            }
        } catch (Exception ex) {
            Logger.log("GenericLic", "Can not invalidate auth tokens", ex);
        }
    }

    private Context mContext;
    /**
     * Package-private, like mBillingReady and mSemaphore, so LicensingBillingListener can read the
     * client and write the setup result.
     */
    BillingClient mBillingClient;
    /**
     * Null until billing setup reports back; bindBillingService treats null like false.
     */
    Boolean mBillingReady;
    Semaphore mSemaphore;
    private LicensingBroadcastReceiver mLicensingReceiver;
    private String mAccount;
    /**
     * Read by waitForLicense to skip the wait, and sent with the offers request.
     */
    private LicenseState mConfig;
    private VoucherErrorCode mServerConfig;
    private String mServerToken;
    private List<LicenseOffer> mOffers;
    /**
     * Created in onPreExecute; its getState() decides whether waitForLicense lets the checks
     * continue.
     */
    private SemaphoreLicensingCallback mLicensingState;
    private Uri mUri;
    private LicensingCallback mCallback;
    private Set<AccountToken> mGoogleAccounts;
}

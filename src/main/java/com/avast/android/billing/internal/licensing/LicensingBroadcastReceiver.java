/*
 * Turns licensing status broadcasts into calls on a LicensingCallback2 and into user-facing
 * messages. onReceive reads integer ordinals from the Intent extras and bounds-checks them before
 * indexing the ToolGroup, InitState, LicensingError and LicenseCheckResult value arrays. It then
 * dispatches to one handler per outcome. Every handler first checks the same guard: it runs only
 * when no fragment is bound or the bound fragment is attached. Depending on the handler, it then
 * reports a LicenseCheckResult to the callback, shows a long toast unless the receiver is silent
 * or the event came from the background, and finishes the fragment's activity when dismissOnError
 * is set. The fields are set at construction and can be changed later through setFragment and
 * setSilent; any later broadcast uses the new values.
 */
package com.avast.android.billing.internal.licensing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.avast.android.billing.LicenseState;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.billing.internal.util.FragmentDismisser;
import com.avast.android.billing.proto.ToolGroup;
import com.avast.android.chilli.StringResources;

public class LicensingBroadcastReceiver extends BroadcastReceiver {

    /**
     * May be null. When it is set, the handlers act only while it is attached. It also hosts the
     * Play Services error UI and is the target that gets dismissed.
     */
    private Fragment fragment;
    private LicensingCallback2 callback;
    /**
     * Only the five-argument constructor can set this to true; the shorter constructors chain to
     * it with false.
     */
    private boolean dismissOnError = false;
    /**
     * Captured at construction and used for toasts and for the PremiumHelper queries in the NO_RUN
     * branch; it is separate from the context that onReceive receives.
     */
    private Context context;
    /**
     * Content URI passed to PurchaseConfirmationService.loadSettings when NO_RUN needs to reload
     * the license settings.
     */
    private Uri uri;
    /**
     * Suppresses toasts and Play Services error UI only; callbacks and dismissal still happen when
     * silent.
     */
    private boolean silent = false;

    /**
     * Takes effect from the next handler call, so it can be toggled between broadcasts without
     * re-registering the receiver.
     */
    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * Uses the URI from BillingInternal.getContentUri() and leaves dismissOnError false.
     */
    public LicensingBroadcastReceiver(Context context, Fragment fragment, LicensingCallback2 callback) {
        this(context, fragment, callback, BillingInternal.getContentUri());
    }

    public LicensingBroadcastReceiver(Context context, Fragment fragment, LicensingCallback2 callback, Uri uri) {
        this(context, fragment, callback, false, uri);
    }

    public LicensingBroadcastReceiver(Context context, Fragment fragment, LicensingCallback2 callback, boolean dismissOnError, Uri uri) {
        this.fragment = fragment;
        this.callback = callback;
        this.dismissOnError = dismissOnError;
        this.context = context;
        this.uri = uri;
    }

    /**
     * Replaces the fragment used by later broadcasts. With null, every handler passes its guard,
     * and the fragment-only steps (dismissal, Play Services UI) are skipped.
     */
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reports PROGRESS only; it shows no toast and does no dismissal, and the background flag has
     * no effect here.
     */
    public void onProgress(boolean background, boolean callCallback) {

        // A fragment that is set but detached drops the event entirely, including the callback,
        // which prevents UI work on a fragment that is no longer attached.
        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.PROGRESS, null);
            }
        }
    }

    /**
     * Reports UNKNOWN, then shows the no-connection message, then dismisses. The callback always
     * comes before the toast and the activity finish.
     */
    public void onNetworkError(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            // The toast appears only for a foreground, non-silent receiver; for example,
            // background=true with silent=false still shows nothing.
            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_no_connection), Toast.LENGTH_LONG).show();
            }

            // Dismissal needs a fragment but ignores silent and background, so a silent receiver
            // with dismissOnError still closes the activity.
            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Same sequence as the network error handler: UNKNOWN status, a billing-not-available toast,
     * then optional dismissal.
     */
    public void onBillingUnavailable(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_billing_not_available), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the cannot-restore message. onReceive also uses this as the
     * fallback for malformed broadcasts, usually with callCallback false.
     */
    public void onRestoreFailed(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_cannot_restore), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the restore-too-often message before the optional dismissal.
     */
    public void onRestoreTooOften(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_restore_too_often), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * @param callCallback Control whether {@link LicensingCallback2} callback method should be called.
     * If <code>true</code> is passed, the callback is called, otherwise not.
     */
    public void onGooglePlayErrorCode(boolean background, int errorCode, boolean callCallback) {

        // Unlike the toast handlers, this one never finishes the activity, even with
        // dismissOnError. Without a fragment only the callback can run, because the Play Services
        // error UI needs a fragment.
        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            // request code 255
            if (fragment != null && !silent && !background) {
                GoogleAccountUtils.showPlayServicesError(fragment, errorCode, 255);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the account-validation-failed message, then dismisses if
     * configured.
     */
    public void onAccountValidationFailed(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_account_validation_failed), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * @param callCallback Control whether {@link LicensingCallback2} callback method should be called.
     * If <code>true</code> is passed, the callback is called, otherwise not.
     */
    public void onGooglePlayErrorIntent(boolean background, Intent i, boolean callCallback) {

        // Like the error-code variant, this shows no toast and never dismisses. The resolution
        // Intent is started through the fragment only for a foreground, non-silent receiver.
        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            // start activity for result with request code 255
            if (fragment != null && !silent && !background) {
                GoogleAccountUtils.startActivitySafely(fragment, i, 255);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the no-Google-account message, then dismisses if configured.
     */
    public void onNoGoogleAccount(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_no_google_account), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports NONE rather than UNKNOWN, as do the invalid-license and voucher handlers; the
     * transport and account failures report UNKNOWN.
     */
    public void onLicenseExpired(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.NONE, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_license_expired), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports NONE and shows the invalid-license message, then dismisses if configured.
     */
    public void onLicenseInvalid(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.NONE, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_license_invalid), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the same cannot-restore text as onRestoreFailed, so the user sees
     * the two cases identically.
     */
    public void onAccountRetry(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_cannot_restore), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN with the generic error message. It handles the GENERIC reason only; other
     * unlisted reasons do not reach it.
     */
    public void onGenericError(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_generic_error), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Shared by three paths: GOOGLE_PLAY_ERROR_INTENT without an intent, GOOGLE_PLAY_ERROR without
     * a code, and GOOGLE_ACCOUNT_NOT_RECOVERABLE.
     */
    public void onGooglePlayError(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_google_play_error), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the too-many-accounts message. Called from the INVALID branch with
     * callCallback false, it only shows the toast and the optional dismissal.
     */
    public void onTooManyAccounts(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_too_many_accounts), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the too-many-GUIDs message; like the other sub-reason handlers,
     * its callback may be suppressed by the caller.
     */
    public void onTooManyGuids(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_too_many_guids), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports UNKNOWN and shows the non-unique-GUID message, then dismisses if configured.
     */
    public void onNonUniqueGuid(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.UNKNOWN, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_non_unique_guid), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports NONE and shows the wrong-license voucher message, then dismisses if configured.
     */
    public void onWrongLicenseVoucher(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.NONE, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_voucher_wrong_license), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports NONE and shows the unknown-voucher message, then dismisses if configured.
     */
    public void onUnknownVoucher(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.NONE, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_voucher_unknown), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports NONE and shows the locked-voucher message, then dismisses if configured.
     */
    public void onLockedVoucher(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.NONE, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_voucher_locked), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Reports NONE and shows the already-consumed voucher message, then dismisses if configured.
     */
    public void onConsumedVoucher(boolean background, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(LicenseCheckResult.NONE, null);
            }

            if (!silent && !background) {
                Toast.makeText(context, StringResources.getString(StringIds2.msg_voucher_consumed), Toast.LENGTH_LONG).show();
            }

            if (fragment != null && dismissOnError) {
                FragmentDismisser.finishFragmentActivity(fragment);
            }
        }
    }

    /**
     * Forwards the given result unchanged, with a null source package; it never touches the UI or
     * the fragment's activity.
     */
    public void onState(boolean background, LicenseCheckResult result, boolean callCallback) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.onStatusChanged(result, null);
            }
        }
    }

    /**
     * Calls the callback in a fixed order: timestamp, subscription flag and sku first, status
     * last. A callback that reacts to the status, such as SemaphoreLicensingCallback releasing its
     * semaphore, therefore already has the other values.
     */
    public void onValidLicense(boolean background, long timestamp, LicenseCheckResult result,
                               boolean isSubscription, String sku, boolean callCallback, String sourcePackage) {

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && callCallback) {
                callback.setTimestamp(timestamp);
                callback.onFinished(isSubscription);
                callback.onMessage(sku);
                callback.onStatusChanged(result, sourcePackage);
            }
        }
    }

    /**
     * Maps verified to VALID and anything else to NONE. userRequested takes the place of
     * callCallback, and no background flag is consulted; for example, verified=false reports NONE
     * with the given sku.
     */
    public void onLicenseResult(boolean verified, boolean userRequested, long expirationTimestamp, boolean subscription, String sku) {

        LicenseCheckResult r = verified ? LicenseCheckResult.VALID : LicenseCheckResult.NONE;

        if (fragment == null || fragment.isAdded()) {

            if (callback != null && userRequested) {
                callback.setTimestamp(expirationTimestamp);
                callback.onFinished(subscription);
                callback.onMessage(sku);
                callback.onStatusChanged(r, null);
            }
        }
    }

    /**
     * Takes no action, so an INIT_FINISHED broadcast leaves the callback and the UI untouched.
     */
    public void onInitFinished(boolean background, boolean callCallback) {

    }

    /**
     * Returns the index when it is a valid position in an array of the given length, otherwise -1.
     * For example, (2, 3) gives 2, while (3, 3) and (-1, 3) give -1. This lets extras index
     * values() without an ArrayIndexOutOfBoundsException.
     */
    private static int boundedIndex(int index, int length) {
        return (index >= 0 && index < length) ? index : -1;
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {

        // A missing toolGroupIdentifier extra defaults to -1 and fails the range check, so the
        // broadcast is ignored without any callback.
        int toolGroupIdx = intent.getIntExtra("toolGroupIdentifier", -1);
        if (toolGroupIdx >= 0 && toolGroupIdx < ToolGroup.values().length) {
                LicenseState billingCallback = BillingInternal.getBillingCallbacks();
                ToolGroup toolGroup = ToolGroup.values()[toolGroupIdx];

            // Only broadcasts for the promo tool group reported by the billing callbacks go
            // further; events for other groups are dropped.
            if (toolGroup == billingCallback.getPromo()) {

                // A missing or out-of-range state drops the whole broadcast; it is not turned into
                // a restore failure the way later malformed fields are.
                int stateIdx = boundedIndex(intent.getIntExtra("state", -1), InitState.values().length);

                if (stateIdx != -1) {

                    // Defaults to foreground, so a broadcast without this extra can show toasts.
                    boolean background = intent.getBooleanExtra("background", false);

                    InitState state = InitState.values()[stateIdx];

                    switch (state) {

                        case INIT_STARTED: {
                            onProgress(background, true);
                            break;
                        } case INIT_FINISHED: {
                            onInitFinished(background, true);
                            break;
                        } case FAILED: {

                            // A missing or unknown reason is treated as a restore failure and
                            // still notifies the callback with UNKNOWN.
                            int reasonIdx = boundedIndex(intent.getIntExtra("reason", -1), LicensingError.values().length);

                            if (reasonIdx == -1) {
                                onRestoreFailed(background, true);
                            } else {

                                LicensingError licensingError = LicensingError.values()[reasonIdx];

                                switch (licensingError) {
                                    case GENERIC:
                                        onGenericError(background, true);
                                        break;

                                    case BILLING_NOT_AVAILABLE:
                                        onBillingUnavailable(background, true);
                                        break;

                                    case NO_GOOGLE_ACCOUNT:
                                        onNoGoogleAccount(background, true);
                                        break;

                                    // Both reasons share one handler and so produce the same
                                    // UNKNOWN status and cannot-restore message.
                                    case CANNOT_RESTORE:
                                    case COMMIT_COMMUNICATION_PROBLEM:
                                        onRestoreFailed(background, true);
                                        break;

                                    case RESTORE_TOO_OFTEN:
                                        onRestoreTooOften(background, true);
                                        break;

                                    case NO_CONNECTION:
                                        onNetworkError(background, true);
                                        break;

                                    case GOOGLE_PLAY_ERROR_INTENT: {

                                        // The resolution Intent arrives as a Parcelable extra.
                                        // Without it, only the generic Google Play error message
                                        // is possible.
                                        Intent errorIntent = intent.getExtras().getParcelable("gPlayErrorIntent");

                                        if (errorIntent == null) {
                                            onGooglePlayError(background, true);
                                        } else {
                                            onGooglePlayErrorIntent(background, errorIntent, true);
                                        }

                                        break;
                                    } case GOOGLE_PLAY_ERROR: {
                                        // -1 marks a missing error code and falls back to the
                                        // generic Google Play error message instead of the Play
                                        // Services dialog.
                                        int errorCode = intent.getIntExtra("gPlayErrorCode", -1);
                                        if (errorCode == -1) {
                                            onGooglePlayError(background, true);
                                        } else {
                                            onGooglePlayErrorCode(background, errorCode, true);
                                        }
                                        break;
                                    }

                                    case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC:
                                        onAccountValidationFailed(background, true);
                                        break;

                                    case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
                                        onAccountRetry(background, true);
                                        break;

                                    // An unrecoverable account error reuses the generic Google
                                    // Play error handler rather than an account-specific one.
                                    case GOOGLE_ACCOUNT_NOT_RECOVERABLE:
                                        onGooglePlayError(background, true);
                                        break;

                                    case GV_LICENSE_ALREADY_EXPIRED:
                                        onLicenseExpired(background, true);
                                        break;

                                    case GV_LICENSE_INVALID:
                                        onLicenseInvalid(background, true);
                                        break;

                                    case GV_TOO_MANY_ACCOUNTS:
                                        onTooManyAccounts(background, true);
                                        break;

                                    case GV_TOO_MANY_GUIDS:
                                        onTooManyGuids(background, true);
                                        break;

                                    case GV_NON_UNIQUE_GUID:
                                        onNonUniqueGuid(background, true);
                                        break;

                                    case GV_VOUCHER_CODE_WRONG_LICENSE:
                                        onWrongLicenseVoucher(background, true);
                                        break;

                                    case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                        onConsumedVoucher(background, true);
                                        break;

                                    case GV_VOUCHER_CODE_LOCKED:
                                        onLockedVoucher(background, true);
                                        break;

                                    case GV_VOUCHER_CODE_UNKNOWN:
                                        onUnknownVoucher(background, true);
                                        break;

                                    case INVALID: {

                                        // In INVALID broadcasts, rowState carries the status
                                        // finally reported through onState, and reasonSub only
                                        // picks the message. If rowState is missing, the receiver
                                        // shows the restore-failed toast without any callback.
                                        int rowStateIdx = boundedIndex(intent.getIntExtra("rowState", -1), LicenseCheckResult.values().length);

                                        if (rowStateIdx == -1) {
                                            onRestoreFailed(background, false);
                                            break;
                                        }

                                        int reasonSubIdx = boundedIndex(intent.getIntExtra("reasonSub", -1), LicensingError.values().length);

                                        // An absent or unknown reasonSub skips the message, but
                                        // onState still reports rowState. For example,
                                        // reasonSub=GV_TOO_MANY_GUIDS with a valid rowState gives
                                        // the too-many-GUIDs toast, then one status change.
                                        if (reasonSubIdx != -1) {
                                            LicensingError reasonSub = LicensingError.values()[reasonSubIdx];

                                            switch (reasonSub) {
                                                // These two sub-reasons pass callCallback true, so
                                                // the callback receives NONE first and then the
                                                // rowState result: two status changes for one
                                                // broadcast.
                                                case GV_LICENSE_ALREADY_EXPIRED:
                                                    onLicenseExpired(background, true);
                                                    break;

                                                case GV_LICENSE_INVALID:
                                                    onLicenseInvalid(background, true);
                                                    break;

                                                case GV_TOO_MANY_ACCOUNTS:
                                                    onTooManyAccounts(background, false);
                                                    break;

                                                case GV_TOO_MANY_GUIDS:
                                                    onTooManyGuids(background, false);
                                                    break;

                                                case GV_NON_UNIQUE_GUID:
                                                    onNonUniqueGuid(background, false);
                                                    break;

                                                case GV_VOUCHER_CODE_WRONG_LICENSE:
                                                    onWrongLicenseVoucher(background, false);
                                                    break;

                                                case GV_VOUCHER_CODE_ALREADY_CONSUMED:
                                                    onConsumedVoucher(background, false);
                                                    break;

                                                case GV_VOUCHER_CODE_LOCKED:
                                                    onLockedVoucher(background, false);
                                                    break;

                                                case GV_VOUCHER_CODE_UNKNOWN:
                                                    onUnknownVoucher(background, false);
                                                    break;

                                                // Any other sub-reason, such as GENERIC or
                                                // NO_CONNECTION, shows the restore-failed message
                                                // without a callback before the rowState result is
                                                // reported.
                                                default:
                                                    onRestoreFailed(background, false);
                                                    break;
                                            }
                                        }

                                        LicenseCheckResult result = LicenseCheckResult.values()[rowStateIdx];
                                        onState(background, result, true);

                                        break;
                                    } default:
                                        break;
                                }
                            }
                            // Reasons that fall through the inner default case, and every handled
                            // reason, end here without further action.
                            break;
                        } case NO_RUN: {

                            // No check ran, so the answer comes from stored premium state read
                            // through the constructor's context; the broadcast's other extras are
                            // not consulted.
                            boolean isLicensed = PremiumHelper.isLicensed(context);
                            long expirationTimestamp = PremiumHelper.getRemainingTime(context);

                            // licensed but expiration not known yet: reload settings
                            if (isLicensed && expirationTimestamp == -2L) {
                                // Reloads settings through the stored uri, then re-reads the
                                // remaining time, this time through the onReceive context, before
                                // reporting.
                                LicenseState billingCallbacks = BillingInternal.getBillingCallbacks();
                                PurchaseConfirmationService.loadSettings(receiverContext, uri, billingCallbacks);
                                expirationTimestamp = PremiumHelper.getRemainingTime(receiverContext);
                            }

                            // userRequested is passed as true, so any registered callback gets the
                            // stored state regardless of the background flag.
                            onLicenseResult(isLicensed, true, expirationTimestamp, PremiumHelper.isActive(context), PremiumHelper.getProductId(context));

                            break;
                        } case VALID: {

                            // -255 marks a missing expiration date; any other long, including
                            // negative values, is accepted and passed through as the timestamp.
                            long expirationDate = intent.getLongExtra("expirationDate", -255);

                            if (expirationDate == -255) {
                                onRestoreFailed(background, false);
                                break;
                            }

                            // A VALID broadcast must carry rowState, expirationDate and sku. Each
                            // missing field ends in a restore-failed toast without a callback.
                            int rowStateIdx = boundedIndex(intent.getIntExtra("rowState", -1), LicenseCheckResult.values().length);

                            if (rowStateIdx == -1) {
                                onRestoreFailed(background, false);
                                break;
                            }

                            // A missing flag means not a subscription.
                            boolean isSubscription = intent.getBooleanExtra("isSubscription", false);

                            String sku = intent.getStringExtra("sku");

                            if (sku == null) {
                                onRestoreFailed(background, false);
                                break;
                            }

                            // Unlike sku, sourcePackage is optional and may reach the callback as
                            // null.
                            String sourcePackage = intent.getStringExtra("sourcePackage");

                            onValidLicense(background, expirationDate, LicenseCheckResult.values()[rowStateIdx], isSubscription, sku, true, sourcePackage);
                            break;
                        } default:
                            onRestoreFailed(background, false);
                            // An in-range InitState without its own case here shows the
                            // restore-failed message without notifying the callback.
                            break;
                    }
                }
            }
        }
    }

}

/*
 * Turns licensing-state broadcasts into listener updates and user messages for one screen.
 * onReceive reads ordinal-encoded extras (tool group, init state, error reason, row state). It
 * drops broadcasts meant for another tool group or with an out-of-range state, and otherwise
 * dispatches to one show or notify method. Each of those first returns if a non-null fragment is
 * no longer added. When asked, it then reports a LicenseState to the listener and shows a toast or
 * Google Play dialog unless silent or in background. Toast failures also close the fragment if
 * dismiss-on-close was set. Every field except the silent flag is fixed at construction.
 */
package com.avast.android.generic.licensing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.Toast;

import com.avast.android.generic.AppSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.licensing.google.GoogleAccounts;
import com.avast.android.generic.util.FragmentUtils;
import com.avast.android.billing.proto.ToolGroup;

public class LicensingBroadcastReceiver extends BroadcastReceiver {

	/**
	 * Optional screen this receiver serves; null is allowed, in which case the isAdded guard is
	 * skipped, Google Play dialogs are not shown and nothing is closed.
	 */
	private Fragment mFragment;
	/**
	 * Receives state changes and, for valid or premium results, the expiration date, subscription
	 * flag and sku; null disables all listener updates.
	 */
	private LicenseStateListener mStateListener;
	/**
	 * When true, toasts and Google Play dialogs are suppressed; listener updates and fragment
	 * closing still happen.
	 */
	private boolean mSilent = false;
	/**
	 * When true, every failure method that shows a toast closes the fragment afterwards; the two
	 * Google Play error methods never close it.
	 */
	private boolean mDismissOnClose = false;
	/**
	 * Used for toasts and PremiumHelper lookups; the context given to onReceive is used only for
	 * the tool-group check, purchase confirmation and the re-read expiration date.
	 */
	private Context mContext;
	/**
	 * Passed unchanged to PurchaseConfirmationService.confirm in the NO_RUN branch.
	 */
	private Uri mUri;

	public LicensingBroadcastReceiver(Context context, Fragment fragment, LicenseStateListener stateListener,
			boolean dismissOnClose, Uri uri) {
		mFragment = fragment;
		mStateListener = stateListener;
		mDismissOnClose = dismissOnClose;
		mContext = context;
		mUri = uri;
	}

	/**
	 * Can be switched at any time and takes effect for the next message shown.
	 */
	public void setSilent(boolean silent) {
		mSilent = silent;
	}

	/**
	 * Same as the full constructor with dismissOnClose false, so the fragment is never closed.
	 */
	public LicensingBroadcastReceiver(Context context, Fragment fragment, LicenseStateListener stateListener, Uri uri) {
		this(context, fragment, stateListener, false, uri);
	}

	/**
	 * Reports PROGRESS only; background is ignored and nothing is shown or closed.
	 */
	public void showProgress(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.PROGRESS, null);
		}
	}

	/**
	 * Template for the failure methods below. The isAdded guard comes first, so a detached
	 * fragment gets no listener update, toast or close. Then UNKNOWN is reported if updateState is
	 * set, and the toast is shown only when neither silent nor background. Closing comes last.
	 */
	public void showNoConnection(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_no_connection, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Same flow as showNoConnection with the billing-unavailable text.
	 */
	public void showBillingUnavailable(boolean background, boolean updateState) {

		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_billing_not_available, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Also used by onReceive as the fallback for missing or out-of-range extras, for
	 * COMMIT_COMMUNICATION_PROBLEM, and for init states without their own case.
	 */
	public void showRestoreFailed(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_restore_failed, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showRestoreTooOften(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_restore_too_often, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Unlike the toast methods, shows a Google Play error dialog for errorCode and needs a
	 * fragment to host it; with a null fragment only the listener is told, and the fragment is
	 * never closed.
	 */
	public void showGooglePlayError(boolean background, int errorCode, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (mFragment != null) {
			if (!mSilent) {
				if (!background) {
					GoogleAccounts.showErrorDialog(mFragment, errorCode, 255);
				}
			}
		}
	}

	public void showAccountValidationError(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_account_validation_failed, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Starts the resolution intent through the fragment instead of showing a toast; follows the
	 * same silent, background and null-fragment rules as showGooglePlayError.
	 */
	public void showGooglePlayErrorIntent(boolean background, Intent gPlayIntent, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (mFragment != null) {
			if (!mSilent) {
				if (!background) {
					GoogleAccounts.startErrorResolution(mFragment, gPlayIntent, 255);
				}
			}
		}
	}

	public void showNoGoogleAccount(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_no_google_account, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * License outcomes report NONE rather than UNKNOWN, as do the four voucher methods below.
	 */
	public void showLicenseExpired(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.NONE, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_license_expired, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showLicenseInvalid(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.NONE, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_license_invalid, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Reuses the restore-failed text; apart from the name it behaves exactly like
	 * showRestoreFailed.
	 */
	public void showAccountValidationRetry(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_restore_failed, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showGenericFailure(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_generic_failure, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Also the fallback when a Google Play error broadcast lacks its code or its intent.
	 */
	public void showAccountNotRecoverable(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_account_not_recoverable, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showTooManyAccounts(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_too_many_accounts, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showTooManyGuids(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_too_many_guids, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showNonUniqueGuid(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.UNKNOWN, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_non_unique_guid, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showVoucherWrongLicense(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.NONE, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_voucher_wrong_license, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showVoucherUnknown(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.NONE, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_voucher_unknown, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showVoucherLocked(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.NONE, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_voucher_locked, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	public void showVoucherConsumed(boolean background, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(LicenseState.NONE, null);
		}
		if (!mSilent) {
			if (!background) {
				Toast.makeText(mContext, StringRes.msg_voucher_consumed, Toast.LENGTH_LONG).show();
			}
		}
		if (mFragment != null && mDismissOnClose) {
			FragmentUtils.close(mFragment);
		}
	}

	/**
	 * Passes any state through unchanged with no package name; background is ignored and nothing
	 * is shown.
	 */
	public void notifyState(boolean background, LicenseState state, boolean updateState) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.onLicenseStateChanged(state, null);
		}
	}

	/**
	 * Sets expiration date, subscription flag and sku on the listener, which puts them in place
	 * before onLicenseStateChanged fires with the package name.
	 */
	public void notifyValid(boolean background, long expirationDate, LicenseState state, boolean isSub, String sku,
			boolean updateState, String packageName) {
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && updateState) {
			mStateListener.setExpirationDate(expirationDate);
			mStateListener.setSubscription(isSub);
			mStateListener.setSku(sku);
			mStateListener.onLicenseStateChanged(state, packageName);
		}
	}

	/**
	 * Maps premium to VALID or NONE. Unlike notifyValid, the listener update is gated on
	 * background rather than an updateState flag; onReceive passes true, so the update always runs
	 * from there.
	 */
	public void notifyPremium(boolean premium, boolean background, long timestamp, boolean isSubscription, String sku) {
		LicenseState state = premium ? LicenseState.VALID : LicenseState.NONE;
		if (mFragment != null && !mFragment.isAdded()) {
			return;
		}

		if (mStateListener != null && background) {
			mStateListener.setExpirationDate(timestamp);
			mStateListener.setSubscription(isSubscription);
			mStateListener.setSku(sku);
			mStateListener.onLicenseStateChanged(state, null);
		}
	}

	/**
	 * Does nothing, so INIT_FINISHED broadcasts leave the listener and screen unchanged.
	 */
	public void onInitFinished(boolean background, boolean updateState) {
		return;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Extras carry enum ordinals; -1 is the default when an extra is absent.
		int toolGroupId = intent.getIntExtra("toolGroupIdentifier", -1);
		if (toolGroupId == -1) {
			return;
		}

		// Rejects any other out-of-range ordinal before indexing values(), which would otherwise
		// throw ArrayIndexOutOfBoundsException.
		if (toolGroupId < 0 || toolGroupId >= ToolGroup.values().length) {
			return;
		}

		ToolGroup toolGroup = ToolGroup.values()[toolGroupId];
		// Only broadcasts for the tool group stored in AppSettings are handled; others are dropped
		// silently.
		if (toolGroup != AppSettings.getToolGroup(context)) {
			return;
		}

		int stateVal = intent.getIntExtra("state", -1);
		// A missing or bad state is dropped without any message, unlike bad nested extras below,
		// which show restore failed.
		if (stateVal < 0 || stateVal >= InitState.values().length) {
			return;
		}

		// Defaults to foreground, so a sender that omits the flag gets visible toasts.
		boolean background = intent.getBooleanExtra("background", false);

		InitState state = InitState.values()[stateVal];

		switch (state) {
		case FAILED:

			int reasonVal = intent.getIntExtra("reason", -1);
			// A missing reason still reports UNKNOWN and shows restore failed.
			if (reasonVal < 0 || reasonVal >= ErrorReason.values().length) {
				showRestoreFailed(background, true);
				return;
			}
			ErrorReason reason = ErrorReason.values()[reasonVal];

			switch (reason) {
			case NO_CONNECTION:
				showNoConnection(background, true);
				break;
			case BILLING_NOT_AVAILABLE:
				showBillingUnavailable(background, true);
				break;
			case NO_GOOGLE_ACCOUNT:
				showNoGoogleAccount(background, true);
				break;
			case GOOGLE_PLAY_ERROR:
				// Example: with no gPlayErrorCode extra, the default -1 routes to the
				// account-not-recoverable toast instead of a dialog.
				int gPlayError = intent.getIntExtra("gPlayErrorCode", -1);
				if (gPlayError == -1) {
					showAccountNotRecoverable(background, true);
				} else {
					showGooglePlayError(background, gPlayError, true);
				}
				break;
			case GOOGLE_PLAY_ERROR_INTENT:
				// Read as a Parcelable Intent; a null result falls back the same way.
				Intent gPlayErrorIntent = intent.getExtras().getParcelable("gPlayErrorIntent");
				if (gPlayErrorIntent == null) {
					showAccountNotRecoverable(background, true);
				} else {
					showGooglePlayErrorIntent(background, gPlayErrorIntent, true);
				}
				break;
			case GOOGLE_ACCOUNT_NOT_RECOVERABLE:
				showAccountNotRecoverable(background, true);
				break;
			case CAN_NOT_VALIDATE_GOOGLE_ACCOUNTS_GENERIC:
				showAccountValidationError(background, true);
				break;
			case GOOGLE_ACCOUNT_VALIDATION_ERROR_RETRY:
				showAccountValidationRetry(background, true);
				break;
			case CANNOT_RESTORE:
				showRestoreFailed(background, true);
				break;
			case RESTORE_TOO_OFTEN:
				showRestoreTooOften(background, true);
				break;
			// Handled the same as CANNOT_RESTORE.
			case COMMIT_COMMUNICATION_PROBLEM:
				showRestoreFailed(background, true);
				break;
			case GENERIC:
				showGenericFailure(background, true);
				break;
			case GV_LICENSE_INVALID:
				showLicenseInvalid(background, true);
				break;
			case GV_LICENSE_ALREADY_EXPIRED:
				showLicenseExpired(background, true);
				break;
			case GV_VOUCHER_CODE_WRONG_LICENSE:
				showVoucherWrongLicense(background, true);
				break;
			case GV_VOUCHER_CODE_UNKNOWN:
				showVoucherUnknown(background, true);
				break;
			case GV_VOUCHER_CODE_LOCKED:
				showVoucherLocked(background, true);
				break;
			case GV_VOUCHER_CODE_ALREADY_CONSUMED:
				showVoucherConsumed(background, true);
				break;
			case GV_TOO_MANY_ACCOUNTS:
				showTooManyAccounts(background, true);
				break;
			case GV_TOO_MANY_GUIDS:
				showTooManyGuids(background, true);
				break;
			case GV_NON_UNIQUE_GUID:
				showNonUniqueGuid(background, true);
				break;
			// INVALID carries a required row state and an optional sub-reason. The sub-reason's
			// message is shown first and the row state is reported after it, so the listener ends
			// on rowState.
			case INVALID:
				int rowStateVal = intent.getIntExtra("rowState", -1);
				// Without a valid row state, nothing reaches the listener, because this call
				// passes updateState false.
				if (rowStateVal < 0 || rowStateVal >= LicenseState.values().length) {
					showRestoreFailed(background, false);
					return;
				}
				int reasonSubVal = intent.getIntExtra("reasonSub", -1);
				// A missing or out-of-range reasonSub shows no message, yet the row state is still
				// reported below.
				if (reasonSubVal >= 0 && reasonSubVal < ErrorReason.values().length) {
					ErrorReason reasonSub = ErrorReason.values()[reasonSubVal];

					// Most cases pass updateState false, so only notifyState touches the listener.
					// The two license cases pass true, so the listener first gets NONE and then
					// rowState. Example: GV_VOUCHER_CODE_LOCKED shows the locked toast and the
					// listener sees only rowState.
					switch (reasonSub) {
					case NO_GOOGLE_ACCOUNT:
						showNoGoogleAccount(background, false);
						break;
					case GV_LICENSE_INVALID:
						showLicenseInvalid(background, true);
						break;
					case GV_LICENSE_ALREADY_EXPIRED:
						showLicenseExpired(background, true);
						break;
					case GV_VOUCHER_CODE_WRONG_LICENSE:
						showVoucherWrongLicense(background, false);
						break;
					case GV_VOUCHER_CODE_UNKNOWN:
						showVoucherUnknown(background, false);
						break;
					case GV_VOUCHER_CODE_LOCKED:
						showVoucherLocked(background, false);
						break;
					case GV_VOUCHER_CODE_ALREADY_CONSUMED:
						showVoucherConsumed(background, false);
						break;
					case GV_TOO_MANY_ACCOUNTS:
						showTooManyAccounts(background, false);
						break;
					case GV_TOO_MANY_GUIDS:
						showTooManyGuids(background, false);
						break;
					case GV_NON_UNIQUE_GUID:
						showNonUniqueGuid(background, false);
						break;
					// Any other sub-reason, such as a network or Google Play error, falls back to
					// the restore-failed toast.
					default:
						showRestoreFailed(background, false);
						break;
					}
				}

				LicenseState rowState = LicenseState.values()[rowStateVal];
				notifyState(background, rowState, true);
				break;
			// Reasons without a case are ignored, with no message and no state change.
			default:
				break;
			}
			break;
		case INIT_FINISHED:
			onInitFinished(background, true);
			break;

		// NO_RUN reports the premium state stored in AppSettings rather than data from the intent.
		case NO_RUN:
			boolean premium = PremiumHelper.isPremium(mContext);
			long timestamp = PremiumHelper.getExpirationDate(mContext);
			// A premium license whose stored expiration equals -2 triggers purchase confirmation,
			// and the date is then read again. PremiumHelper also returns -2 for non-premium, but
			// the premium check excludes that case.
			if (premium && timestamp == -2L) {
				AppSettings appSettings = ServiceLocator.get(mContext, AppSettings.class);
				PurchaseConfirmationService.confirm(context, mUri, appSettings);
				timestamp = PremiumHelper.getExpirationDate(context);
			}
			// background is passed as true, so notifyPremium updates the listener regardless of
			// the broadcast's own background flag.
			notifyPremium(premium, true, timestamp, PremiumHelper.isSubscription(mContext),
					PremiumHelper.getSku(mContext));
			break;

		case INIT_STARTED:
			showProgress(background, true);
			break;

		case VALID:
			// -255 marks an absent extra; any other value, including -2, is accepted.
			long expirationDate = intent.getLongExtra("expirationDate", -255);
			if (expirationDate == -255) {
				showRestoreFailed(background, false);
				return;
			}
			int sRowStateVal = intent.getIntExtra("rowState", -1);
			if (sRowStateVal < 0 || sRowStateVal >= LicenseState.values().length) {
				showRestoreFailed(background, false);
				return;
			}
			// The subscription flag may be missing and defaults to false, but a missing sku is
			// rejected.
			boolean isSub = intent.getBooleanExtra("isSubscription", false);
			String sku = intent.getStringExtra("sku");
			if (sku == null) {
				showRestoreFailed(background, false);
				return;
			}
			// May be null; forwarded as the package name of the state change.
			String sourcePackage = intent.getStringExtra("sourcePackage");
			LicenseState sRowState = LicenseState.values()[sRowStateVal];
			notifyValid(background, expirationDate, sRowState, isSub, sku, true, sourcePackage);
			break;

		// States without their own case get the restore-failed toast without a listener update.
		default:
			showRestoreFailed(background, false);
			break;
		}
	}
}

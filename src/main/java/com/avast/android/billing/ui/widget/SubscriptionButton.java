/*
 * A frame holding a button and a progress view that shows the license state reported through the
 * licensing callback. onStatusChanged maps each state to a text, background and right-hand
 * drawable, or to the spinner for PROGRESS, and stores it in a static field shared by every
 * instance. A VALID state for this app's package syncs billing and opens the welcome premium
 * screen unless billing is pending, while NONE resets the billing callbacks, both under the public
 * static lock.
 */
package com.avast.android.billing.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.avast.android.billing.DrawableIds;
import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.billing.internal.licensing.LicensingCallback2;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;
import com.avast.android.billing.internal.logging.Log;
import com.avast.android.generic.app.subscription.WelcomePremiumActivity;
import com.avast.android.chilli.StringResources;

public class SubscriptionButton extends FrameLayout implements LicensingCallback2 {

	private Button button;
	private View progressView;
	/**
	 * Public static lock shared by all instances, guarding the pending check, sync and welcome
	 * start against the reset in the NONE case.
	 */
	public static Object lock = new Object();

	/**
	 * Static, so a null state passed to any instance falls back to the last state seen by any
	 * other instance.
	 */
	private static LicenseCheckResult state;

	public SubscriptionButton(Context context) {
		super(context);
		initViews();
	}

	public SubscriptionButton(Context context, AttributeSet attrs) {
		super(context, attrs);

		initViews();
	}

	public SubscriptionButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		initViews();
	}

	private void initViews() {
		// The button and progress view are looked up from this layout, so each constructor calls
		// this before anything touches them.
		inflate(getContext(), LayoutIds2.e, this);
		button = (Button) findViewById(IdResources.n);
		progressView = findViewById(IdResources.o);
	}

	public void setButtonClickListener(OnClickListener l) {
		button.setOnClickListener(l);
	}

	/**
	 * Required by LicensingCallback2; timestamps, finish results and messages are ignored.
	 */
	@Override
	public void setTimestamp(long timestamp) {
	}

	@Override
	public void onFinished(boolean result) {
	}

	@Override
	public void onMessage(String message) {
	}

	@Override
	public void onStatusChanged(LicenseCheckResult currentState, String packageName) {
		// Padding is saved first because setBackgroundResource can replace it with the new
		// drawable's padding; it is restored at the end.
		int paddingBottom = button.getPaddingBottom();
		int paddingTop = button.getPaddingTop();
		int paddingRight = button.getPaddingRight();
		int paddingLeft = button.getPaddingLeft();

		// Fallback order is given state, then stored state, then UNKNOWN; e.g. null with nothing
		// stored yields UNKNOWN, which is then stored.
		if (currentState == null) {
			currentState = state;
		}
		if (currentState == null) {
			currentState = LicenseCheckResult.UNKNOWN;
		}

		state = currentState;

		switch (currentState) {
		case VALID:
			button.setText(StringResources.getString(StringIds2.aw));
			button.setBackgroundResource(DrawableIds.f);
			button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.a, 0);

			// Only calls that carry a package name, as from the licensing callback, can open the
			// welcome screen.
			if (packageName != null && getContext() != null) {
				try {
					// trigger display of Welcome premium activity here
					if (packageName.equals(getContext().getPackageName())) {
						synchronized (lock) {
							LicenseState status = BillingInternal.getBillingCallbacks();
							// The pending check, sync and start run under the lock so they cannot
							// overlap a reset from another thread.
							if (!status.isPending()) {
								status.sync();
								WelcomePremiumActivity.start(getContext());
							}
						}
					}
				} catch (Exception e) {
					// Failures here are logged at debug level and do not stop the button update.
					Log.debug("Can not open welcome premium activity", e);
				}
			}
			break;
		case UNKNOWN:
			button.setText(StringResources.getString(StringIds2.ax));
			button.setBackgroundResource(DrawableIds.g);
			button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.c, 0);
			break;
		case NOT_AVAILABLE:
			button.setText(StringResources.getString(StringIds2.av));
			button.setBackgroundResource(DrawableIds.e);
			button.setCompoundDrawablesWithIntrinsicBounds(0, 0, DrawableIds.b, 0);
			break;
		case PROGRESS:
			// PROGRESS keeps the previous text and background and only swaps the button for the
			// spinner.
			setProgressVisible(true);
			break;
		case NONE:
			button.setText(StringResources.getString(StringIds2.q));
			button.setBackgroundResource(DrawableIds.f);
			button.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

			if (getContext() != null) {
				try {
					// reset welcome premium screen here
					synchronized (lock) {
						BillingInternal.getBillingCallbacks().reset();
					}
				} catch (Exception e) {
					Log.debug("Can not reset welcome premium activity", e);
				}
			}
			break;

		default:
			break;
		}

		// Every other state, including ones not matched above, brings the button back and hides
		// the spinner.
		if (currentState != LicenseCheckResult.PROGRESS) {
			setProgressVisible(false);
		}

		button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
	}

	private void setProgressVisible(boolean visible) {
		if (visible) {
			// INVISIBLE rather than GONE keeps the button's space, so the frame keeps its size
			// while the spinner shows.
			button.setVisibility(View.INVISIBLE);
			progressView.setVisibility(View.VISIBLE);
		} else {
			button.setVisibility(View.VISIBLE);
			progressView.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Returns the static last state, which is null before any status change.
	 */
	public LicenseCheckResult getState() {
		return state;
	}

	public void refreshState(Context ctx) {
		// Passes a null package name, so a VALID result restyles the button without opening the
		// welcome screen.
		onStatusChanged(PurchaseConfirmationService.getLicenseState(ctx), null);
	}
}

/*
 * Shows the license state on a subscribe button inside a frame: each state sets its own text,
 * background and right-hand icon, and PROGRESS swaps the button for a progress view. Updates come
 * in through updateState, either from a listener caller or from refreshState, which asks
 * PurchaseConfirmationService for the state. The last state is held in a static field, so all
 * instances and getLicenseState share it. A VALID result for this app's own package opens the
 * premium welcome screen once, and NONE clears that one-time flag, both under the static lock.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.avast.android.generic.Drawables;
import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.AppSettings;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.app.subscription.WelcomePremiumActivity;
import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.generic.licensing.LicenseStateListener;
import com.avast.android.billing.internal.licensing.PurchaseConfirmationService;

import com.avast.android.generic.util.DebugLog;

public class SubscriptionButton extends FrameLayout implements LicenseStateListener {

    /**
     * Makes reading and setting the welcome premium flag in AppSettings one step, so two updates
     * running together cannot both find it unset and both open the welcome screen; being static,
     * it is one lock for all instances.
     */
    public static Object lock = new Object();
    /**
     * Null until the first updateState call; after that it is never null, because updateState
     * falls back to UNKNOWN.
     */
    private static LicenseCheckResult licenseState;

    private Button subscribeButton;
    private View progressView;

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


    /**
     * Every constructor calls this, so both fields are set before any listener or state is
     * applied; the layout must contain both ids, because later methods use the fields without null
     * checks.
     */
    private void initViews() {
        inflate(getContext(), Layouts.subscription_button, this);
        subscribeButton = (Button) findViewById(Ids.subscribe_button);
        progressView = findViewById(Ids.subscribe_progress);
    }

    /**
     * Sets click listener to subscribe button
     * @param listener click listener of the subscribe button
     */
    public void setButtonClickListener(OnClickListener listener) {
        subscribeButton.setOnClickListener(listener);
    }


    @Override
    public void updateState(LicenseCheckResult state, String packageName) {

        // padding is saved here and restored after the state change
        int paddingBottom = subscribeButton.getPaddingBottom();
        int paddingTop = subscribeButton.getPaddingTop();
        int paddingRight = subscribeButton.getPaddingRight();
        int paddingLeft = subscribeButton.getPaddingLeft();

        // A null state keeps the previous one: after VALID, updateState(null, x) applies VALID
        // again; with no previous state either, UNKNOWN is used, so the switch never sees null.
        LicenseCheckResult lastState = state == null ? licenseState : state;
        licenseState = lastState == null ? LicenseCheckResult.UNKNOWN : lastState;

        switch(licenseState) {
            case NOT_AVAILABLE:
                subscribeButton.setText(StringRes.subscription_not_available);
                subscribeButton.setBackgroundResource(Drawables.button_subscription_not_available);
                subscribeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawables.ic_subscription_not_available, 0);
                break;
            // Only the progress view changes here; the button keeps its earlier text and
            // background underneath until a later state shows it again.
            case PROGRESS:
                setProgressVisible(true);
                break;
            case NONE:
                subscribeButton.setText(StringRes.subscription_none);
                subscribeButton.setBackgroundResource(Drawables.button_subscription);
                subscribeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                // reset the welcome premium flag
                if (getContext() != null) {
                    try {
                        synchronized (lock) {
                            AppSettings appSettings = ServiceLocator.get(getContext(), AppSettings.class);
                            appSettings.resetWelcomePremium();
                        }
                    } catch (Exception e) {
                        DebugLog.error("Can not reset welcome premium activity", e);
                    }
                }
                break;
            case UNKNOWN:
                subscribeButton.setText(StringRes.subscription_unknown);
                subscribeButton.setBackgroundResource(Drawables.button_subscription_unknown);
                subscribeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawables.ic_subscription_unknown, 0);
                break;
            case VALID:
                subscribeButton.setText(StringRes.subscription_valid);
                subscribeButton.setBackgroundResource(Drawables.button_subscription);
                subscribeButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, Drawables.ic_subscription_valid, 0);

                // The welcome screen opens only for this app's own package; refreshState passes
                // null, so a refresh never opens it.
                if (packageName != null && getContext() != null) {
                    try {
                        if (packageName.equals(getContext().getPackageName())) {
                            synchronized (lock) {
                                AppSettings appSettings = ServiceLocator.get(getContext(), AppSettings.class);
                                if (!appSettings.isWelcomePremiumShown()) {
                                    appSettings.setWelcomePremiumShown();
                                    WelcomePremiumActivity.start(getContext());
                                }
                            }
                        }
                    } catch (Exception e) {
                        DebugLog.error("Can not open welcome premium activity", e);
                    }
                }
                break;
        }

        // Every state other than PROGRESS shows the button and hides the progress view again,
        // undoing an earlier PROGRESS.
        if (licenseState != LicenseCheckResult.PROGRESS) {
            setProgressVisible(false);
        }

        // setBackgroundResource replaces the padding with the new drawable's own padding, so
        // without this restore the button's spacing would change with each state.
        subscribeButton.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }


    /**
     * INVISIBLE keeps the hidden view's space, so the frame keeps its size while switching.
     */
    private void setProgressVisible(boolean visible) {
        if (visible) {
            subscribeButton.setVisibility(INVISIBLE);
            progressView.setVisibility(VISIBLE);
        } else {
            subscribeButton.setVisibility(VISIBLE);
            progressView.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onValidUntilChanged(long validUntil) {
        // noop
    }

    public LicenseCheckResult getLicenseState() {
        return licenseState;
    }

    @Override
    public void onFlagChanged(boolean hasFlags) {
        // noop
    }

    @Override
    public void onMessageChanged(String message) {
        // noop
    }

    public void refreshState(Context context) {
        updateState(PurchaseConfirmationService.getLicenseState(context), null);
    }
}

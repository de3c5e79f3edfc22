/*
 * Renders the license state as a settings row: a colored title, a summary line and an optional
 * icon taken from styled attributes. updateState sets the title text and color for each state and
 * switches between the title and a progress view, disabling the row during PROGRESS, while
 * onValidUntilChanged stores the expiry; both end in updateText, which builds the summary from the
 * state and the expiry. The state is kept per instance, and updateState must run before
 * onValidUntilChanged, because updateText reads the state.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.avast.android.generic.Attrs;
import com.avast.android.generic.Colors;
import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.Styleables;
import com.avast.android.generic.Styles;
import com.avast.android.billing.internal.licensing.LicenseCheckResult;
import com.avast.android.generic.licensing.LicenseStateListener;
import com.avast.android.generic.util.PriceFormatter;

public class SubscriptionRow extends Row implements LicenseStateListener {

    private TextView titleView;
    private View progressView;
    private ImageView iconView;
    /**
     * Icon drawable from the styled attributes; 0 means no icon, so the layout's own setting for
     * the icon view is left as it is.
     */
    private int iconResId;

    /**
     * Expiry given to onValidUntilChanged; updateText treats -1 as an unlimited subscription.
     */
    private long validUntil = 0;
    private LicenseCheckResult licenseState;


    public SubscriptionRow(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The rowStyle theme attribute supplies the default style, and the Row style is used when
        // the theme does not set one.
        TypedArray ta = context.obtainStyledAttributes(
                attrs,
                Styleables.SubscriptionRow,
                Attrs.rowStyle,
                Styles.Row);
        readAttributes(context, ta);
    }

    public SubscriptionRow(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray ta = context.obtainStyledAttributes(
                attrs,
                Styleables.SubscriptionRow,
                defStyle,
                Styles.Row);
        readAttributes(context, ta);
    }

    /**
     * Reads the icon resource at index 3 of the SubscriptionRow styleable, with 0 as the default,
     * then recycles the array, so ta must not be used after this call.
     */
    protected void readAttributes(Context ctx, TypedArray ta) {
        iconResId = ta.getResourceId(3, 0);
        ta.recycle();
    }

    @Override
    protected void initViews() {
        inflate(getContext(), Layouts.subscription_row, this);
        titleView = (TextView) findViewById(Ids.subscription_row_title);
        progressView = findViewById(Ids.subscription_row_progress);
        iconView = (ImageView) findViewById(Ids.subscription_row_icon);

        if (iconResId != 0) {
            iconView.setVisibility(VISIBLE);
            iconView.setImageResource(iconResId);
        }
    }

    @Override
    public void updateState(LicenseCheckResult state, String packageName) {
        // state must not be null: it is stored and switched on directly, with no fallback.
        this.licenseState = state;
        switch(state) {
            case PROGRESS:
                setProgressVisible(true);
                // Disables the row while a check runs; any later state other than PROGRESS enables
                // it again below.
                this.setEnabled(false);
                break;
            case VALID:
                titleView.setText(StringRes.subscription_row_valid);
                titleView.setTextColor(getContext().getResources().getColor(Colors.subscription_valid));
                break;
            case UNKNOWN:
                titleView.setText(StringRes.subscription_row_unknown);
                titleView.setTextColor(getContext().getResources().getColor(Colors.subscription_invalid));
                break;
            case NONE:
                titleView.setText(StringRes.subscription_row_none);
                titleView.setTextColor(getContext().getResources().getColor(Colors.subscription_invalid));
                break;
            case NOT_AVAILABLE:
                titleView.setText(StringRes.subscription_row_not_available);
                titleView.setTextColor(getContext().getResources().getColor(Colors.subscription_invalid));
                break;
        }

        if (state != LicenseCheckResult.PROGRESS) {
            setProgressVisible(false);
            this.setEnabled(true);
        }

        updateText();
    }


    private void setProgressVisible(boolean visible) {
        if (visible) {
            // GONE frees the title's space so the progress view takes its place in the row.
            titleView.setVisibility(GONE);
            progressView.setVisibility(VISIBLE);
        } else {
            titleView.setVisibility(VISIBLE);
            progressView.setVisibility(GONE);
        }
    }


    @Override
    public void onValidUntilChanged(long validUntil) {
        this.validUntil = validUntil;
        updateText();
    }

    private void updateText() {
        // Only VALID and UNKNOWN have a summary, and every other state sets it to an empty string;
        // for VALID, -1 shows the unlimited text, and any other value is passed to PriceFormatter
        // and placed in the valid-until text.
        if (licenseState.equals(LicenseCheckResult.VALID)) {
            if (validUntil == -1L) {
                setSummary(getContext().getString(StringRes.subscription_unlimited));
            } else {
                String formattedDate = PriceFormatter.format(getContext(), validUntil, 65556);
                setSummary(getContext().getString(StringRes.subscription_valid_until, formattedDate));
            }

        } else if (licenseState.equals(LicenseCheckResult.UNKNOWN)) {
            setSummary(getContext().getString(StringRes.subscription_row_unknown_summary));
        } else {
            setSummary("");
        }
    }

    @Override
    public void onFlagChanged(boolean hasFlags) {
        // noop
    }

    @Override
    public void onMessageChanged(String message) {
        // noop
    }
}

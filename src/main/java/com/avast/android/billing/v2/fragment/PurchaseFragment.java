/*
 * Shows the purchase method chosen by the host activity and its license offers as radio buttons,
 * and forwards each user action to that activity through PurchaseHost. After the view is created,
 * click listeners are wired and refresh reads the current method from the host and rebuilds the
 * option list, preselecting the most expensive offer. The content area then runs an expansion
 * animation. The instance is retained across configuration changes, so selectedOption and
 * monthlyPrice outlive a rotation while host is replaced on each attach.
 */
package com.avast.android.billing.v2.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.avast.android.billing.BillingTracker;
import com.avast.android.billing.DrawableIds;
import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds;
import com.avast.android.billing.LayoutIds2;
import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.licensing.model.LicenseOffer;
import com.avast.android.billing.proto.SubscriptionPeriod;
import com.avast.android.billing.v2.PurchaseMethod;
import com.avast.android.chilli.StringResources;

import java.util.List;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class PurchaseFragment extends Fragment {

    /**
     * Offer handed to the host on a purchase tap; populateOptions sets it to the preselected, most
     * expensive offer.
     */
    LicenseOffer selectedOption;
    private RadioGroup planGroup;
    private LinearLayout detailsLayout;
    private TextView titleView;
    private TextView subtitleView;
    private TextView hintView;
    private Button purchaseButton;

    /**
     * Price of the first monthly offer seen, used as the base for yearly savings; 0 means none has
     * been found yet and turns savings off.
     */
    private float monthlyPrice = 0;
    PurchaseHost host;
    /**
     * Package-private so PurchaseCancelClickListener can record a screen view with it.
     */
    BillingTracker billingHelper;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        setRetainInstance(true);

        // Fetched once per instance; because the fragment is retained, it keeps this across
        // rotations.
        billingHelper = BillingInternal.getBillingConfig();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            host = (PurchaseHost) activity;
        } catch (ClassCastException e) {
            // Note: The activity does not have to implement this interface, so ignore the exception
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds2.fragment_purchase, parent, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        planGroup = (RadioGroup) v.findViewById(IdResources.purchase_options);
        detailsLayout = ((LinearLayout) v.findViewById(IdResources.purchase_method_layout));
        titleView = ((TextView) v.findViewById(IdResources.purchase_method_name));
        subtitleView = ((TextView) v.findViewById(IdResources.purchase_method_description));
        hintView = ((TextView) v.findViewById(IdResources.purchase_options_hint));
        Button continueBtn = ((Button) v.findViewById(IdResources.continue_button));

        v.findViewById(IdResources.cancel_button).setOnClickListener(new PurchaseCancelClickListener(this));
        detailsLayout.setOnClickListener(new PurchaseExpandClickListener(this));
        continueBtn.setOnClickListener(new PurchaseContinueClickListener(this));
        purchaseButton = ((Button) v.findViewById(IdResources.purchase_button));
        purchaseButton.setOnClickListener(new PurchaseBuyClickListener(this));

        // refresh needs the views found above, so it must run after they are assigned.
        refresh();
        animateExpansion(getView().findViewById(IdResources.purchase_content));
    }

    /**
     * Public so the host can redraw after its chosen method changes. With no host nothing happens.
     * With a host but no method, the texts and options stay as they were and only the purchase
     * button is disabled.
     */
    public void refresh() {
        if (host != null) {
            final PurchaseMethod purchaseMethod = host.getLicense();
            if (purchaseMethod != null) {
                String stringTitle = purchaseMethod.getName();
                titleView.setText(TextUtils.isEmpty(stringTitle) ? StringResources.getString(StringIds2.purchase_method_default_name) : stringTitle);

                String stringSubtitle = purchaseMethod.getDescription();
                subtitleView.setVisibility(stringSubtitle != null ? View.VISIBLE : View.GONE);
                subtitleView.setText(stringSubtitle);

                List<LicenseOffer> licenses = purchaseMethod.getLicenses();
                // With no offers the hint is hidden but keeps its space.
                hintView.setVisibility(licenses.size() == 0 ? View.INVISIBLE : View.VISIBLE);

                populateOptions(planGroup, licenses);
            }
            purchaseButton.setEnabled(purchaseMethod != null);
        }
    }

    final void onExpandClicked() {
        if (host != null) {
            host.onDetailsClicked();
        }
    }
    
    final void onContinueClicked() {
        if (host != null) {
            host.onContinueClicked();
        }
    }

    final void onPurchaseClicked() {
        if (host != null) {
            host.onPurchaseClicked(selectedOption);
        }
    }

    final void onCancelConfirmed() {
        if (host != null) {
            host.onBack();
        }
    }
    
    private void notifyOptionSelected(LicenseOffer licenseOffer) {
        if (host != null) {
            host.onCardSelected(licenseOffer);
        }
    }
    
    private void animateExpansion(View targetView) {
        if (targetView != null) {
            // The view is measured at full screen width with unbounded height to learn the height
            // its content needs. The layout height is then set to 0, and ExpandAnimation is
            // started with that target over 600 ms.
            targetView.measure(View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            final int targetHeight = targetView.getMeasuredHeight();
            final ViewGroup.LayoutParams params = targetView.getLayoutParams();
            if (params != null) {
                params.height = 0;
                targetView.setVisibility(View.VISIBLE);

                Animation a = new ExpandAnimation(this, params, targetHeight, targetView);
                a.setDuration(600);
                targetView.startAnimation(a);
            }
        }
    }

    private void populateOptions(RadioGroup group, List<LicenseOffer> licenses) {
        // Old buttons are removed first, so repeated refreshes never stack options.
        group.removeAllViews();

        // A single free offer is selected right away without showing any options
        if (licenses.size() == 1) {
            LicenseOffer licenseOffer = licenses.get(0);
            // A single offer with a product id and a price of 0 or less is reported to the host at
            // once. No button is made, and selectedOption is left unchanged.
            if (!TextUtils.isEmpty(licenseOffer.getProductId()) && licenseOffer.getPriceValue() <= 0) {
                notifyOptionSelected(licenseOffer);
                return;
            }
        }
        updateMonthlyPrice(licenses);
        float highestPrice = 0;
        int checkedIndex = 0, count = 0;
        for (LicenseOffer licenseOffer : licenses) {
            RadioButton button = createOptionButton(buildOptionLabel(licenseOffer), computePosition(count, licenses.size()));
            button.setOnCheckedChangeListener(new PlanCheckedListener(this, licenseOffer));
            // Using >= makes ties go to the later offer: prices 5, 50, 50 preselect index 2.
            if (licenseOffer.getPriceValue() >= highestPrice) {
                highestPrice = licenseOffer.getPriceValue();
                checkedIndex = count;
                selectedOption = licenseOffer;
            }
            group.addView(button);
            count++;
        }
        // The button is checked only after all buttons are in the group. With an empty list, index
        // 0 has no child and checkOption does nothing.
        checkOption(group, checkedIndex);
    }

    private void checkOption(RadioGroup group, int index) {
        RadioButton rb = (RadioButton) group.getChildAt(index);
        if (rb != null) {
            rb.setChecked(true);
        }
    }

    /**
     * For 3 offers this gives TOP, MIDDLE, BOTTOM; a single offer gets ONLY_ONE.
     */
    private ButtonPosition computePosition(int pos, int count) {
        return count == 1 ? ButtonPosition.ONLY_ONE :
                pos == 0 ? ButtonPosition.TOP :
                pos == count - 1 ? ButtonPosition.BOTTOM : ButtonPosition.MIDDLE;
    }


    private RadioButton createOptionButton(OptionLabel label, ButtonPosition position) {
        RadioButton radioButton = new RadioButton(getActivity());
        radioButton.setLayoutParams(new RadioGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        radioButton.setButtonDrawable(DrawableIds.purchase_option_radio);
        radioButton.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        // The position's value is used as the background resource id.
        radioButton.setBackgroundResource(position.getValue());
        radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        radioButton.setText(label.getFormattedText());
        int smallPadding = getResources().getDimensionPixelSize(LayoutIds.LAYOUT_THIRD);
        // Below JELLY_BEAN_MR1 the gap between the radio drawable and the text is three times the
        // small padding, so 8 px becomes 24 px. The same value is also used as the left padding.
        int drawablePadding = Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 ? 3 * smallPadding : smallPadding;
        radioButton.setCompoundDrawablePadding(drawablePadding);
        radioButton.setPadding(drawablePadding, smallPadding, smallPadding, smallPadding);
        return radioButton;
    }

    private OptionLabel buildOptionLabel(LicenseOffer licenseOffer) {
        String text1, text2 = null;
        // Monthly offers show the monthly price string, and yearly ones show the yearly price plus
        // a savings line. Any other period shows the title, with the price added only when it is
        // above 0.
        if (licenseOffer.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
            text1 = StringResources.getString(StringIds2.offer_monthly, licenseOffer.getFormattedPrice());
        } else if (licenseOffer.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_YEARLY) {
            int savingsPercentage = 0;
            if (monthlyPrice > 0 && licenseOffer.getPriceValue() > 0) {
                // Savings compare the yearly price with twelve monthly payments: monthly 5 and
                // yearly 50 give 100 - 50/60*100 = 16.67, floored to 16.
                savingsPercentage = (int) Math.floor(100 - licenseOffer.getPriceValue() / (monthlyPrice * 12) * 100);
            }
            text1 = StringResources.getString(StringIds2.offer_yearly, licenseOffer.getFormattedPrice());
            // The computed savings line is skipped when the offer has its own note, since the note
            // replaces it just below.
            if (savingsPercentage > 0 && TextUtils.isEmpty(licenseOffer.getNote())) {
                text2 = StringResources.getString(StringIds2.offer_savings, savingsPercentage, "%");
            }
        } else {
            text1 = licenseOffer.getPriceValue() > 0 ? licenseOffer.getTitle() + " " + StringResources.getString(StringIds2.offer_price, licenseOffer.getFormattedPrice()) : licenseOffer.getTitle();
        }

        // "hintText" has priority over automatically generated text for savings percentage
        text2 = !TextUtils.isEmpty(licenseOffer.getNote()) ? licenseOffer.getNote() : text2;

        return new OptionLabel(text1, text2);
    }

    private void updateMonthlyPrice(List<LicenseOffer> licenses) {
        for (LicenseOffer license : licenses) {
            // Only the first monthly offer sets the price, and only while it is 0. Nothing resets
            // the field, so a value found once is kept for later refreshes.
            if (monthlyPrice == 0 && license.getPeriod() == SubscriptionPeriod.SUBSCRIPTION_MONTHLY) {
                monthlyPrice = license.getPriceValue();
            }
        }
    }
}

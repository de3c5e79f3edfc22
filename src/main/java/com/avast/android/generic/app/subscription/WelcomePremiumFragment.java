/*
 * Shows the premium welcome screen: a purchase button whose label depends on premium or trial
 * state, and four sections (activate, link, restore, sign in) that each show either an action
 * button or a done panel. onViewCreated caches the views and labels the purchase button. onResume
 * calls refreshButtons to set each section from SubscriptionHelper and AppSettings, then registers
 * one shared receiver for package-added and account broadcasts. onPause unregisters that receiver.
 */
package com.avast.android.generic.app.subscription;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.AppSettings;
import com.avast.android.generic.Ids;
import com.avast.android.generic.Layouts;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.util.SubscriptionHelper;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

public class WelcomePremiumFragment extends TrackedMultiToolFragment {

    private Button purchaseButton;
    private Button activateButton;
    private Button linkButton;
    private Button restoreButton;
    private Button signInButton;
    private View activatedPanel;
    private View linkedPanel;
    private View restoredPanel;
    private View signedInPanel;

    /**
     * Built once with this fragment and registered under both filters in onResume, so a single
     * unregister call removes it from both.
     */
    private BroadcastReceiver packageReceiver = new PremiumStateReceiver(this);

    @Override
    public String getToolSection() {
        // Fixed section key this fragment returns to its tracked base class.
        return "subscription/welcome";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(Layouts.fragment_welcome_premium, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These fields stay null until this runs, and refreshButtons in onResume needs them set.
        purchaseButton = (Button) view.findViewById(Ids.welcome_premium_purchase);
        activateButton = (Button) view.findViewById(Ids.welcome_premium_activate);
        linkButton = (Button) view.findViewById(Ids.welcome_premium_link);
        restoreButton = (Button) view.findViewById(Ids.welcome_premium_restore);
        signInButton = (Button) view.findViewById(Ids.welcome_premium_sign_in);
        activatedPanel = view.findViewById(Ids.welcome_premium_activated_panel);
        linkedPanel = view.findViewById(Ids.welcome_premium_linked_panel);
        restoredPanel = view.findViewById(Ids.welcome_premium_restored_panel);
        signedInPanel = view.findViewById(Ids.welcome_premium_signed_in_panel);

        TextView termsText = (TextView) view.findViewById(Ids.welcome_premium_terms);

        // buy button
        String billingPeriod;
        // Premium is checked before trial, so if both report active the premium wording wins.
        if (isPremiumActive()) {
            billingPeriod = getString(StringRes.purchase_option_premium);
        } else if (isTrialActive()) {
            billingPeriod = getString(StringRes.purchase_option_trial);
        } else {
            billingPeriod = getString(StringRes.purchase_option_default);
        }

        // The chosen period text fills the format argument of the button string.
        purchaseButton.setText(getString(StringRes.purchase_button_text, billingPeriod));
        // Unlike the other buttons, the purchase listener is attached once here and not in
        // refreshButtons.
        purchaseButton.setOnClickListener(new PurchaseClickListener(this));

        // Without LinkMovementMethod, links in the terms text would render but not respond to
        // taps.
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Refreshing on every resume picks up state that changed while the fragment was paused.
        refreshButtons();

        IntentFilter packageFilter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        // Package-added broadcasts carry a package: URI, and a filter with no data scheme would
        // not match them.
        packageFilter.addDataScheme("package");
        getActivity().registerReceiver(packageReceiver, packageFilter);

        // This filter has no data scheme, so it matches only account intents that carry no data.
        IntentFilter accountFilter = new IntentFilter();
        accountFilter.addAction("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
        accountFilter.addAction("com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED");
        getActivity().registerReceiver(packageReceiver, accountFilter);
    }

    @Override
    public void onPause() {
        super.onPause();

        // unregisterReceiver drops every filter registered for this receiver, covering both
        // registrations made in onResume.
        getActivity().unregisterReceiver(packageReceiver);
    }

    /**
     * Each of the four sections shows its done panel and hides its button when the check passes,
     * and otherwise does the reverse. A click listener is attached only in the not-done branch, so
     * each refresh creates a fresh listener. A listener from an earlier refresh stays on a button
     * that is now hidden.
     */
    final void refreshButtons() {
        if (SubscriptionHelper.isActivated(getActivity())) {
            activatedPanel.setVisibility(View.VISIBLE);
            activateButton.setVisibility(View.GONE);
        } else {
            activatedPanel.setVisibility(View.GONE);
            activateButton.setVisibility(View.VISIBLE);
            activateButton.setOnClickListener(new ActivateClickListener(this));
        }

        // A null linked account counts as not linked.
        if (SubscriptionHelper.getLinkedAccount(getActivity()) != null) {
            linkedPanel.setVisibility(View.VISIBLE);
            linkButton.setVisibility(View.GONE);
        } else {
            linkedPanel.setVisibility(View.GONE);
            linkButton.setVisibility(View.VISIBLE);
            linkButton.setOnClickListener(new LinkClickListener(this));
        }

        if (SubscriptionHelper.isRestored(getActivity())) {
            restoredPanel.setVisibility(View.VISIBLE);
            restoreButton.setVisibility(View.GONE);
        } else {
            restoredPanel.setVisibility(View.GONE);
            restoreButton.setVisibility(View.VISIBLE);
            restoreButton.setOnClickListener(new RestoreClickListener(this));
        }

        // Settings are fetched again on each refresh, so sign-in and account name reflect their
        // current values.
        AppSettings settings = ServiceLocator.get(getActivity(), AppSettings.class);
        if (settings.isSignedIn()) {
            signedInPanel.setVisibility(View.VISIBLE);
            signInButton.setVisibility(View.GONE);

            // The label is found inside the signed-in panel, and its text is filled with the
            // current account name.
            TextView signedInLabel = (TextView) signedInPanel.findViewById(Ids.welcome_premium_signed_in_label);
            signedInLabel.setText(getString(StringRes.signed_in_as, settings.getAccountName()));
        } else {
            signedInPanel.setVisibility(View.GONE);
            signInButton.setVisibility(View.VISIBLE);
            signInButton.setOnClickListener(new SignInClickListener(this));
        }
    }

    private boolean isPremiumActive() {
        return PremiumHelper.isActive(getActivity());
    }

    private boolean isTrialActive() {
        return PremiumHelper.isTrial(getActivity());
    }
}

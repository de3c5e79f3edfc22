/*
 * Base fragment for the wizard's account step. onCreateView builds the screen: it wires the login
 * button to AccountLoginClickListener and picks the continue button's handler from the connection
 * state at that moment. Between onStart and onStop an AccountConnectedReceiver listens for the
 * account-connected broadcast. That broadcast, the login button when an account is already
 * connected, and the skip button all lead to onAccountConnected and from there to the subclass's
 * onAccountStepDone. Subclasses supply the intro message, the next-step action and whether the
 * fragment is part of the wizard.
 */
package com.avast.android.generic.app.wizard;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.ViewResourceIds;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.ga.TrackedMultiToolFragment;

/**
 * Wizard account introduce fragment.
 *
 */
public abstract class WizardIntroduceAccountFragment extends TrackedMultiToolFragment {
    /**
     * Broadcast receiver of Account Connected action
     */
    private BroadcastReceiver accountReceiver = new AccountConnectedReceiver(this);

    @Override
    public final String getToolSection() {
        // Fixed section name reported through the tracked fragment base; final, so subclasses
        // cannot change it.
        return "wizard/account";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View wizardAccountView = inflater.inflate(LayoutIds.wizardAccount, container, false);

        ((TextView) wizardAccountView.findViewById(ViewIds.accountMessage)).setText(getInfoTextId());
        // Tablets get a background on the root view, and the cast assumes that root is a
        // ScrollView.
        if (ContextUtils.isTablet(getActivity())) {
            ((ScrollView) wizardAccountView).setBackgroundResource(ViewResourceIds.firstId);
        }

        // Setup login button
        Button accountLoginButton = (Button) wizardAccountView.findViewById(ViewIds.accountLogin);
        accountLoginButton.setOnClickListener(new AccountLoginClickListener(this));

        // Setup continue button
        Button accountContinue = (Button) wizardAccountView.findViewById(ViewIds.accountContinue);
        // The state is read once while the view is built, so an account connected later leaves the
        // skip label and handler in place until the view is recreated.
        if (isAccountConnected()) {
            accountContinue.setOnClickListener(new AccountCloseListener(this));
        } else {
            accountContinue.setText(StringResources.getString(StringIds.accountSkip));
            accountContinue.setOnClickListener(new AccountSkipListener(this));
        }

        return wizardAccountView;
    }

    @Override
    public void onStart() {
        super.onStart();

        IntentFilter accountFilter = new IntentFilter("com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
        // Must stay paired with the unregister in onStop, because unregistering a receiver that is
        // not registered throws IllegalArgumentException.
        getActivity().registerReceiver(accountReceiver, accountFilter);
    }

    @Override
    public void onStop() {
        super.onStop();

        getActivity().unregisterReceiver(accountReceiver);
    }

    public boolean isAccountConnected() {
        return ServiceLocator.getService(getActivity(), AccountSettings.class).isConnected();
    }

    /**
     * Process account connect action
     */
    public void onAccountConnected() {
        onAccountStepDone();
    }

    /**
     * Goes on once the account step is done (connected or skipped)
     */
    public abstract void onAccountStepDone();

    /**
     * Whether the fragment is shown as a step of the first run wizard
     */
    public abstract boolean isPartOfWizard();

    /**
     * Provides string resource ID for introduce message
     *
     * @return R.string.* resource ID
     */
    public abstract int getInfoTextId();
}

/*
 * Screen that shows, for the account, backup, anti-theft and license items, whether each is
 * already set up, and offers a button for each one that is not. onViewCreated finds the views and
 * labels the continue button by host variant. Every onResume calls refreshButtons and registers
 * one receiver for package installs and account changes, so the rows can update while the screen
 * is visible. onPause unregisters the receiver, pairing with onResume.
 */
package com.avast.android.billing.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds;
import com.avast.android.billing.LicenseState;
import com.avast.android.billing.StringIds;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.internal.util.AppStatus;
import com.avast.android.billing.internal.util.ga.TrackedMultiToolFragment;
import com.avast.android.chilli.StringResources;

public class WelcomePremiumFragment extends TrackedMultiToolFragment {

    /**
     * Fixed store links; the market scheme opens the device's app store page for the package id
     * given in the link.
     */
    final static Uri backupMarketUri = Uri.parse(
            "market://details?id=com.avast.android.backup&referrer=utm_source%3DAMS%26utm_medium%3Dafterbuy%26utm_content%3Dmobile-backup%26utm_campaign%3DMB");

    final static Uri antiTheftMarketUri = Uri.parse(
            "market://details?id=com.avast.android.at_play&referrer=utm_source%3DAMS%26utm_medium%3Dafterbuy%26utm_content%3Danti-theft%26utm_campaign%3DAT");

    /**
     * These views are found in onViewCreated. refreshButtons dereferences them, so it must not run
     * before that.
     */
    private Button continueButton;

    private Button accountButton;
    private Button backupButton;
    private Button antiTheftButton;
    private Button licenseButton;

    private View accountInfoView;
    private View backupInfoView;
    private View antiTheftInfoView;
    private View licenseInfoView;

    @Override
    public String getPagePath() {
        return "subscription/welcome";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(LayoutIds.welcomePremiumFragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        continueButton = (Button) view.findViewById(IdResources.welcomeContinueButton);

        accountButton = (Button) view.findViewById(IdResources.welcomeAccountButton);
        backupButton = (Button) view.findViewById(IdResources.welcomeBackupButton);
        antiTheftButton = (Button) view.findViewById(IdResources.welcomeAntiTheftButton);
        licenseButton = (Button) view.findViewById(IdResources.welcomeLicenseButton);

        accountInfoView = view.findViewById(IdResources.welcomeAccountInfo);
        backupInfoView = view.findViewById(IdResources.welcomeBackupInfo);
        antiTheftInfoView = view.findViewById(IdResources.welcomeAntiTheftInfo);
        licenseInfoView = view.findViewById(IdResources.welcomeLicenseInfo);

        TextView aboutWelcomeView = (TextView) view.findViewById(IdResources.welcomeAboutText);

        // the continue button label depends on the product the fragment runs in
        String continueName =
                isAntiTheft() ? StringResources.getString(StringIds.continueAntiTheft) : isBackup() ?
                        StringResources.getString(StringIds.continueBackup)
                        : StringResources.getString(StringIds.continueDefault);
        continueButton.setText(StringResources.getString(StringIds.welcomeContinue, continueName));
        continueButton.setOnClickListener(new WelcomeActionClickListener(this));

        // the link to the about welcome info screen
        aboutWelcomeView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onResume() {
        super.onResume();

        refreshButtons();

        // PACKAGE_ADDED broadcasts carry a package: data URI, and a filter without a data scheme
        // matches only intents that have no data, so the scheme is required.
        IntentFilter packageAddedFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        packageAddedFilter.addDataScheme("package");
        getActivity().registerReceiver(packageChangeReceiver, packageAddedFilter);

        IntentFilter accountChangedFilter = new IntentFilter();
        accountChangedFilter.addAction(
                "com.avast.android.mobilesecurity.app.account.ACCOUNT_CONNECTED");
        accountChangedFilter.addAction(
                "com.avast.android.mobilesecurity.app.account.ACCOUNT_DISCONNECTED");
        // The same receiver is registered twice with different filters; the single
        // unregisterReceiver in onPause removes both registrations.
        getActivity().registerReceiver(packageChangeReceiver, accountChangedFilter);

    }

    @Override
    public void onPause() {
        super.onPause();

        getActivity().unregisterReceiver(packageChangeReceiver);
    }

    /**
     * For each item that is set up, the button is hidden and the info view shown. Otherwise a
     * fresh click listener is attached on every refresh. The fragment must be attached, because
     * each check uses getActivity.
     */
    final void refreshButtons() {
        // the account button
        if (AppStatus.isAccountConnected(getActivity())) {
            accountInfoView.setVisibility(View.VISIBLE);
            accountButton.setVisibility(View.GONE);
        }
        else {
            accountInfoView.setVisibility(View.GONE);
            accountButton.setVisibility(View.VISIBLE);
            accountButton.setOnClickListener(new WelcomeAccountClickListener(this));
        }

        // the backup button
        if (AppStatus.getBackupPackage(getActivity()) != null) {
            backupInfoView.setVisibility(View.VISIBLE);
            backupButton.setVisibility(View.GONE);
        }
        else {
            backupInfoView.setVisibility(View.GONE);
            backupButton.setVisibility(View.VISIBLE);
            backupButton.setOnClickListener(new WelcomeBackupClickListener(this));
        }

        // the antitheft button
        if (AppStatus.isAntiTheftInstalled(getActivity())) {
            antiTheftInfoView.setVisibility(View.VISIBLE);
            antiTheftButton.setVisibility(View.GONE);
        }
        else {
            antiTheftInfoView.setVisibility(View.GONE);
            antiTheftButton.setVisibility(View.VISIBLE);
            antiTheftButton.setOnClickListener(new WelcomeAntiTheftClickListener(this));
        }

        // the license button
        LicenseState licenseState = BillingInternal.getBillingCallbacks();
        if (licenseState.isRegistered()) {
            licenseInfoView.setVisibility(View.VISIBLE);
            licenseButton.setVisibility(View.GONE);

            TextView licenseText = (TextView) licenseInfoView.findViewById(IdResources.welcomeLicenseText);
            licenseText.setText(StringResources.getString(StringIds.welcomeLicenseInfo, licenseState.getAccountName()));
        }
        else {
            licenseInfoView.setVisibility(View.GONE);
            licenseButton.setVisibility(View.VISIBLE);
            licenseButton.setOnClickListener(new WelcomeLicenseClickListener(this));
        }
    }

    /**
     * Field initializers run during construction, so the receiver exists before onResume registers
     * it; it holds this fragment.
     */
    private BroadcastReceiver packageChangeReceiver = new PackageAddedReceiver(this);
}

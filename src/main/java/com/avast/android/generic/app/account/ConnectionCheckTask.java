/*
 * Runs one numbered step of a connection check off the UI thread and records the outcome in
 * package-visible flags that ConnectionCheckUpdater reads. onPreExecute captures the activity as
 * context, disables the fragment's buttons and shows a status for the step. doInBackground waits
 * one second and then probes only the condition for that step: the stored system flag, network
 * configuration, connectivity, stored credentials and backup, or server registration.
 * onPostExecute hands the task to the updater on the UI thread, which turns the flags into a
 * message and picks the next step. Every new instance starts with its flags at the declared
 * defaults.
 */
package com.avast.android.generic.app.account;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.text.TextUtils;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.internet.DriveServiceFactory;
import com.avast.android.generic.util.AsyncTaskBase;
import com.avast.android.generic.util.CheckerHelper;
import com.avast.android.generic.util.DeviceSettingsChecker;
import com.avast.android.generic.util.DeviceUtils;
import com.avast.android.generic.util.ErrorMessageFormatter;
import com.avast.android.generic.DrawableIds;
import com.avast.android.generic.StringIds;
import com.avast.android.generic.ViewResourceIds;
import com.avast.antitheft.protocol.account.RegistrationErrorCode;

class ConnectionCheckTask extends AsyncTaskBase<Void, Void, Void> {
    final ConnectionCheckFragment fragment;
    /**
     * Steps 1 to 5 run a probe below. Steps 6 to 25 are waiting polls with no probe of their own,
     * and step 26 is judged only by the updater.
     */
    final int step;
    /**
     * Set in onPreExecute only while the fragment is attached; doInBackground skips every probe
     * while it is null.
     */
    private Context context;
    /**
     * Set here only when a probe throws; the updater also sets it when a flag shows a problem.
     */
    boolean failed = false;
    /**
     * True only for failures the user can get past, which the updater shows in the warning colour
     * instead of the error colour.
     */
    boolean actionable = false;
    boolean exceptionOccurred = false;
    String message = "";
    boolean hasCredentials = false;
    boolean hasServerToken = false;
    /**
     * These default to true so that a step-three value that cannot be read does not report a
     * failure.
     */
    boolean backgroundDataEnabled = true;
    boolean networkConnected = true;
    boolean dataAllowed = true;
    /**
     * Defaults to false, so step one fails unless the stored flag is present and true.
     */
    boolean systemAccountOk = false;
    boolean hasOtherAccount = false;
    /**
     * Step-two findings. The updater shows only the first one set, in the order noNetworkSetup,
     * hasOtherAccount, noDataConnection, noWifi, noProxy.
     */
    boolean noNetworkSetup = false;
    boolean noDataConnection = false;
    boolean noWifi = false;
    boolean noProxy = false;
    /**
     * Defaults to VALID, so any step other than 4, and a skipped backup check, counts as passing.
     */
    BackupStatusInfo backupState = new BackupStatusInfo(BackupStatus.VALID, "");
    RegistrationErrorCode accountErrorCode = RegistrationErrorCode.NONE;

    ConnectionCheckTask(ConnectionCheckFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public void onPreExecute() {
        // When detached, context stays null and the buttons keep their state.
        if (fragment.isAdded()) {
            this.context = fragment.getActivity();
            fragment.statusText.setTextColor(fragment.getResources().getColor(ViewResourceIds.textNormal));
            // Clearing the listener and disabling both buttons stops a click from repeating an
            // earlier action while the step runs; the updater re-enables them when the chain stops
            // or a step below 6 passes.
            fragment.actionButton.setOnClickListener(null);
            fragment.actionButton.setEnabled(false);
            fragment.actionButton.setBackgroundResource(DrawableIds.buttonDisabled);
            fragment.secondaryButton.setEnabled(false);

            // Steps above 6 match no case, so the countdown text the updater wrote last stays on
            // screen.
            switch (step) {
                case 1:
                    fragment.statusText.setText(StringResources.getString(StringIds.checkingSystem));
                    break;
                case 2:
                    fragment.statusText.setText(StringResources.getString(StringIds.checkingConfiguration));
                    break;
                case 3:
                    fragment.statusText.setText(StringResources.getString(StringIds.checkingConnectivity));
                    break;
                case 4:
                    fragment.statusText.setText(StringResources.getString(StringIds.checkingCredentials));
                    break;
                case 5:
                    fragment.statusText.setText(StringResources.getString(StringIds.checkingRegistration));
                    break;

                case 6:
                    // 20 equals 26 minus 6, the same countdown the updater writes after this step
                    // ends.
                    fragment.statusText.setText(StringResources.getString(StringIds.waitingForRegistration, 20));
                    break;
            }
        }
    }

    @Override
    public Void doInBackground(Void... params) {
        if (fragment.isAdded()) {
            // Steps 6 to 25 match no case below, so for them this sleep is the whole task and sets
            // a polling interval of about one second.
            try {
                // small step delay
                Thread.sleep(1000);

                // Checked again after the sleep, because the fragment may have been detached in
                // the meantime.
                if (fragment.isAdded() && context != null) {
                    switch (step) {
                        case 1:
                            systemAccountOk = fragment.settings.getBoolean("system", false);
                            break;
                        case 2:
                            // Evaluated on its own, whatever the other step-two probes find.
                            if (DeviceUtils.isNetworkSetupMissing(context)) {
                                noNetworkSetup = true;
                            }

                            // The same constant 4586 is passed to every support query in this
                            // step.
                            if (DeviceUtils.hasOtherAccount(context) && !DeviceUtils.isOtherAccountSupported(context, 4586)) {
                                hasOtherAccount = true;
                            }

                            // Each probe in this chain depends on the one before: noDataConnection
                            // is probed only without an unsupported other account, noWifi only
                            // when noDataConnection stayed false, and noProxy only when noWifi
                            // stayed false.
                            if (!hasOtherAccount && (DeviceUtils.getDataConnection(context) != null && DeviceUtils.getSupportedDataConnection(context, 4586) == null)) {
                                noDataConnection = true;
                            }
                            if (!noDataConnection && DeviceUtils.hasWifi(context) && !DeviceUtils.isWifiSupported(context, 4586)) {
                                noWifi = true;
                            }
                            if (!noWifi && DeviceUtils.hasProxy(context) && !DeviceUtils.isProxySupported(context, 4586)) {
                                noProxy = true;
                            }
                            break;
                        case 3:
                            try {
                                // A null or non-numeric setting makes parseInt throw, and the
                                // empty catch then keeps the default of true.
                                String backgroundDataValue = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.BACKGROUND_DATA);
                                backgroundDataEnabled = Integer.parseInt(backgroundDataValue) > 0;
                            } catch (Exception e) {
                                // empty
                            }
                            ConnectivityManager cm = (ConnectivityManager) context
                                    .getSystemService(Context.CONNECTIVITY_SERVICE);
                            NetworkInfo network = cm.getActiveNetworkInfo();
                            // A null active network counts as not connected.
                            networkConnected = (network != null) && (network.isConnected());
                            dataAllowed = DeviceSettingsChecker.isDataAllowed(context);
                            break;
                        case 4:
                            // check for credentials
                            String username = fragment.settings.getAccountName();
                            String password = fragment.settings.getPassword();
                            // check for server token
                            String serverToken = fragment.appSettings.getAuthToken();

                            // Both name and password must be non-empty; TextUtils.isEmpty treats
                            // null as empty.
                            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                                hasCredentials = true;
                            }
                            if (!TextUtils.isEmpty(serverToken)) {
                                hasServerToken = true;
                            }
                            // The backup is checked only when credentials and token are present
                            // and both backup and restore are enabled; otherwise the state is
                            // reset to VALID, so step four passes on credentials alone.
                            if (hasCredentials && hasServerToken && fragment.backupEnabled && fragment.restoreEnabled) {
                                backupState = RestoreException.checkBackup(context, fragment.settings);
                            } else {
                                backupState = new BackupStatusInfo(BackupStatus.VALID, "");
                            }
                            break;
                        case 5:
                            // C2DM registration check
                            fragment.stopRegistration();
                            fragment.registrationConfirmed = false;
                            fragment.startRegistration();
                            try {
                                accountErrorCode = DriveServiceFactory.checkRegistration(context, fragment.settings, fragment.settings
                                        .getAccountName(), fragment.settings.getPassword());

                                // Any error code stops the pending registration, because the
                                // updater fails the step and never enters the waiting steps.
                                if (accountErrorCode != RegistrationErrorCode.NONE) {
                                    fragment.stopRegistration();
                                }
                            } catch (Exception e) {
                                // Stops the registration, then rethrows so the outer catch records
                                // the error message.
                                fragment.stopRegistration();
                                throw e;
                            }
                            break;
                    }
                    // Reached only when the step's switch completes without throwing.
                    exceptionOccurred = false;
                }
            } catch (Exception e) {
                // The failure of a detached fragment is dropped without recording anything.
                if (fragment.isAdded()) {
                    failed = true;
                    exceptionOccurred = true;
                    // Builds the status message from the exception through ErrorMessageFormatter.
                    message = StringResources.getString(StringIds.checkFailedWithError,
                            ErrorMessageFormatter.format(context, e));
                }
            }
        }
        return null;
    }

    @Override
    public void onPostExecute(Void result) {
        // Resets actionable and passes this task to ConnectionCheckUpdater through
        // CheckerHelper.runOnUiThread; when the fragment is detached, nothing updates the UI and
        // no next step is requested.
        if (fragment.isAdded()) {

            // initialize vars
            actionable = false;

            // update UI
            CheckerHelper.runOnUiThread(fragment, new ConnectionCheckUpdater(this));
        }
    }
}

package com.avast.android.backup.app.home;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.settings.GDriveConfigurationActivity;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.account.ConnectionHandler;
import com.avast.android.generic.util.AsyncHelper;
import com.avast.android.genericbackup.app.account.DriveAuthenticator;
import com.avast.android.genericbackup.app.account.GDriveFragment;
import com.avast.android.genericbackup.service.sync.StorageStatus;
import com.avast.android.log.Logger;

/**
 * A retained fragment which handles Google Drive configuration.
 */
public abstract class GDriveConfigurationFragment extends GDriveFragment {
    static final Logger LOG = new Logger();

    public Handler handler;

    private ConnectionHandler<?, ?> accountHelper;

    private StorageInfoTask queryTask;

    private ProgressDialog progressDialog;

    public BackupSettingsApi settings;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keep this fragment across configuration changes
        setRetainInstance(true);

        handler = new Handler();

        settings = ServiceLocator.getService(getActivity(), BackupSettingsApi.class);
    }

    @Override
    public void onStart() {
        if (accountHelper != null) {
            accountHelper.start();
        }
        super.onStart();
    }

    @Override
    public void onStop() {
        if (accountHelper != null) {
            accountHelper.stop();
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        if (queryTask != null && !queryTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            queryTask.cancel(true);
        }
        hideProgress();
        super.onDestroy();
    }

    /**
     * Starts querying Google Drive configuration
     */
    @SuppressWarnings("unchecked")
    public void startQuery() {
        if (settings.isGDriveEnabled()) {
            queryTask = new StorageInfoTask(this);
            AsyncHelper.executeTask(queryTask, new String[0]);
        } else {
            onSetupRequired();
        }
    }

    /**
     * Asks the user to enable Google Drive
     */
    public void askToEnable(StorageStatus status) {
        if (isAdded()) {
            int text = status == StorageStatus.CREDENTIALS_INVALID ? R.string.l_want_to_reconfigure_gdrive : R.string.l_want_to_enable_gdrive;

            DialogHelper.showDialog(getActivity(), getString(text), getString(R.string.l_yes), getString(R.string.l_no),
                    new GDriveDeclineListener(this));
        }
    }

    /**
     * Shows a progress dialog while fetching GDrive status
     */
    void showProgress(StorageInfoTask queryTask) {
        hideProgress();

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setCancelable(false);
        progressDialog.setOnCancelListener(new GDriveCancelListener(this, queryTask));
        progressDialog.setMessage(getString(R.string.l_querying_google_drive_status));
        progressDialog.show();
    }

    /**
     * Dismisses the progress dialog if visible
     */
    void hideProgress() {
        if (progressDialog != null) {
            if (isAdded()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                }
            }
            progressDialog = null;
        }
    }

    /**
     * Enables or disables GDrive
     */
    public void setEnabled(boolean enabled) {
        if (enabled) {
            // Start the configuration activity
            startActivityForResult(new Intent(getActivity(), GDriveConfigurationActivity.class), getRequestCode());
        } else {
            accountHelper = ensureAccount(accountHelper);
            // Tell it to reset everything
            accountHelper.reset();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Still alive?
        if (isAdded()) {
            FragmentActivity activity = getActivity();

            // if it was the GDrive enabling result
            if (requestCode == getRequestCode()) {
                boolean showAsk = true;

                // configuration succeeded
                if (resultCode == 299) {
                    BackupSettingsApi settings = this.settings;
                    settings.setGDriveEnabled(true);
                    settings.save();
                    notifySettingsChanged();

                    if (activity == null) {
                        return;
                    }

                    Toast.makeText(activity, R.string.l_gdrive_enabled, Toast.LENGTH_LONG).show();

                    onGDriveEnabled();
                } else {
                    if (activity == null) {
                        return;
                    }

                    showGDriveError(activity, resultCode);
                    showAsk = false;
                }

                onEnableResultHandled();

                if (showAsk) {
                    onEnableDeclined();
                }
            } else if (accountHelper != null && accountHelper.canHandleResult(requestCode, resultCode, data)) {
                accountHelper.handleResult(requestCode, resultCode, data);
            }
        }
    }

    /**
     * Shows an error message
     * 
     * @param context The context to use
     * @param result The result code
     */
    public static void showGDriveError(Context context, int result) {
        context.getString(R.string.l_error_gdrive);
        String message;
        if (result >= 0) {
            // GDrive enabling result codes
            LOG.error("GDrive enabling result " + result, new Exception("GDrive enabling result " + result));

            switch (result) {
            case 65000:
                message = context.getString(R.string.l_error_gdrive);
                break;

            case 65001:
                message = context.getString(R.string.l_error_gdrive_exchange_failed);
                break;

            case 65002:
                message = context.getString(R.string.l_error_gdrive_comm_error);
                break;

            case 65003:
                message = context.getString(R.string.l_error_gdrive_bad_data);
                break;

            case 65004:
                message = context.getString(R.string.l_error_gdrive_device_not_found);
                break;

            case 65005:
                message = context.getString(R.string.l_error_gdrive_account_not_found);
                break;

            case 65006:
                message = context.getString(R.string.l_error_gdrive_ssl);
                break;

            default:
                message = context.getString(R.string.l_error_gdrive);
            }
        } else {
            // WebViewClient error codes
            LOG.error("GDrive web view result " + result, new Exception("GDrive web view result " + result));

            if (result == WebViewClient.ERROR_AUTHENTICATION) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_AUTHENTICATION),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_BAD_URL) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_BAD_URL),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_CONNECT) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_CONNECT),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_FAILED_SSL_HANDSHAKE),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_FILE) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_FILE),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_FILE_NOT_FOUND) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_FILE_NOT_FOUND),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_HOST_LOOKUP) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_HOST_LOOKUP),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_IO) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_IO),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_PROXY_AUTHENTICATION) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_PROXY_AUTHENTICATION),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_REDIRECT_LOOP) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_REDIRECT_LOOP),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_TIMEOUT) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_TIMEOUT),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_TOO_MANY_REQUESTS) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_TOO_MANY_REQUESTS),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_UNSUPPORTED_AUTH_SCHEME) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_UNSUPPORTED_AUTH_SCHEME),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else if (result == WebViewClient.ERROR_UNSUPPORTED_SCHEME) {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_UNSUPPORTED_SCHEME),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            } else {
                message = context.getString(R.string.l_error_gdrive_connection, context.getString(R.string.ERROR_UNKNOWN),
                        com.avast.android.backup.app.settings.GDriveConfigurationFragment.defaultUrl);
            }
        }

        DialogHelper.showMessage(context, message);
    }

    /**
     * @return The request code of the configuration activity
     */
    public abstract int getRequestCode();

    /**
     * Called when GDrive has been successfully enabled
     */
    public abstract void onGDriveEnabled();

    /**
     * Called after the configuration activity result has been handled
     */
    public abstract void onEnableResultHandled();

    /**
     * Called after a successful configuration activity result has been handled
     */
    public abstract void onEnableDeclined();

    /**
     * Called when a query is started while GDrive is not enabled
     */
    public abstract void onSetupRequired();

    /**
     * @return The tracking path of the screen, null when the screen tracks itself otherwise
     */
    public String getScreenPath() {
        return null;
    }

    /**
     * @return The identifier of the screen
     */
    public int getScreenId() {
        return getRequestCode();
    }

    /**
     * @return The request code of the Google account authorisation
     */
    public int getAuthRequestCode() {
        return getRequestCode();
    }

    /**
     * Called when the storage check found Google Drive ready
     */
    public void onGDriveConfigured() {
    }

    /**
     * Called when Google Drive can not be configured (no account)
     */
    public void onGDriveConfigurationFailed() {
    }

    /**
     * Enables the screen's rows as the configuration allows
     */
    public void refreshRows() {
    }

    /**
     * Shows the configuration state
     */
    public void updateInfo() {
    }

    /**
     * Shows the whole state of the screen again
     */
    public void refreshViews() {
        refreshRows();
        updateInfo();
    }

    /**
     * Called after the Google Drive settings were changed and saved
     */
    public void notifySettingsChanged() {
    }

    /**
     * Called when the Google account authorisation starts
     */
    public void onDriveAuthStarted() {
    }

    /**
     * Called when the Google account authorisation has given its result
     */
    public void onDriveAuthFinished() {
    }

    @Override
    public String getTrackingName() {
        return getScreenPath();
    }

    /**
     * Called by the storage check (in the background) when there is no account
     */
    public void onAccountMissing() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    onGDriveConfigurationFailed();
                }
            }
        });
    }

    /**
     * The Google Drive setting changed
     */
    public void updateGDriveState() {
        refreshRows();
    }

    public void updateViews() {
        updateInfo();
    }

    /**
     * Result of the dialogs offering to configure Google Drive
     *
     * @param alternate true to use the configuration page (the alternate offered after an error), false to pick a Google account of the device
     */
    public void onGDriveDialogResult(boolean alternate) {
        if (alternate) {
            setEnabled(true);
        } else {
            accountHelper = ensureAccount(accountHelper);
            onDriveAuthStarted();
            ((DriveAuthenticator) accountHelper).chooseAccount();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (queryTask != null && !queryTask.getStatus().equals(AsyncTask.Status.FINISHED)) {
            showProgress(queryTask);
        }
    }

    /**
     * Ensures an account setup has been created
     * 
     * @param accountHelper The account setup helper
     */
    private ConnectionHandler<?, ?> ensureAccount(ConnectionHandler<?, ?> accountHelper) {
        if (accountHelper instanceof DriveAuthenticator) {
            // No further action
        } else {
            // No account checker, create one
            accountHelper = new GDriveAuthCallback(this, this);
        }

        return accountHelper;
    }

    /**
     * Shows a generic GDrive error
     * 
     * @param errorResultReceiver The code of the receiver
     * @param result The result code
     */
    @Override
    public void showError(int errorResultReceiver, int result) {
        if (isAdded()) {
            LOG.error("GDrive error result activity " + errorResultReceiver + " " + result, new Exception("GDrive error result activity "
                    + errorResultReceiver + " " + result));

            DialogHelper.showDialog(getActivity(), getString(R.string.msg_gdrive_error_generic, result), getString(R.string.msg_gdrive_alternate),
                    getString(R.string.l_cancel), new GDriveAcceptListener(this));
        }
    }
}

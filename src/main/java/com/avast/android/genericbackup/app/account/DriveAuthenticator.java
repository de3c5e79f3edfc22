/*
 * Runs the Google Drive sign-in flow for a GDriveFragment. chooseAccount checks Play Services and
 * opens the account picker, and the fragment forwards activity results to onActivityResult. A
 * chosen account name then starts a TokenTask. That task calls back into showProgress and
 * hideProgress and ends in onSuccess or onFailure, or it launches a consent screen whose result
 * comes back here under REQUEST_AUTHORIZATION. The fragment, the remembered account name, the
 * progress dialog and the current TokenTask are the shared state. A still-running task is
 * cancelled before each new one starts.
 */
package com.avast.android.genericbackup.app.account;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.avast.android.billing.internal.accounts.GoogleAccountUtils;
import com.avast.android.generic.app.account.ConnectionHandler;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.BackupStrings;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.util.LinkedList;
import java.util.List;

/**
 * Lets the user pick a Google account and obtains a Drive token for it.
 */
public abstract class DriveAuthenticator implements ConnectionHandler<Void, AuthError> {

    private static final String TAG = "GoogleDriveUserAuthenticator";

    /**
     * Request codes passed to startActivityForResult; handlesResult claims exactly these three, so
     * their results reach onActivityResult.
     */
    static final int REQUEST_AUTHORIZATION = 10001;
    static final int CHOOSE_ACCOUNT_REQUEST = 10002;
    static final int PLAY_SERVICES_RESOLUTION_REQUEST = 10003;

    /**
     * The context is taken from the fragment's activity here, so the fragment must already be
     * attached; accountName stays null until the picker returns one.
     */
    public DriveAuthenticator(GDriveFragment fragment) {
        this.fragment = fragment;
        context = fragment.getActivity();

        accountName = null;
    }

    /** Called when the token was obtained. */
    public abstract void onSuccess(Void result);

    /** Called when no token could be obtained; the error is an {@link AuthError}. */
    public abstract void onFailure(Object error);

    /**
     * Without Play Services the library's error UI is shown under
     * PLAY_SERVICES_RESOLUTION_REQUEST, and an OK result for that code calls this method again.
     */
    @Override
    public void chooseAccount() {
        // check if google play services is available
        final int isGooglePlayAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context);

        if (isGooglePlayAvailable == ConnectionResult.SUCCESS) {
            final List<String> scopes = new LinkedList<String>();
            // Full Drive scope, used only to build the picker intent; TokenTask requests its token
            // with its own scope string.
            scopes.add("https://www.googleapis.com/auth/drive");

            final GoogleAccountCredential credential =
                    GoogleAccountCredential.usingOAuth2(context, scopes);
            fragment.startActivityForResult(credential.newChooseAccountIntent(),
                    CHOOSE_ACCOUNT_REQUEST);
        } else {
            GoogleAccountUtils.showPlayServicesError(fragment, isGooglePlayAvailable, PLAY_SERVICES_RESOLUTION_REQUEST);
        }
    }

    @Override
    public void onPause() {
    }

    /**
     * A cancelled AsyncTask never runs onPostExecute, so neither onSuccess nor onFailure fires,
     * and the dialog has to be hidden here directly.
     */
    @Override
    public void stop() {
        if (tokenTask != null && tokenTask.getStatus() == AsyncTask.Status.RUNNING) {
            tokenTask.cancel(true);
            tokenTask = null;
        }

        // don't show success or failure
        hideProgress();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results that arrive after the fragment detaches are ignored, because toasts and dialogs
        // need its activity.
        if (!fragment.isAdded()) {
            return;
        }

        if (requestCode == CHOOSE_ACCOUNT_REQUEST) {
            // the activity to choose an account returned to us
            if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                // Remembered so that a later REQUEST_AUTHORIZATION result can retry the token for
                // the same account; a null name leaves the flow idle.
                accountName = data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);

                if (accountName != null) {
                    // run a new task to get a token for the account
                    if (tokenTask != null && tokenTask.getStatus() == AsyncTask.Status.RUNNING) {
                        tokenTask.cancel(true);
                        tokenTask = null;
                    }

                    // The earlier running task was cancelled just above, so its result cannot be
                    // delivered after this one's.
                    tokenTask = new TokenTask(DriveAuthenticator.this);
                    tokenTask.execute(accountName);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(fragment.getActivity(), BackupStrings.authCancelled, Toast.LENGTH_LONG).show();
            } else {
                // Reached for any result code other than OK or CANCELED, and also for OK without
                // data or extras; the fragment decides how to show it.
                fragment.showError(requestCode, resultCode);
            }
        } else if (requestCode == REQUEST_AUTHORIZATION) {
            LogUtil.debug(TAG, "We've got a result from an activity");
            if (resultCode == Activity.RESULT_OK) { // the user hit accept
                if (accountName != null) { // just run a new task if we have an account name
                    // run a new task to get a token for the account
                    if (tokenTask != null && tokenTask.getStatus() == AsyncTask.Status.RUNNING) {
                        tokenTask.cancel(true);
                        tokenTask = null;
                    }

                    tokenTask = new TokenTask(DriveAuthenticator.this);
                    tokenTask.execute(accountName);
                } else {
                    // we don't have an account name so call the account chooser
                    final List<String> scopes = new LinkedList<String>();
                    scopes.add("https://www.googleapis.com/auth/drive");

                    final GoogleAccountCredential credential = GoogleAccountCredential
                            .usingOAuth2(context, scopes);
                    // With no remembered account, the flow starts over at the account picker.
                    fragment.startActivityForResult(credential.newChooseAccountIntent(), CHOOSE_ACCOUNT_REQUEST);
                }
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(fragment.getActivity(), BackupStrings.authCancelled, Toast.LENGTH_LONG).show();
            } else {
                fragment.showError(requestCode, resultCode);
            }
        } else if (requestCode == PLAY_SERVICES_RESOLUTION_REQUEST) {
            // Play Services was fixed, so the whole flow restarts; codes other than OK and
            // CANCELED are ignored silently.
            if (resultCode == Activity.RESULT_OK) {
                chooseAccount();
            } else if (resultCode == Activity.RESULT_CANCELED) {
                Toast.makeText(fragment.getActivity(), BackupStrings.authCancelled, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public boolean handlesResult(int requestCode, int resultCode, Intent data) {
        // Matches on the request code only; resultCode and data are not examined.
        return (requestCode == REQUEST_AUTHORIZATION
                || requestCode == CHOOSE_ACCOUNT_REQUEST
                || requestCode == PLAY_SERVICES_RESOLUTION_REQUEST);
    }

    /**
     * Any previous dialog is dismissed first, so only one dialog is referenced; nothing happens
     * while the fragment is detached.
     */
    final void showProgress() {
        if (fragment.isAdded()) {
            hideProgress();
            progressDialog = new ProgressDialog(fragment.getActivity());
            progressDialog.setMessage(fragment.getString(BackupStrings.authProgressMessage));
            progressDialog.show();
        }
    }

    final void hideProgress() {
        // While the fragment is detached the reference is kept, so a later call made while
        // attached can still dismiss the dialog.
        if (fragment.isAdded() && progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /*
     * Variables
     */
    GDriveFragment fragment;
    /**
     * The activity captured in the constructor, used for the Play Services check and the
     * credential builder.
     */
    private Context context;
    private String accountName;

    private ProgressDialog progressDialog;

    /**
     * The most recent token task; null until an account is chosen, and reset when stop or a new
     * start cancels a running task.
     */
    private TokenTask tokenTask;
}

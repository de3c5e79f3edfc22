/*
 * Fetches a Drive token for one account off the main thread and reports the outcome to its
 * DriveAuthenticator. onPreExecute captures the activity and shows progress. doInBackground asks
 * GoogleAuthUtil for a code and exchanges it through ApplicationBackup. onPostExecute turns the
 * stored outcome into onSuccess, onFailure or a consent-screen launch. The background step writes
 * hasToken, error and recoveryIntent, and the main-thread delivery step reads them afterwards.
 */
package com.avast.android.genericbackup.app.account;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.api.ApplicationBackup;
import com.avast.antitheft.protocol.DriveUserResponse;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.auth.UserRecoverableAuthException;

import java.io.IOException;

class TokenTask extends AsyncTask<String, Integer, Boolean> {

    private static final String TAG = "GoogleDriveUserAuthenticator";

    final DriveAuthenticator owner;

    TokenTask(DriveAuthenticator o) {
        owner = o;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        return fetchToken(strings);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        deliverResult(aBoolean);
    }

    @Override
    protected void onPreExecute() {
        context = owner.fragment.getActivity();
        hasToken = false;
        // show the progress reporter
        owner.showProgress();
    }

    /**
     * The account name is taken from the first argument. The outcome is encoded as result plus
     * hasToken: true with a token is success; true without a token means recoveryIntent holds a
     * consent screen to launch; false comes with an AuthError.
     */
    protected Boolean fetchToken(String... accountName) {
        Boolean result;

        try {
            LogUtil.debug(TAG, "Asking Google to hand out a token code.");
            String scope = "oauth2:server:client_id:YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com:api_scope:https://www.googleapis.com/auth/drive.file https://www.googleapis.com/auth/plus.login";
            String token = GoogleAuthUtil.getToken(context, accountName[0], scope);

            DriveUserResponse response = ApplicationBackup.exchangeCode(context, token);

            // The device-not-found flag is checked before the error flag, so a response that sets
            // both reports DEVICE_NOT_FOUND.
            if (response.hasDeviceNotFound() && response.getDeviceNotFound()) {
                result = false;
                error = AuthError.DEVICE_NOT_FOUND;
            } else if (response.hasError() && response.getError()) {
                result = false;
                error = AuthError.GENERIC;
            } else {
                result = true;
                error = null;
                hasToken = true;
            }
        } catch (IOException e) {
            LogUtil.debug(TAG, "Failed to get a token code", e);
            result = false;
            hasToken = false;
            error = AuthError.COMM_PROBLEM;
        } catch (UserRecoverableAuthException e) {
            LogUtil.debug(TAG, "Failed to get a token code.", e);
            result = true;
            hasToken = false;
            recoveryIntent = e.getIntent();
        } catch (GoogleAuthException e) {
            LogUtil.debug(TAG, "Failed to get a token code", e);
            result = false;
            hasToken = false;
            error = AuthError.INVALID_CREDENTIALS;
        } catch (Exception e) {
            result = false;
            hasToken = false;
            error = AuthError.COMM_PROBLEM;
        }

        return result;
    }

    protected void deliverResult(Boolean success) {
        // Delivery is skipped, and the dialog stays up, if the fragment was detached in the
        // meantime.
        if (!owner.fragment.isAdded()) {
            return;
        }

        // hide the progress reporter
        owner.hideProgress();

        if (success) {
            if (hasToken) {
                LogUtil.debug(TAG, "Success. We have a token code.");
                owner.onSuccess(null);
            } else {
                LogUtil.debug(TAG, "Firing an intent to recover from unsuccessful attempt to get a token code");
                // The consent result returns under REQUEST_AUTHORIZATION to
                // DriveAuthenticator.onActivityResult, which starts a new TokenTask.
                owner.fragment.startActivityForResult(recoveryIntent, DriveAuthenticator.REQUEST_AUTHORIZATION);
            }
        } else {
            owner.onFailure(error);
        }
    }

    private boolean hasToken = false;
    private Context context;
    private AuthError error = null;
    private Intent recoveryIntent;
}

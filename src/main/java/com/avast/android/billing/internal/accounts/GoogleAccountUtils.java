/*
 * Helpers around the device's Google accounts and Play services: fetching a token for each Google
 * account, listing account names, invalidating cached tokens, and showing a dialog when Play
 * services or an activity start fails. Token fetching goes through GoogleAuthUtil.getToken, which
 * does network I/O and must not run on the main thread. The error paths fall back to DialogHelper
 * with a localized message from StringResources.
 */
package com.avast.android.billing.internal.accounts;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.avast.android.billing.internal.DialogHelper;
import com.avast.android.billing.internal.util.Logger;
import com.avast.android.billing.StringIds2;
import com.avast.android.chilli.StringResources;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public class GoogleAccountUtils {

    /**
     * Scope sent with every token request and stored with the token in each AccountToken it
     * produces.
     */
    private static final String TOKEN_SCOPE = "audience:server:client_id:YOUR_CLIENT_ID.apps.googleusercontent.com";

    /**
     * Only accounts of type com.google get a token; the first fetch that throws ends the call, and
     * the tokens gathered so far are discarded.
     */
    public static Set<AccountToken> getGoogleAccounts(Context context) throws GoogleAuthException, IOException {
        Set<AccountToken> accounts = new HashSet<>();
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        for (Account account : accountManager.getAccounts()) {
            if (account.type.equals("com.google")) {
                AccountToken token = fetchAccountToken(context, account.name);
                accounts.add(token);
            }
        }
        return accounts;
    }

    /**
     * Joins the names of all accounts on the device, of any type, with single spaces. For accounts
     * a and b the loop builds "a b " and trim returns "a b"; no accounts gives an empty string.
     */
    public static String getAccountNames(Context context) {
        String result = "";
        AccountManager accountManager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
        Account[] accounts = accountManager.getAccounts();
        for (Account account : accounts) {
            result += account.name + " ";
        }
        return result.trim();
    }

    private static AccountToken fetchAccountToken(Context context, String accountName) throws GoogleAuthException, IOException {
        String token = GoogleAuthUtil.getToken(context, accountName, TOKEN_SCOPE);
        return new AccountToken(accountName, TOKEN_SCOPE, token);
    }

    /**
     * GooglePlayServicesUtil.getErrorDialog returns null when it has no dialog for the code; both
     * that case and any exception fall back to a plain dialog showing errorMsg.
     */
    public static void showPlayServicesError(Activity activity, int errorCode, int requestCode, String errorMsg) {
        try {
            Dialog playServicesDialog = GooglePlayServicesUtil.getErrorDialog(errorCode, activity, requestCode);
            if (playServicesDialog == null) {
                DialogHelper.showDialog(activity, errorMsg);
            } else {
                playServicesDialog.show();
            }
        } catch (Exception ex) {
            Logger.log("BillingGeneric", "Can not show google play error dialog", ex);
            DialogHelper.showDialog(activity, errorMsg);
        }
    }

    /**
     * The fallback message is the localized PLAY_SERVICES_ERROR string formatted with the error
     * code.
     */
    public static void showPlayServicesError(Fragment fragment, int errorCode, int requestCode) {
        showPlayServicesError(fragment.getActivity(), errorCode, requestCode, StringResources.getString(StringIds2.PLAY_SERVICES_ERROR, errorCode));
    }

    public static void showPlayServicesError(Activity activity, int errorCode, int requestCode) {
        showPlayServicesError(activity, errorCode, requestCode, StringResources.getString(StringIds2.PLAY_SERVICES_ERROR, errorCode));
    }

    /**
     * Starts from the fragment's activity, so the result is delivered to the activity's
     * onActivityResult, not the fragment's.
     */
    public static void startActivitySafely(Fragment fragment, Intent intent, int requestCode) {
        startActivitySafely(fragment.getActivity(), intent, requestCode);
    }

    /**
     * Any failure to start, such as ActivityNotFoundException when nothing handles the intent, is
     * replaced by a dialog with the ACTIVITY_START_ERROR text.
     */
    public static void startActivitySafely(Activity activity, Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception ex) {
            DialogHelper.showDialog(activity, StringResources.getString(StringIds2.ACTIVITY_START_ERROR));
        }
    }

    /**
     * Removes each non-empty token from the GoogleAuthUtil cache so that a later getToken call
     * fetches a fresh one; null or empty tokens are skipped.
     */
    public static void invalidateTokens(Context context, Set<AccountToken> tokens) {
        for (AccountToken accountToken : tokens) {
            String token = accountToken.getToken();
            if (!TextUtils.isEmpty(token)) {
                GoogleAuthUtil.invalidateToken(context, token);
            }
        }
    }
}

/*
 * Launcher entry that decides where the user goes and then finishes itself. onCreate first
 * verifies the app signatures and shows a blocking message if they are invalid; otherwise a fresh
 * start without the eulaDone2 setting goes to the EULA wizard, and every other start records the
 * PIN lock state and opens the first wizard step. routeIntent sends other intents through the same
 * EULA check, into HomeActivity on multi-pane layouts, or straight to their target.
 */
package com.avast.android.backup.app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.app.wizard.EulaWizardActivity;
import com.avast.android.backup.app.wizard.WizardStepOneActivity;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.lock.PinLockState;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.DebugLog;

/**
 *         Activity used as a blank start for launcher intent.
 */
public class StartActivity extends Activity {

    /**
     * Boolean extra that skips the password check, honoured only when the caller is this same
     * package.
     */
    public static String ignorePwdExtra = "ignorePwd";

    public static void call(Context context) {
        Intent intent = new Intent(context, StartActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** {@inheritDoc} */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        logDisplayInfo();

        final BackupSettingsApi settings = ServiceLocator.getService(this, BackupSettingsApi.class);
        // check signatures
        AvastService.verifySignatures(this);
        // With invalid signatures the dialog cannot be cancelled, its only button goes to
        // StartActivityCancelListener, and no wizard is started.
        if (!AvastService.hasValidSignatures(this)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(ContextUtils.themedContext(this));
            builder.setMessage(getString(R.string.msg_invalid_signatures));
            builder.setPositiveButton(getString(R.string.l_ok), new StartActivityCancelListener(this));
            builder.setCancelable(false);
            builder.show();
        } else {
            // The EULA check runs only on a fresh creation; with a saved state this goes straight
            // to the pin and wizard path.
            if ((savedInstanceState == null) && (!settings.getBoolean("eulaDone2", false))) {
                Intent intent = new Intent(this, EulaWizardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 1);
                finish();
            } else {
                // check pin lock state
                final AccountSettings accSettings = ServiceLocator.getService(this, AccountSettings.class);
                boolean bypassed = false;
                Intent intent = getIntent();
                if (intent != null) {
                    // The extra counts only when getCallingPackage equals this package;
                    // getCallingPackage is null unless the activity was started for a result, so a
                    // plain startActivity with the extra does not bypass.
                    bypassed = intent.getBooleanExtra(ignorePwdExtra, false) && getPackageName().equals(getCallingPackage());
                }
                // if not bypassed explicitly, check the password
                if (!bypassed) {
                    // Otherwise the unlock state is the result of the account password check with
                    // this fixed value.
                    bypassed = accSettings.checkPassword("0000");
                }
                PinLockState pinLockState = ServiceLocator.getService(this, PinLockState.class);
                if (pinLockState != null) {
                    pinLockState.setUnlocked(bypassed);
                }

                WizardStepOneActivity.call(this); // first wizard activity
                finish();
            }
        }
    }

    /**
     * Opens the given intent, going through the EULA wizard or HomeActivity when needed.
     */
    public static void routeIntent(Context context, Intent intent) {
        // Worked example: eulaDone2 true, a multi-pane device and no single-activity extra send
        // the intent into HomeActivity as its sub-intent; with the extra true, or on a single-pane
        // device, it is started directly. With eulaDone2 false the intent is not used and the
        // start screen opens instead.
        boolean isSingle = intent.getBooleanExtra("pending_extra_launch_as_single_activity", false);

        // check whether eula was successfully accepted
        final BackupSettingsApi settings = ServiceLocator.getService(context, BackupSettingsApi.class);
        if (!settings.getBoolean("eulaDone2", false)) {
            // start from begining
            call(context);
        } else if (ContextUtils.isMultiPane(context) && !isSingle) {
            // on multi-pane layouts open it inside HomeActivity
            HomeActivity.call(context, intent);
        } else {
            // Same NEW_TASK rule as call(); setFlags replaces any flags already on the caller's
            // intent.
            if (!(context instanceof Activity)) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * Log display diagnostic info.
     */
    private void logDisplayInfo() {
        // Get the display metrics
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();

        display.getMetrics(metrics);

        DebugLog.info("Desnsity: " + metrics.densityDpi);

        Configuration c = getResources().getConfiguration();
        // SCREENLAYOUT_SIZE_MASK isolates the size bits, so at most one of the four lines is
        // logged, and none for an undefined size.
        if ((c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL) {
            DebugLog.info("ScreenSize: SMALL");
        }
        if ((c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_NORMAL) {
            DebugLog.info("ScreenSize: NORMAL");
        }
        if ((c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            DebugLog.info("ScreenSize: LARGE");
        }
        if ((c.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            DebugLog.info("ScreenSize: XLARGE");
        }
    }
}

/*
 * Wizard step one, built on the shared account-introduction activity. call() starts this activity
 * when no account exists, and otherwise hands routing to step two. The activity shows
 * WizardStepOneFragment.
 */
package com.avast.android.backup.app.wizard;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.app.wizard.WizardIntroduceAccountActivity;

public class WizardStepOneActivity extends WizardIntroduceAccountActivity {

    /**
     * Opens the account step unless an account is already set up, otherwise moves on to the next step.
     */
    public static void call(Context context) {
        // Reads AccountSettings here, while the later steps' call methods check hasAccount on
        // BackupSettingsApi.
        AccountSettings accountSettings = ServiceLocator.getService(context, AccountSettings.class);
        if (!accountSettings.hasAccount()) {
            WizardStepOneActivity.callActivity(context);
        } else {
            // Step two's call keeps forwarding when Drive is already configured, so this branch
            // can end on any later step or on Home.
            WizardStepTwoActivity.call(context);
        }
    }

    private static void callActivity(Context context) {
        Intent intent = new Intent(context, WizardStepOneActivity.class);
        // CLEAR_TOP closes activities above an existing instance in the task rather than adding a
        // second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    protected Fragment createFragment() {
        return new WizardStepOneFragment();
    }

}

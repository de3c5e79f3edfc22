/*
 * Entry point and host for wizard step three. call() sends the user back to step one without an
 * account, or to step two without Drive configuration. It opens this activity unless
 * skipWizStepThree is set, in which case it forwards to step four's routing. The activity disables
 * the action bar home button and consumes home selections.
 */
package com.avast.android.backup.app.wizard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public class WizardStepThreeActivity extends BaseSinglePaneActivity {

    /**
     * Example: account present, Drive configured and skipWizStepThree false starts this activity;
     * with the flag true, WizardStepFourActivity.call decides between step four and Home.
     */
    public static void call(Context context) {
        BackupSettingsApi settings = ServiceLocator.getService(context, BackupSettingsApi.class);
        // Each fallback goes through the earlier step's call, which runs its own checks again
        // before opening anything.
        if (!settings.hasAccount()) {
            WizardStepOneActivity.call(context);
        } else {
            if (!settings.isGDriveConfigured()) {
                WizardStepTwoActivity.call(context);
            } else {
                if (!settings.getBoolean("skipWizStepThree", false)) {
                    Intent intent = new Intent(context, WizardStepThreeActivity.class);
                    // CLEAR_TOP brings an existing instance in the task forward by closing what is
                    // above it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                } else {
                    WizardStepFourActivity.call(context);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The home icon cannot be clicked on this step.
            actionBar.setHomeButtonEnabled(false);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean superCall = false;
        switch (item.getItemId()) {
            // Home is reported as handled with no navigation; every other item goes to the base
            // class.
            case android.R.id.home:
                return true;
            default:
                superCall = super.onOptionsItemSelected(item);
                break;
        }
        return superCall;
    }

    @Override
    protected Fragment createFragment() {
        return new WizardStepThreeFragment();
    }

}

/*
 * Wizard step two, a GDriveConfigurationFragment subclass that supplies the layout, the buttons
 * and the callbacks its base class invokes. Enabling or configuring Drive moves on through
 * goToNextStep. A handled enable result broadcasts the background-settings action locally, and a
 * required setup re-enables the screen. A storage status hides the progress dialog that
 * showProgress manages through the progress field.
 */
package com.avast.android.backup.app.wizard;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import com.avast.android.backup.R;
import com.avast.android.backup.app.home.GDriveConfigurationFragment;
import com.avast.android.generic.util.CheckerHelper;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.genericbackup.service.sync.StorageStatus;

public class WizardStepTwoFragment extends GDriveConfigurationFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_wizard_info_gdrive, container, false);
        // The cast requires the layout's root view to be a ScrollView.
        if (ContextUtils.isTablet(getActivity())) {
            ((ScrollView) root).setBackgroundResource(R.color.bg_edge_color);
        }

        Button nextButton = (Button) root.findViewById(R.id.b_ok);
        nextButton.setOnClickListener(new WizardStepTwoNextListener(this));
        Button cancelButton = (Button) root.findViewById(R.id.b_cancel);
        // The second button is wired to WizardStepTwoHelpListener.
        cancelButton.setOnClickListener(new WizardStepTwoHelpListener(this));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public String getTrackingName() {
        return "/backup/wizard/gdrive";
    }

    public void goToPreviousStep() {
        // Step one's call forwards back through step two's routing when an account exists, so this
        // can reopen step two or a later step before this activity finishes.
        WizardStepOneActivity.call(getActivity());
        CheckerHelper.finishActivity(this);
    }

    public void goToNextStep() {
        // Step three's call may skip on to step four or Home when their flags are set; this
        // activity is finished afterwards either way.
        WizardStepThreeActivity.call(getActivity());
        CheckerHelper.finishActivity(this);
    }

    public void onConfigurationFinished() {
        Intent intent = new Intent("com.avast.android.generic.action.ACTION_SETTINGS_BACKGROUND");
        // LocalBroadcastManager delivers only to receivers registered in this app's process.
        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
    }

    public void onStorageStatus(StorageStatus status) {
        // The status value is not read; it only hides the progress dialog, and only while the
        // fragment is attached.
        if (isAdded()) {
            showProgress(false);
        }
    }

    public int getAccountRequestCode() {
        // Returned through getRequestCode, so both methods always give the same value.
        return 1002;
    }

    @Override
    public int getTitleResId() {
        return R.string.l_step_2_of_4;
    }

    public void onConfigurationStarted() {
    }

    /**
     * Next button: picks the Google account whose Drive is authorised; the result comes back to the base fragment
     */
    final void onNextClicked() {
        onConfigurationStarted();
        onGDriveDialogResult(false);
    }

    final void showProgress(boolean show) {
        if (show) {
            // A second show(true) while a dialog is open reuses it rather than stacking another.
            if (progress == null) {
                // Indeterminate and not cancelable by the user, so it stays until
                // showProgress(false) dismisses it.
                progress = ProgressDialog.show(getActivity(), null, getString(R.string.l_processing), true, false);
            }
        } else if (progress != null) {
            progress.dismiss();
            // Cleared after dismissing, so the next show(true) creates a fresh dialog.
            progress = null;
        }
    }

    @Override
    public int getRequestCode() {
        return getAccountRequestCode();
    }

    @Override
    public void onGDriveEnabled() {
        goToNextStep();
    }

    @Override
    public void onGDriveConfigured() {
        goToNextStep();
    }

    @Override
    public void onEnableResultHandled() {
        onConfigurationFinished();
    }

    @Override
    public void onEnableDeclined() {
        // stays on this step
    }

    @Override
    public void onSetupRequired() {
        setEnabled(true);
    }

    /**
     * Null whenever no progress dialog is showing; in this class only showProgress assigns it.
     */
    private ProgressDialog progress;
}

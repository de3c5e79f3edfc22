/*
 * Saves the wizard step three choices into the fragment's settings when Next is pressed, then
 * moves on to step four. Each media and apps checkbox becomes an ALL or NONE selection stored as
 * its enum ordinal. The step is flagged to be skipped, and the settings are committed before the
 * continue event is tracked, the next activity starts and this one finishes.
 */
package com.avast.android.backup.app.wizard;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;
import com.avast.android.genericbackup.service.upload.SelectionState;

/**
 * OnClick listener for the next button
 */
class WizardStepThreeNextListener implements View.OnClickListener {

	final WizardStepThreeFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this listener was set
	 */
	WizardStepThreeNextListener(WizardStepThreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.settings.setContactsUploadEnabled(fragment.contactsCheckBox.isChecked());
		fragment.settings.setCallUploadEnabled(fragment.contactsCheckBox.isChecked());
		fragment.settings.setSmsUploadEnabled(fragment.contactsCheckBox.isChecked());
		// Storing the ordinal ties each saved int to SelectionState's declaration order, so
		// reordering that enum changes what existing stored values mean.
		fragment.settings.setImageUploadType(fragment.imagesCheckBox.isChecked() ? SelectionState.ALL.ordinal() :
			SelectionState.NONE.ordinal());
		fragment.settings.setVideoUploadType(fragment.audioVideoCheckBox.isChecked() ? SelectionState.ALL.ordinal() :
			SelectionState.NONE.ordinal());
		fragment.settings.setAudioUploadType(fragment.audioVideoCheckBox.isChecked() ? SelectionState.ALL.ordinal() :
			SelectionState.NONE.ordinal());
		fragment.settings.setApkUploadType(fragment.appsCheckBox.isChecked() ? SelectionState.ALL.ordinal() :
			SelectionState.NONE.ordinal());
		fragment.settings.putBoolean("skipWizStepThree", true);

		fragment.settings.commit();
		fragment.backupManager.trackContinue();
		WizardStepFourActivity.call(fragment.getActivity());
		CheckerHelper.finishActivity(fragment);
	}
}

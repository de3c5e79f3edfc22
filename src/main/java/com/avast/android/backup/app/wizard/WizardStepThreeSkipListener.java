package com.avast.android.backup.app.wizard;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;

/**
 * OnClick listener for skip button
 */
class WizardStepThreeSkipListener implements View.OnClickListener {

	final WizardStepThreeFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this listener was set
	 */
	WizardStepThreeSkipListener(WizardStepThreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {

		fragment.settings.putBoolean("skipWizStepThree", true);
		fragment.settings.commit();
		fragment.backupManager.trackSkip();

		WizardStepFourActivity.call(fragment.getActivity());
		CheckerHelper.finishActivity(fragment);
	}
}

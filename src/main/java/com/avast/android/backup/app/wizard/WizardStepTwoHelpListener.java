package com.avast.android.backup.app.wizard;

import android.view.View;

import com.avast.android.generic.util.CheckerHelper;

/**
 * OnClick listener for skip button
 */
class WizardStepTwoHelpListener implements View.OnClickListener {

	final WizardStepTwoFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this listener was set
	 */
	WizardStepTwoHelpListener(WizardStepTwoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		CheckerHelper.finishActivity(fragment);
	}

}

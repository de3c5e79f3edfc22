package com.avast.android.backup.app.wizard;

import android.view.View;

/**
 * OnClick listener for the next button
 */
class WizardStepTwoNextListener implements View.OnClickListener {

	final WizardStepTwoFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this listener was set
	 */
	WizardStepTwoNextListener(WizardStepTwoFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.onNextClicked();
	}
}

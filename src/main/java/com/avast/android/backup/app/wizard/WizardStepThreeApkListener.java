/*
 * Turns the apps box back off for users without a license, tracks a premium choice for all apps
 * and shows the apps upsell dialog; licensed users keep the box checked with no further action.
 */
package com.avast.android.backup.app.wizard;

import android.widget.CompoundButton;

import com.avast.android.backup.R;
import com.avast.android.backup.util.BackupScope;
import com.avast.android.billing.PremiumHelper;
import com.avast.android.generic.flowmaker.FlowEvent;
import com.avast.android.generic.flowmaker.purchase.PremiumInfoDialog;

/**
 * OnChecked listener for the apps checkbox
 */
class WizardStepThreeApkListener implements CompoundButton.OnCheckedChangeListener {

	final WizardStepThreeFragment fragment;

	/**
	 * @param fragment {@link Fragment} for which this listener was set
	 */
	WizardStepThreeApkListener(WizardStepThreeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked && !PremiumHelper.isLicensed(fragment.getActivity())) {
			// If appsCheckBox is the box this listener watches, unchecking it calls the listener
			// again with false, which the first test skips.
			fragment.appsCheckBox.setChecked(false);
			fragment.backupManager.trackPremiumChoice(BackupScope.ALL_APPS);
			PremiumInfoDialog.show(fragment.getActivity().getSupportFragmentManager(), R.string.l_upsell_apks, FlowEvent.UPSELL_APKS);
		}

	}
}

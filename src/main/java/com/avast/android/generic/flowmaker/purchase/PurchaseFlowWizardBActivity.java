/*
 * Purchase flow variant B for use inside a wizard: it uses its own layout and flow tag, and it
 * removes the home and up navigation that the base activity enables.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.chilli.StringResources;
import com.avast.android.generic.flowmaker.Colors;
import com.avast.android.generic.flowmaker.Layouts;
import com.avast.android.generic.flowmaker.Strings;
import com.avast.android.generic.util.ContextUtils;

public class PurchaseFlowWizardBActivity extends PurchaseFlowActivity {
	@Override
	protected int getLayoutResId() {
		return Layouts.purchaseFlowWizardB;
	}

	@Override
	protected String getFlowTag() {
		return "flow/b_in_wizard";
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// super.onCreate must run first, because it sets the action bar's display options that are
		// overridden below.
		super.onCreate(savedInstanceState);

		// tailor actionbar for this context
		final ActionBar actionbar = getSupportActionBar();
		// Turning off home and up leaves the title as the only navigation-free content; the title
		// is set again in the same colour after the changes.
		actionbar.setHomeButtonEnabled(false);
		actionbar.setDisplayHomeAsUpEnabled(false);
		final int color = getResources().getColor(Colors.actionBarTitle);
		actionbar.setTitle(ContextUtils.colorText(StringResources.getString(Strings.premiumTitle), color));
	}
}

/*
 * Variant of the purchase flow shown inside a wizard. It uses its own layout and flow tag and
 * turns off the action bar's home and up navigation after the base activity is created.
 */
package com.avast.android.generic.flowmaker.purchase;

import android.os.Bundle;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.generic.flowmaker.FlowLayouts;

public class PurchaseFlowWizardActivity extends PurchaseFlowActivity {

    @Override
    protected String getFlowTag() {
        return "flow/a_in_wizard";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first, since the support action bar is read right after it.
        super.onCreate(savedInstanceState);

        final ActionBar actionBar = getSupportActionBar();
        // With both turned off, the action bar home icon neither responds to taps nor shows an up
        // arrow.
        actionBar.setHomeButtonEnabled(false);
        actionBar.setDisplayHomeAsUpEnabled(false);
    }

    @Override
    protected int getLayoutResId() {
        return FlowLayouts.activity_purchase_flow_wizard;
    }
}

/*
 * Purchase flow variant B, which differs from the base only in its layout and its flow tag.
 */
package com.avast.android.generic.flowmaker.purchase;

import com.avast.android.generic.flowmaker.Layouts;

public class PurchaseFlowBActivity extends PurchaseFlowActivity {
	@Override
	protected int getLayoutResId() {
		return Layouts.purchaseFlowB;
	}

	@Override
	protected String getFlowTag() {
		return "flow/b";
	}
}

package com.avast.android.generic;

public final class Dimens {

	public static final int a = R.dimen.billing_item_margin_wide;

	public static final int b = R.dimen.billing_item_margin;

}

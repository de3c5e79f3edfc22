package com.avast.android.generic;

public final class Colors {

	public static final int h = R.color.subscription_text_normal;

	public static final int j = R.color.subscription_text_warning;

	public static final int subscription_invalid = R.color.subscription_invalid;

	public static final int subscription_valid = R.color.subscription_valid;

}

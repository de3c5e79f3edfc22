package com.avast.android.generic;

public final class Drawables {

	public static final int a = R.drawable.welcome_premium_icon;

	public static final int actionBarBackground = R.drawable.action_bar_background;

	public static final int actionBarIcon = R.drawable.action_bar_icon;

	public static final int button_subscription = R.drawable.button_subscription;

	public static final int button_subscription_not_available = R.drawable.button_subscription_not_available;

	public static final int button_subscription_unknown = R.drawable.button_subscription_unknown;

	public static final int i = R.drawable.welcome_premium_action_bar;

	public static final int ic_subscription_not_available = R.drawable.ic_subscription_not_available;

	public static final int ic_subscription_unknown = R.drawable.ic_subscription_unknown;

	public static final int ic_subscription_valid = R.drawable.ic_subscription_valid;

}

package com.avast.android.generic;

public final class Menus {

	public static final int c = R.menu.subscription_premium_menu;

}

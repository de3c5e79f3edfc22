package com.avast.android.generic;

public final class Layouts {

	public static final int L = R.layout.subscription_product_information;

	public static final int V = R.layout.subscription_product_header;

	public static final int b = R.layout.subscription_product_button_plain;

	public static final int c = R.layout.subscription_product_button;

	public static final int dialog_change_password = R.layout.dialog_change_password;

	public static final int dialog_voucher = R.layout.dialog_voucher;

	public static final int e = R.layout.subscription_menu_action;

	public static final int f = R.layout.subscription_product_dialog;

	public static final int fragment_sign_in_picker = R.layout.fragment_sign_in_picker;

	public static final int fragment_welcome_premium = R.layout.fragment_welcome_premium;

	public static final int row = R.layout.row;

	public static final int rowImage = R.layout.row_image;

	public static final int subscription_button = R.layout.subscription_button;

	public static final int subscription_row = R.layout.subscription_row;

	public static final int y = R.layout.fragment_subscription;

}

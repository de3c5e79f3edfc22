package com.avast.android.generic;

public final class Ids {

	public static final int K = R.id.subscription_refresh;

	public static final int N = R.id.subscription_menu_button;

	public static final int Q = R.id.subscription_banner;

	public static final int W = R.id.subscription_message;

	public static final int aA = R.id.menu_premium;

	public static final int aK = R.id.msg_subscription_first;

	public static final int aL = R.id.msg_subscription_second;

	public static final int aY = R.id.subscription_account_text;

	public static final int aZ = R.id.subscription_account_layout;

	public static final int bb = R.id.subscription_banner_action;

	public static final int bk = R.id.subscription_manage;

	public static final int bl = R.id.subscription_restore;

	public static final int bm = R.id.subscription_list_container;

	public static final int bn = R.id.subscription_message_layout;

	public static final int bo = R.id.subscription_active_layout;

	public static final int bq = R.id.subscription_status;

	public static final int br = R.id.subscription_details;

	public static final int bs = R.id.subscription_products;

	public static final int bt = R.id.subscription_progress_layout;

	public static final int bu = R.id.subscription_progress;

	public static final int bv = R.id.subscription_expiry;

	public static final int d = R.id.product_dialog_progress;

	public static final int e = R.id.product_dialog_web;

	public static final int extraImage = R.id.extraImage;

	public static final int icon = R.id.icon;

	public static final int message_change_password_cancelled = R.id.message_change_password_cancelled;

	public static final int message_voucher_cancelled = R.id.message_voucher_cancelled;

	public static final int password_confirm_input = R.id.password_confirm_input;

	public static final int password_error_text = R.id.password_error_text;

	public static final int password_first_indicator = R.id.password_first_indicator;

	public static final int password_hint_link = R.id.password_hint_link;

	public static final int password_hint_text = R.id.password_hint_text;

	public static final int password_input = R.id.password_input;

	public static final int password_second_indicator = R.id.password_second_indicator;

	public static final int sign_in_option_one = R.id.sign_in_option_one;

	public static final int sign_in_option_three = R.id.sign_in_option_three;

	public static final int sign_in_option_two = R.id.sign_in_option_two;

	public static final int subscribe_button = R.id.subscribe_button;

	public static final int subscribe_progress = R.id.subscribe_progress;

	public static final int subscription_row_icon = R.id.subscription_row_icon;

	public static final int subscription_row_progress = R.id.subscription_row_progress;

	public static final int subscription_row_title = R.id.subscription_row_title;

	public static final int subtitle = R.id.subtitle;

	public static final int title = R.id.title;

	public static final int voucher_code_input = R.id.voucher_code_input;

	public static final int voucher_error_text = R.id.voucher_error_text;

	public static final int voucher_status_icon = R.id.voucher_status_icon;

	public static final int welcome_premium_activate = R.id.welcome_premium_activate;

	public static final int welcome_premium_activated_panel = R.id.welcome_premium_activated_panel;

	public static final int welcome_premium_link = R.id.welcome_premium_link;

	public static final int welcome_premium_linked_panel = R.id.welcome_premium_linked_panel;

	public static final int welcome_premium_purchase = R.id.welcome_premium_purchase;

	public static final int welcome_premium_restore = R.id.welcome_premium_restore;

	public static final int welcome_premium_restored_panel = R.id.welcome_premium_restored_panel;

	public static final int welcome_premium_sign_in = R.id.welcome_premium_sign_in;

	public static final int welcome_premium_signed_in_label = R.id.welcome_premium_signed_in_label;

	public static final int welcome_premium_signed_in_panel = R.id.welcome_premium_signed_in_panel;

	public static final int welcome_premium_terms = R.id.welcome_premium_terms;

}

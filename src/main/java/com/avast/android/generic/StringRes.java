package com.avast.android.generic;

public final class StringRes {

	public static final int N = R.string.subscription_cancel;

	public static final int ax = R.string.subscription_continue;

	public static final int bD = R.string.subscription_expiry_unlimited;

	public static final int bV = R.string.subscription_message_restored;

	public static final int bW = R.string.subscription_restore_message;

	public static final int cA = R.string.subscription_product_monthly;

	public static final int cB = R.string.subscription_product_yearly;

	public static final int cC = R.string.subscription_status_failed;

	public static final int cD = R.string.subscription_status_purchasing;

	public static final int cF = R.string.subscription_expiry_valid_until;

	public static final int cH = R.string.subscription_expiry_expired_on;

	public static final int cK = R.string.subscription_menu_premium;

	public static final int cL = R.string.subscription_manage_confirm;

	public static final int cO = R.string.welcome_premium_title;

	public static final int cancel = R.string.cancel;

	public static final int ce = R.string.subscription_buy;

	public static final int change_password_title = R.string.change_password_title;

	public static final int cq = R.string.subscription_product_dialog_title;

	public static final int cr = R.string.subscription_product_savings;

	public static final int cs = R.string.subscription_restore_title;

	public static final int cv = R.string.subscription_status_checking;

	public static final int cz = R.string.subscription_product_price;

	public static final int defaultButtonText = R.string.defaultButtonText;

	public static final int defaultErrorMessage = R.string.defaultErrorMessage;

	public static final int defaultErrorTitle = R.string.defaultErrorTitle;

	public static final int dialog_ok = R.string.dialog_ok;

	public static final int eg = R.string.subscription_store_unavailable;

	public static final int msg_account_not_recoverable = R.string.msg_account_not_recoverable;

	public static final int msg_account_validation_failed = R.string.msg_account_validation_failed;

	public static final int msg_billing_not_available = R.string.msg_billing_not_available;

	public static final int msg_generic_failure = R.string.msg_generic_failure;

	public static final int msg_license_expired = R.string.msg_license_expired;

	public static final int msg_license_invalid = R.string.msg_license_invalid;

	public static final int msg_no_connection = R.string.msg_no_connection;

	public static final int msg_no_google_account = R.string.msg_no_google_account;

	public static final int msg_non_unique_guid = R.string.msg_non_unique_guid;

	public static final int msg_restore_failed = R.string.msg_restore_failed;

	public static final int msg_restore_too_often = R.string.msg_restore_too_often;

	public static final int msg_too_many_accounts = R.string.msg_too_many_accounts;

	public static final int msg_too_many_guids = R.string.msg_too_many_guids;

	public static final int msg_voucher_consumed = R.string.msg_voucher_consumed;

	public static final int msg_voucher_locked = R.string.msg_voucher_locked;

	public static final int msg_voucher_unknown = R.string.msg_voucher_unknown;

	public static final int msg_voucher_wrong_license = R.string.msg_voucher_wrong_license;

	public static final int no_network_message = R.string.no_network_message;

	public static final int ok = R.string.ok;

	public static final int password_hint_hide = R.string.password_hint_hide;

	public static final int password_hint_show = R.string.password_hint_show;

	public static final int purchase_button_text = R.string.purchase_button_text;

	public static final int purchase_option_default = R.string.purchase_option_default;

	public static final int purchase_option_premium = R.string.purchase_option_premium;

	public static final int purchase_option_trial = R.string.purchase_option_trial;

	public static final int sign_in_title = R.string.sign_in_title;

	public static final int signed_in_as = R.string.signed_in_as;

	public static final int subscriptionTitle = R.string.subscriptionTitle;

	public static final int subscription_none = R.string.subscription_none;

	public static final int subscription_not_available = R.string.subscription_not_available;

	public static final int subscription_row_none = R.string.subscription_row_none;

	public static final int subscription_row_not_available = R.string.subscription_row_not_available;

	public static final int subscription_row_unknown = R.string.subscription_row_unknown;

	public static final int subscription_row_unknown_summary = R.string.subscription_row_unknown_summary;

	public static final int subscription_row_valid = R.string.subscription_row_valid;

	public static final int subscription_unknown = R.string.subscription_unknown;

	public static final int subscription_unlimited = R.string.subscription_unlimited;

	public static final int subscription_valid = R.string.subscription_valid;

	public static final int subscription_valid_until = R.string.subscription_valid_until;

	public static final int voucher_title = R.string.voucher_title;

}

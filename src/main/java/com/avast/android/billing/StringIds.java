/*
 * Gives billing code short names for its string resources: most fields alias an R.string billing_
 * entry, while two hold literal ints set in a static block.
 */
package com.avast.android.billing;

import com.avast.android.backup.R;

public final class StringIds
{
  /**
   * STRING_FIRST and STRING_SECOND take their values in the static block, not from R, so they are
   * not compile-time constants and do not follow changes to the resource table.
   */
  public static final int STRING_FIRST;
  public static final int STRING_SECOND;
  /**
   * Each alias drops the billing_ prefix of its resource and may change case, e.g. BILLING_TITLE
   * reads R.string.billing_billing_title and errorDialogTitle reads billing_error_dialog_title.
   */
  public static final int BILLING_TITLE = R.string.billing_billing_title;
  public static final int CARRIER_BILLING_LABEL = R.string.billing_carrier_billing_label;
  public static final int CREDIT_CARD_LABEL = R.string.billing_credit_card_label;
  public static final int DEFAULT_METHOD_DESCRIPTION = R.string.billing_default_method_description;
  public static final int DEFAULT_METHOD_NAME = R.string.billing_default_method_name;
  public static final int button_buy = R.string.billing_button_buy;
  public static final int button_cancel = R.string.billing_button_cancel;
  public static final int button_get_free = R.string.billing_button_get_free;
  public static final int continueAntiTheft = R.string.billing_continue_anti_theft;
  public static final int continueBackup = R.string.billing_continue_backup;
  public static final int continueDefault = R.string.billing_continue_default;
  public static final int details_collapse = R.string.billing_details_collapse;
  public static final int details_expand = R.string.billing_details_expand;
  /**
   * The three errorDialog fields supply title, message and button text for one dialog.
   */
  public static final int errorDialogButton = R.string.billing_error_dialog_button;
  public static final int errorDialogMessage = R.string.billing_error_dialog_message;
  public static final int errorDialogTitle = R.string.billing_error_dialog_title;
  public static final int error_billing_unavailable_message = R.string.billing_error_billing_unavailable_message;
  public static final int error_billing_unavailable_title = R.string.billing_error_billing_unavailable_title;
  public static final int free_product_confirmation = R.string.billing_free_product_confirmation;
  public static final int menu_voucher_title = R.string.billing_menu_voucher_title;
  public static final int no_products_available = R.string.billing_no_products_available;
  public static final int premium_expires_in = R.string.billing_premium_expires_in;
  public static final int premium_renews_in = R.string.billing_premium_renews_in;
  public static final int premium_unlimited = R.string.billing_premium_unlimited;
  public static final int price_format = R.string.billing_price_format;
  public static final int price_monthly = R.string.billing_price_monthly;
  public static final int price_yearly = R.string.billing_price_yearly;
  public static final int purchase_flow_failed = R.string.billing_purchase_flow_failed;
  public static final int save_percent = R.string.billing_save_percent;
  /**
   * The three status_ fields name loading, processing and purchasing messages as separate
   * resources.
   */
  public static final int status_loading = R.string.billing_status_loading;
  public static final int status_processing = R.string.billing_status_processing;
  public static final int status_purchasing = R.string.billing_status_purchasing;
  /**
   * subscriptionTitle and subscription_title hold the same id, billing_subscription_title, so code
   * using either name shows the same text.
   */
  public static final int subscriptionTitle = R.string.billing_subscription_title;
  public static final int subscription_title = R.string.billing_subscription_title;
  /**
   * voucherCodeError and the three voucherDialog fields share the billing_voucher_ resource
   * prefix.
   */
  public static final int voucherCodeError = R.string.billing_voucher_code_error;
  public static final int voucherDialogNegative = R.string.billing_voucher_dialog_negative;
  public static final int voucherDialogPositive = R.string.billing_voucher_dialog_positive;
  public static final int voucherDialogTitle = R.string.billing_voucher_dialog_title;
  /**
   * The web_purchase_ group holds one cancel message and eleven error_ variants; adding an error
   * means a new resource plus a field here.
   */
  public static final int web_purchase_canceled = R.string.billing_web_purchase_canceled;
  public static final int web_purchase_error_disabled = R.string.billing_web_purchase_error_disabled;
  public static final int web_purchase_error_failed = R.string.billing_web_purchase_error_failed;
  public static final int web_purchase_error_no_head_room = R.string.billing_web_purchase_error_no_head_room;
  public static final int web_purchase_error_out_of_stock = R.string.billing_web_purchase_error_out_of_stock;
  public static final int web_purchase_error_partner_code = R.string.billing_web_purchase_error_partner_code;
  public static final int web_purchase_error_payment_attempt = R.string.billing_web_purchase_error_payment_attempt;
  public static final int web_purchase_error_product_unavailable = R.string.billing_web_purchase_error_product_unavailable;
  public static final int web_purchase_error_unknown = R.string.billing_web_purchase_error_unknown;
  public static final int web_purchase_error_voucher_assigned = R.string.billing_web_purchase_error_voucher_assigned;
  public static final int web_purchase_error_voucher_disabled = R.string.billing_web_purchase_error_voucher_disabled;
  public static final int web_purchase_error_voucher_expired = R.string.billing_web_purchase_error_voucher_expired;
  public static final int welcomeContinue = R.string.billing_welcome_continue;
  public static final int welcomeLicenseInfo = R.string.billing_welcome_license_info;

  /**
   * Runs once at class initialization and is the only place the two literal STRING_ values are
   * set.
   */
  static
  {
    STRING_FIRST = 2131820548;
    STRING_SECOND = 2131820554;
  }
}

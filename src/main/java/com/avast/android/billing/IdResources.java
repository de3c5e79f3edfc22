package com.avast.android.billing;

import com.avast.android.backup.R;

/**
 * Ids of the billing views, by the names the billing code gives them.
 */
public final class IdResources {

    public static final int info_section = R.id.billing_info_section;
    public static final int promo_frame = R.id.billing_promo_frame;
    public static final int promo_link = R.id.billing_promo_link;
    public static final int purchase_overlay = R.id.billing_purchase_overlay;
    public static final int error_text = R.id.billing_error_text;
    public static final int restore_button = R.id.billing_restore_button;
    public static final int purchase_button = R.id.billing_purchase_button;
    public static final int list_container = R.id.billing_list_container;
    public static final int product_container = R.id.billing_product_container;
    public static final int progress_container = R.id.billing_progress_container;
    public static final int loading_panel = R.id.billing_loading_panel;
    public static final int status_text = R.id.billing_status_text;
    public static final int result_panel = R.id.billing_result_panel;
    public static final int expiry_text = R.id.billing_expiry_text;
    public static final int confirm_button = R.id.billing_confirm_button;
    public static final int footer_layout = R.id.billing_footer_layout;
    public static final int details_holder = R.id.billing_details_holder;
    public static final int scroll_view = R.id.billing_scroll_view;
    public static final int details_link = R.id.billing_details_link;
    public static final int menu_voucher = R.id.billing_menu_voucher;
    public static final int voucher_dialog_canceled = R.id.billing_voucher_dialog_canceled;
    public static final int voucher_code_entered = R.id.billing_voucher_code_entered;
    public static final int web_view = R.id.billing_web_view;
    public static final int web_progress = R.id.billing_web_progress;
    public static final int voucherDialogCancelled = R.id.billing_voucher_dialog_canceled;
    public static final int voucherCodeInput = R.id.billing_voucherCodeInput;
    public static final int voucherStatusIcon = R.id.billing_voucherStatusIcon;
    public static final int voucherMessage = R.id.billing_voucherMessage;
    public static final int webPurchaseProgress = R.id.billing_webPurchaseProgress;
    public static final int webPurchaseWebView = R.id.billing_webPurchaseWebView;
    public static final int spinner_image = R.id.billing_spinner_image;
    public static final int spinner_image_reverse = R.id.billing_spinner_image_reverse;
    public static final int top_content = R.id.billing_top_content;
    public static final int cancel_button = R.id.billing_cancel_button;
    public static final int get_button = R.id.billing_get_button;
    public static final int overlay = R.id.billing_overlay;
    public static final int message = R.id.billing_message;
    public static final int progress_bar = R.id.billing_progress_bar;
    public static final int menu_subscription = R.id.billing_menu_subscription;
    public static final int welcomeContinueButton = R.id.billing_welcomeContinueButton;
    public static final int welcomeAccountButton = R.id.billing_welcomeAccountButton;
    public static final int welcomeBackupButton = R.id.billing_welcomeBackupButton;
    public static final int welcomeAntiTheftButton = R.id.billing_welcomeAntiTheftButton;
    public static final int welcomeLicenseButton = R.id.billing_welcomeLicenseButton;
    public static final int welcomeAccountInfo = R.id.billing_welcomeAccountInfo;
    public static final int welcomeBackupInfo = R.id.billing_welcomeBackupInfo;
    public static final int welcomeAntiTheftInfo = R.id.billing_welcomeAntiTheftInfo;
    public static final int welcomeLicenseInfo = R.id.billing_welcomeLicenseInfo;
    public static final int welcomeAboutText = R.id.billing_welcomeAboutText;
    public static final int welcomeLicenseText = R.id.billing_welcomeLicenseText;
    public static final int fragment_container = R.id.billing_fragment_container;
    public static final int purchase_method_title = R.id.billing_purchase_method_title;
    public static final int purchase_method_subtitle = R.id.billing_purchase_method_subtitle;
    public static final int purchase_method_check = R.id.billing_purchase_method_check;
    public static final int voucher_code = R.id.billing_voucher_code;
    public static final int voucher_status_icon = R.id.billing_voucher_status_icon;
    public static final int voucher_status_text = R.id.billing_voucher_status_text;
    public static final int retry_button = R.id.billing_retry_button;
    public static final int error_message = R.id.billing_error_message;
    public static final int purchase_options = R.id.billing_purchase_options;
    public static final int purchase_method_layout = R.id.billing_purchase_method_layout;
    public static final int purchase_method_name = R.id.billing_purchase_method_name;
    public static final int purchase_method_description = R.id.billing_purchase_method_description;
    public static final int purchase_options_hint = R.id.billing_purchase_options_hint;
    public static final int continue_button = R.id.billing_continue_button;
    public static final int purchase_content = R.id.billing_purchase_content;
    public static final int existing_subscription_text = R.id.billing_existing_subscription_text;
    public static final int n = R.id.billing_subscription_button_button;
    public static final int o = R.id.billing_subscription_button_progress;
    public static final int E = R.id.billing_promo_crouton;
    public static final int C = R.id.billing_promo_crouton_close;
    public static final int MENU_VOUCHER = R.id.billing_menu_billing_voucher;
    public static final int CONTAINER = R.id.billing_billing_container;

    private IdResources() {
    }
}

package com.avast.android.generic;

public final class ViewIds {

	public static final int aboutAppName = R.id.aboutAppName;

	public static final int aboutFeedback = R.id.aboutFeedback;

	public static final int aboutVersion = R.id.aboutVersion;

	public static final int accountContinue = R.id.accountContinue;

	public static final int accountLogin = R.id.accountLogin;

	public static final int accountMessage = R.id.accountMessage;

	public static final int account_settings_fragment = R.id.account_settings_fragment;

	public static final int button = R.id.button;

	public static final int checkBox = R.id.checkBox;

	public static final int customNumber = R.id.customNumber;

	public static final int editText = R.id.editText;

	public static final int email = R.id.email;

	public static final int eulaAgree = R.id.eulaAgree;

	public static final int eulaDisagree = R.id.eulaDisagree;

	public static final int eulaLink = R.id.eulaLink;

	public static final int eulaShareCheckBox = R.id.eulaShareCheckBox;

	public static final int eulaSharingLayout = R.id.eulaSharingLayout;

	public static final int eulaTabletOnly = R.id.eulaTabletOnly;

	public static final int eulaText = R.id.eulaText;

	public static final int eulaToggle = R.id.eulaToggle;

	public static final int extraImage = R.id.extraImage;

	public static final int feedbackCancel = R.id.feedbackCancel;

	public static final int feedbackEmail = R.id.feedbackEmail;

	public static final int feedbackIncludeLogs = R.id.feedbackIncludeLogs;

	public static final int feedbackMessage = R.id.feedbackMessage;

	public static final int feedbackSend = R.id.feedbackSend;

	public static final int feedbackTarget = R.id.feedbackTarget;

	public static final int feedbackWarning = R.id.feedbackWarning;

	public static final int icon = R.id.icon;

	public static final int itemName = R.id.itemName;

	public static final int keyboard = R.id.keyboard;

	public static final int languageChanged = R.id.languageChanged;

	public static final int message_account_changed = R.id.message_account_changed;

	public static final int new_pin = R.id.new_pin;

	public static final int new_pin_confirm = R.id.new_pin_confirm;

	public static final int notificationCount = R.id.notificationCount;

	public static final int notificationInfo = R.id.notificationInfo;

	public static final int notificationText = R.id.notificationText;

	public static final int notificationTitle = R.id.notificationTitle;

	public static final int notification_action = R.id.notification_action;

	public static final int notification_icon = R.id.notification_icon;

	public static final int notification_text = R.id.notification_text;

	public static final int notification_time = R.id.notification_time;

	public static final int notification_title = R.id.notification_title;

	public static final int password = R.id.password;

	public static final int password_confirm = R.id.password_confirm;

	public static final int pick_contact = R.id.pick_contact;

	public static final int pinLockRequest = R.id.pinLockRequest;

	public static final int pin_dialog_cancelled = R.id.pin_dialog_cancelled;

	public static final int pin_dialog_confirmed = R.id.pin_dialog_confirmed;

	public static final int pin_dot_1 = R.id.pin_dot_1;

	public static final int pin_dot_2 = R.id.pin_dot_2;

	public static final int pin_dot_3 = R.id.pin_dot_3;

	public static final int pin_dot_4 = R.id.pin_dot_4;

	public static final int pin_dot_5 = R.id.pin_dot_5;

	public static final int pin_dot_6 = R.id.pin_dot_6;

	public static final int pin_dots = R.id.pin_dots;

	public static final int pin_forgot = R.id.pin_forgot;

	public static final int recovery_number = R.id.recovery_number;

	public static final int reset_password_button = R.id.reset_password_button;

	public static final int rtlConverted = R.id.rtlConverted;

	public static final int satisfactionClose = R.id.satisfactionClose;

	public static final int satisfactionForm = R.id.satisfactionForm;

	public static final int satisfactionSend = R.id.satisfactionSend;

	public static final int touchBlockerTag = R.id.touchBlockerTag;

	public static final int web_disconnect_hint = R.id.web_disconnect_hint;

}

package com.avast.android.generic;

public final class LayoutIds {

	public static final int aboutFragment = R.layout.about_fragment;

	public static final int account_disconnect_dialog = R.layout.account_disconnect_dialog;

	public static final int account_login_dialog = R.layout.account_login_dialog;

	public static final int account_register_dialog = R.layout.account_register_dialog;

	public static final int blackButtonRow = R.layout.black_button_row;

	public static final int checkBoxRow = R.layout.check_box_row;

	public static final int contextDialogItem = R.layout.context_dialog_item;

	public static final int defaultNotification = R.layout.default_notification;

	public static final int dialog_new_pin = R.layout.dialog_new_pin;

	public static final int dialog_recovery_number = R.layout.dialog_recovery_number;

	public static final int editTextRow = R.layout.edit_text_row;

	public static final int emailSuggestionItem = R.layout.email_suggestion_item;

	public static final int email_dropdown_item = R.layout.email_dropdown_item;

	public static final int feedbackFragment = R.layout.feedback_fragment;

	public static final int fragment_enter_pin = R.layout.fragment_enter_pin;

	public static final int icsNotification = R.layout.ics_notification;

	public static final int nextRow = R.layout.next_row;

	public static final int notification_item = R.layout.notification_item;

	public static final int pin_keyboard = R.xml.pin_keyboard;

	public static final int pin_keyboard_u20i = R.xml.pin_keyboard_u20i;

	public static final int satisfactionFeedback = R.layout.satisfaction_feedback;

	public static final int satisfactionFragment = R.layout.satisfaction_fragment;

	public static final int wizardAccount = R.layout.wizard_account;

	public static final int wizardEula = R.layout.wizard_eula;

}

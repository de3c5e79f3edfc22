package com.avast.android.generic;

public final class StringIds {

	public static final int aboutTitle = R.string.aboutTitle;

	public static final int accountSkip = R.string.accountSkip;

	public static final int account_connected_as = R.string.account_connected_as;

	public static final int account_dialog_message = R.string.account_dialog_message;

	public static final int account_dialog_negative = R.string.account_dialog_negative;

	public static final int account_dialog_positive = R.string.account_dialog_positive;

	public static final int account_dialog_title = R.string.account_dialog_title;

	public static final int account_not_connected = R.string.account_not_connected;

	public static final int backgroundDataDisabled = R.string.backgroundDataDisabled;

	public static final int backupNotUpToDate = R.string.backupNotUpToDate;

	public static final int button_cancel = R.string.button_cancel;

	public static final int button_ok = R.string.button_ok;

	public static final int byteUnit = R.string.byteUnit;

	public static final int c2dmError = R.string.c2dmError;

	public static final int c2dmErrorFromGoogle = R.string.c2dmErrorFromGoogle;

	public static final int c2dm_removed_message = R.string.c2dm_removed_message;

	public static final int cancel = R.string.cancel;

	public static final int checkFailedWithError = R.string.checkFailedWithError;

	public static final int checkPassed = R.string.checkPassed;

	public static final int checkingConfiguration = R.string.checkingConfiguration;

	public static final int checkingConnectivity = R.string.checkingConnectivity;

	public static final int checkingCredentials = R.string.checkingCredentials;

	public static final int checkingRegistration = R.string.checkingRegistration;

	public static final int checkingSystem = R.string.checkingSystem;

	public static final int clientTooOld = R.string.clientTooOld;

	public static final int connecting_progress = R.string.connecting_progress;

	public static final int dataNotAllowed = R.string.dataNotAllowed;

	public static final int defaultLanguage = R.string.defaultLanguage;

	public static final int deviceDeprecated = R.string.deviceDeprecated;

	public static final int deviceNotActivated = R.string.deviceNotActivated;

	public static final int deviceNotFound = R.string.deviceNotFound;

	public static final int disconnect_cancel = R.string.disconnect_cancel;

	public static final int disconnect_confirm = R.string.disconnect_confirm;

	public static final int disconnect_dialog_title = R.string.disconnect_dialog_title;

	public static final int eulaHide = R.string.eulaHide;

	public static final int eulaShow = R.string.eulaShow;

	public static final int eulaTitle = R.string.eulaTitle;

	public static final int eulaUrl = R.string.eulaUrl;

	public static final int feedbackSendFailed = R.string.feedbackSendFailed;

	public static final int feedbackSent = R.string.feedbackSent;

	public static final int feedbackTitle = R.string.feedbackTitle;

	public static final int fileSizeUnit = R.string.fileSizeUnit;

	public static final int fridayLong = R.string.fridayLong;

	public static final int fridayNarrow = R.string.fridayNarrow;

	public static final int fridayShort = R.string.fridayShort;

	public static final int gigabyteUnit = R.string.gigabyteUnit;

	public static final int help = R.string.help;

	public static final int invalidBackupFormat = R.string.invalidBackupFormat;

	public static final int invalidEmail = R.string.invalidEmail;

	public static final int invalidResponse = R.string.invalidResponse;

	public static final int invalid_email = R.string.invalid_email;

	public static final int kilobyteUnit = R.string.kilobyteUnit;

	public static final int languageSummary = R.string.languageSummary;

	public static final int login_button = R.string.login_button;

	public static final int login_dialog_title = R.string.login_dialog_title;

	public static final int megabyteUnit = R.string.megabyteUnit;

	public static final int messageTooShort = R.string.messageTooShort;

	public static final int missingAccountData = R.string.missingAccountData;

	public static final int missingCredentials = R.string.missingCredentials;

	public static final int missingServerToken = R.string.missingServerToken;

	public static final int mondayLong = R.string.mondayLong;

	public static final int mondayNarrow = R.string.mondayNarrow;

	public static final int mondayShort = R.string.mondayShort;

	public static final int networkSetupMissing = R.string.networkSetupMissing;

	public static final int noBackup = R.string.noBackup;

	public static final int noC2dmIdOnServer = R.string.noC2dmIdOnServer;

	public static final int noDataConnection = R.string.noDataConnection;

	public static final int noInternetMessage = R.string.noInternetMessage;

	public static final int noInternetSettings = R.string.noInternetSettings;

	public static final int noInternetTitle = R.string.noInternetTitle;

	public static final int noNetworkConnection = R.string.noNetworkConnection;

	public static final int noProxy = R.string.noProxy;

	public static final int noWifi = R.string.noWifi;

	public static final int notRegisteredForC2dm = R.string.notRegisteredForC2dm;

	public static final int otherAccountFound = R.string.otherAccountFound;

	public static final int password_too_short = R.string.password_too_short;

	public static final int passwords_do_not_match = R.string.passwords_do_not_match;

	public static final int pin_activate_button = R.string.pin_activate_button;

	public static final int pin_activate_message = R.string.pin_activate_message;

	public static final int pin_activate_negative_button = R.string.pin_activate_negative_button;

	public static final int pin_activate_title = R.string.pin_activate_title;

	public static final int pin_disable_message = R.string.pin_disable_message;

	public static final int pin_disable_title = R.string.pin_disable_title;

	public static final int pin_mismatch = R.string.pin_mismatch;

	public static final int pin_new_message = R.string.pin_new_message;

	public static final int pin_new_title = R.string.pin_new_title;

	public static final int pin_not_numeric = R.string.pin_not_numeric;

	public static final int pin_recovery_message = R.string.pin_recovery_message;

	public static final int pin_recovery_send = R.string.pin_recovery_send;

	public static final int pin_recovery_sent = R.string.pin_recovery_sent;

	public static final int pin_recovery_sms = R.string.pin_recovery_sms;

	public static final int pin_recovery_title = R.string.pin_recovery_title;

	public static final int pin_recovery_unavailable = R.string.pin_recovery_unavailable;

	public static final int pin_too_short = R.string.pin_too_short;

	public static final int pin_too_weak = R.string.pin_too_weak;

	public static final int pin_wrong = R.string.pin_wrong;

	public static final int recovery_number_emergency = R.string.recovery_number_emergency;

	public static final int recovery_number_invalid = R.string.recovery_number_invalid;

	public static final int recovery_number_ok = R.string.recovery_number_ok;

	public static final int recovery_number_title = R.string.recovery_number_title;

	public static final int recovery_number_too_short = R.string.recovery_number_too_short;

	public static final int register_button = R.string.register_button;

	public static final int register_dialog_title = R.string.register_dialog_title;

	public static final int registrationTimeout = R.string.registrationTimeout;

	public static final int relogin = R.string.relogin;

	public static final int reregister = R.string.reregister;

	public static final int retry = R.string.retry;

	public static final int satisfactionTitle = R.string.satisfactionTitle;

	public static final int saturdayLong = R.string.saturdayLong;

	public static final int saturdayNarrow = R.string.saturdayNarrow;

	public static final int saturdayShort = R.string.saturdayShort;

	public static final int sendingProgress = R.string.sendingProgress;

	public static final int skipBackupCheck = R.string.skipBackupCheck;

	public static final int sundayLong = R.string.sundayLong;

	public static final int sundayNarrow = R.string.sundayNarrow;

	public static final int sundayShort = R.string.sundayShort;

	public static final int systemCheckFailed = R.string.systemCheckFailed;

	public static final int thursdayLong = R.string.thursdayLong;

	public static final int thursdayNarrow = R.string.thursdayNarrow;

	public static final int thursdayShort = R.string.thursdayShort;

	public static final int tuesdayLong = R.string.tuesdayLong;

	public static final int tuesdayNarrow = R.string.tuesdayNarrow;

	public static final int tuesdayShort = R.string.tuesdayShort;

	public static final int waitingForRegistration = R.string.waitingForRegistration;

	public static final int wednesdayLong = R.string.wednesdayLong;

	public static final int wednesdayNarrow = R.string.wednesdayNarrow;

	public static final int wednesdayShort = R.string.wednesdayShort;

}

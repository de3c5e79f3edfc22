package com.avast.android.backup.app.home;

/**
 * Actions for the home alert button.
 */
enum HomeCardAction {
    /**
     * Browse backup error log.
     */
    BROWSE_ERROR_LOG,

    /**
     * Only clear the message without any action.
     */
    CLEAR_MESSAGE,

    /**
     * Let user re-configure Google Drive.
     */
    RECONFIGURE_GDRIVE,

    /**
     * User should set the default SMS app
     */
    SET_DEFAULT_SMS_APP

}

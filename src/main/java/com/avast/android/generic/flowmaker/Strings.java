package com.avast.android.generic.flowmaker;

import com.avast.android.backup.R;

/**
 * Texts of the purchase flows.
 */
public final class Strings {

    public static final int adrepDescription = R.string.flow_adrepDescription;
    public static final int adrepTitle = R.string.flow_adrepTitle;
    public static final int antiTheftDescription = R.string.flow_antiTheftDescription;
    public static final int antiTheftTitle = R.string.flow_antiTheftTitle;
    public static final int applockingDescription = R.string.flow_applockingDescription;
    public static final int applockingTitle = R.string.flow_applockingTitle;
    public static final int backupDescription = R.string.flow_backupDescription;
    public static final int backupTitle = R.string.flow_backupTitle;
    public static final int fallbackDialogButton = R.string.flow_fallbackDialogButton;
    public static final int fallbackDialogMessage = R.string.flow_fallbackDialogMessage;
    public static final int fallbackDialogTitle = R.string.flow_fallbackDialogTitle;
    public static final int premiumTitle = R.string.flow_premiumTitle;

    private Strings() {
    }
}

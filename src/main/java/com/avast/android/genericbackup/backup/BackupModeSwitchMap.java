package com.avast.android.genericbackup.backup;

/**
 * Maps BackupMode ordinals to switch case indexes
 */
class BackupModeSwitchMap
{
    static final int[] $SwitchMap$com$avast$android$genericbackup$backup$BackupMode = new int[BackupMode.values().length];

    static {
        try {
            $SwitchMap$com$avast$android$genericbackup$backup$BackupMode[BackupMode.NEW_COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$avast$android$genericbackup$backup$BackupMode[BackupMode.OLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$avast$android$genericbackup$backup$BackupMode[BackupMode.OLD_CYANOGENMOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

/*
 * Builds a table indexed by FileSystemType ordinal that gives three constants the case numbers 1
 * to 3, while slots of any other constant stay 0. Each store catches NoSuchFieldError, so a
 * missing constant leaves its slot 0 instead of ending the static initializer.
 */
package com.avast.android.genericbackup.backup;

/**
 * Maps BackupMode (FileSystemType) ordinals to switch case indexes
 */
class BackupModeSwitchMap
{
    static final int[] $SwitchMap$com$avast$android$genericbackup$backup$BackupMode = new int[FileSystemType.values().length];

    static {
        try {
            $SwitchMap$com$avast$android$genericbackup$backup$BackupMode[FileSystemType.NEW_COMMON.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$avast$android$genericbackup$backup$BackupMode[FileSystemType.OLD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$avast$android$genericbackup$backup$BackupMode[FileSystemType.OLD_CYANOGENMOD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

package com.avast.android.genericbackup.stats;

/**
 * Used to determine if contacts exists in device contact database
 */
public enum ExistenceState {
    NOT_EXISTING, NEWER_EXISTING, OLDER_EXISTING, SAME_EXISTING
}

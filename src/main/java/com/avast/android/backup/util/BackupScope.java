/*
 * Backup scope choices sent as the label of the premium checkbox analytics event.
 */
package com.avast.android.backup.util;

/**
 * Possible backup scope in analytics.
 *
 */

public enum BackupScope {
    ALL_AUDIO_VIDEO("All_Audio_Video"),
    ALL_APPS("All_apps");

    BackupScope(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

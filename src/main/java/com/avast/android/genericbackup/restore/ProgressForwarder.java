/*
 * Adapts the network layer's progress callback for one entry's download to the engine's
 * RestoreTask. Each onProgress passes on the action, label and size with a percent fixed at
 * construction and truncated to int, plus the entry's data type and notifier.
 */
package com.avast.android.genericbackup.restore;

import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.genericbackup.notify.BackupNotifier;
import com.avast.android.genericbackup.service.backup.DataType;

class ProgressForwarder implements NetworkConfig {
    final RestoreEngine engine;
    final double percent;
    final DataType mode;
    final BackupNotifier reporter;

    ProgressForwarder(RestoreEngine engine, double percent, DataType mode, BackupNotifier reporter) {
        this.engine = engine;
        this.percent = percent;
        this.mode = mode;
        this.reporter = reporter;
    }

    @Override
    public void onProgress(String param, long size, int action) {
        engine.progressTracker.reportProgress((int) percent, action,
                param, size, this.mode, reporter);
    }
}

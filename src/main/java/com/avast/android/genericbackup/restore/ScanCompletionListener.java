/*
 * Counts media-scan completions for a MediaScanTask and, once the count reaches the number of
 * paths in the engine's appFiles list, releases the engine's scanSemaphore so scanMedia stops
 * waiting.
 */
package com.avast.android.genericbackup.restore;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    final MediaScanTask task;

    ScanCompletionListener(MediaScanTask task) {
        this.task = task;
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        try {
            ++task.scannedCount;
            if (task.scannedCount >= task.owner.appFiles.size()) {
                task.owner.scanSemaphore.release();
            }
        } catch (Throwable t) {
        }
    }
}

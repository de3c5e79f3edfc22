/*
 * Background task that hands every path in the engine's appFiles list, with the matching
 * appMimeTypes, to MediaScannerConnection.scanFile; scanning goes on asynchronously and
 * ScanCompletionListener counts each completion in scannedCount.
 */
package com.avast.android.genericbackup.restore;

import android.media.MediaScannerConnection;
import android.os.AsyncTask;

class MediaScanTask extends AsyncTask<Void, Integer, Void> {
    int scannedCount;
    final RestoreEngine owner;

    MediaScanTask(RestoreEngine owner) {
        this.owner = owner;
    }

    @Override
    protected Void doInBackground(Void... args) {
        // Reset so the listener's count starts from zero for this scan.
        scannedCount = 0;
        MediaScannerConnection.scanFile(this.owner.context,
                this.owner.appFiles.toArray(new String[this.owner.appFiles.size()]),
                owner.appMimeTypes.toArray(new String[owner.appMimeTypes.size()]),
                new ScanCompletionListener(this));
        return null;
    }
}

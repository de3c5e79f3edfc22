/*
 * Turns download state changes from MediaHttpDownloader into onProgress calls on a NetworkConfig
 * callback, passing the stored name, the Drive file size and a percentage. DriveTransfer.download
 * builds one listener per download and passes its file name as fileId. A BackupException from the
 * callback is wrapped in an IOException to stop the download, and any other callback exception is
 * ignored.
 */
package com.avast.backup.drive.api;

import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.util.LogUtil;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpDownloaderProgressListener;
import com.google.api.services.drive.model.File;

import java.io.IOException;

/**
 * Implements internet status callback to notify inside download progress
 */
final class DownloadProgressListener implements MediaHttpDownloaderProgressListener {

	final NetworkConfig callback;
	final String fileId;
	final File driveFile;

	DownloadProgressListener(NetworkConfig callback, String fileId, File driveFile) {
		this.callback = callback;
		this.fileId = fileId;
		this.driveFile = driveFile;
	}

	@Override
	public void progressChanged(MediaHttpDownloader downloader) throws IOException {
		switch (downloader.getDownloadState()) {
			case MEDIA_IN_PROGRESS:
				LogUtil.log("VaultSync", "Download in progress");
				LogUtil.log("VaultSync", "Download percentage: " + downloader.getProgress());
				if (callback != null)
					try {
						// getProgress is a fraction from 0 to 1; for example 0.375 × 100 = 37.5,
						// which is cast to 37.
						callback.onProgress(fileId, driveFile.getFileSize(), (int) (downloader.getProgress() * 100));
					} catch (BackupException e) {
						// The listener may throw only IOException, so the BackupException travels
						// as the cause; DriveTransfer.download rethrows that cause.
						IOException ioEx = new IOException();
						ioEx.initCause(e);
						throw ioEx;
					} catch (Exception e) {
						//ignore it.
					}
				break;
			case MEDIA_COMPLETE:
				LogUtil.log("VaultSync", "Download Completed!");
				if (callback != null)
					try {
						callback.onProgress(fileId, driveFile.getFileSize(), 100);
					} catch (BackupException e) {
						IOException ioEx = new IOException();
						ioEx.initCause(e);
						throw ioEx;
					} catch (Exception e) {
						//ignore it.
					}
				break;
			case NOT_STARTED:
				LogUtil.log("VaultSync", "Not started");
				if (callback != null)
					try {
						// Not started is reported as 0 percent.
						callback.onProgress(fileId, driveFile.getFileSize(), 0);
					} catch (BackupException e) {
						IOException ioEx = new IOException();
						ioEx.initCause(e);
						throw ioEx;
					} catch (Exception e) {
						//ignore it.
					}
				break;
		}
	}
}

/*
 * Turns upload state changes from MediaHttpUploader into onProgress calls on a NetworkConfig
 * callback, passing the file name, the total size given at construction and a percentage. The
 * three states before media is sent all report 0, progress reports the current percentage and
 * completion reports 100. A BackupException from the callback is wrapped in an IOException to stop
 * the upload, where DriveTransfer.upload unwraps it; any other callback exception is ignored so
 * that reporting cannot break the transfer.
 */
package com.avast.backup.drive.api;

import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.util.LogUtil;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.googleapis.media.MediaHttpUploaderProgressListener;

import java.io.IOException;

/**
 * Implements internet status callback to notify about upload progress
 */
final class UploadProgressListener implements MediaHttpUploaderProgressListener {

	final NetworkConfig callback;
	final String fileName;
	final long totalBytes;

	UploadProgressListener(NetworkConfig callback, String fileName, long totalBytes) {
		this.callback = callback;
		this.fileName = fileName;
		this.totalBytes = totalBytes;
	}

	@Override
	public void progressChanged(MediaHttpUploader uploader) throws IOException {
		switch (uploader.getUploadState()) {
			case INITIATION_STARTED:
				LogUtil.log("VaultSync", "Initiation Started");
				if (callback != null)
					try {
						// Initiation sends no media, so 0 percent is reported.
						callback.onProgress(fileName, totalBytes, 0);
					} catch (BackupException e) {
						IOException ioEx = new IOException();
						ioEx.initCause(e);
						throw ioEx;
					} catch (Exception e) {
						//ignore it.
					}
				break;
			case INITIATION_COMPLETE:
				LogUtil.log("VaultSync", "Initiation Completed");
				if (callback != null)
					try {
						// The resumable session now exists but no bytes have been sent, so the
						// value is still 0.
						callback.onProgress(fileName, totalBytes, 0);
					} catch (BackupException e) {
						IOException ioEx = new IOException();
						ioEx.initCause(e);
						throw ioEx;
					} catch (Exception e) {
						//ignore it.
					}
				break;
			case MEDIA_IN_PROGRESS:
				LogUtil.log("VaultSync", "Upload in progress");
				LogUtil.log("VaultSync", "Upload percentage: " + uploader.getProgress());
				if (callback != null)
					try {
						// A fraction of 0.5 is reported as 50, and values are truncated toward
						// zero.
						callback.onProgress(fileName, totalBytes, (int) (uploader.getProgress() * 100));
					} catch (BackupException e) {
						// The BackupException stays the direct cause, which is the only level
						// DriveTransfer.upload checks.
						IOException ioEx = new IOException();
						ioEx.initCause(e);
						throw ioEx;
					} catch (Exception e) {
						//ignore it.
					}
				break;
			case MEDIA_COMPLETE:
				LogUtil.log("VaultSync", "Upload Completed!");
				if (callback != null)
					try {
						// Completion always reports exactly 100 instead of a computed value.
						callback.onProgress(fileName, totalBytes, 100);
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
						callback.onProgress(fileName, totalBytes, 0);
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

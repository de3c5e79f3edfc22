/*
 * Uploads and downloads Drive files. upload inserts a new file into a folder, or updates an
 * existing one by ID and falls back to an insert when that ID returns 404. download reads the file
 * metadata, then streams its content into a local file and deletes that file on failure. Both
 * methods build the service through buildDriveService and report progress through listeners. When
 * a caught exception's direct cause is a BackupException, they throw that cause instead of the
 * exception.
 */
package com.avast.backup.drive.api;

import android.content.Context;

import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.util.StreamUtils;
import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.client.googleapis.media.MediaHttpDownloader;
import com.google.api.client.googleapis.media.MediaHttpUploader;
import com.google.api.client.http.AbstractInputStreamContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.ParentReference;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public class DriveTransfer {

	/**
	 * The setting that holds the root URL of the Drive service.
	 */
	public static final String ROOT_URL_SETTING = "backup.drive.rootUrl";

	public static String upload(Credential credentials,
	                            String targetDirectory,
	                            AbstractInputStreamContent inputStreamContent,
	                            String contentType,
	                            String filename,
	                            NetworkConfig networkConfig,
	                            String overwriteFileID,
	                            long contentSize) throws BackupException, IOException {
		String fileId;
		Drive service = buildDriveService(credentials);
		// Progress is reported under the given filename against the caller's contentSize.
		UploadProgressListener progressListener = new UploadProgressListener(networkConfig, filename, contentSize);
		File body = new File();
		body.setTitle(filename);
		body.setDescription(null);
		body.setMimeType(contentType);
		// The new or updated file gets exactly one parent, the target folder.
		body.setParents(Arrays.asList(new ParentReference().setId(targetDirectory)));

		try {
			// A null overwriteFileID always creates a new file; otherwise the existing file is
			// replaced.
			if (null == overwriteFileID) {
				Drive.Files.Insert insert = service.files().insert(body, inputStreamContent);
				// The library's smallest chunk size is used, so progress callbacks come more
				// often.
				insert.getMediaHttpUploader().setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
				insert.getMediaHttpUploader().setProgressListener(progressListener);
				fileId = insert.execute().getId();
			} else {
				try {
					Drive.Files.Update upd = service.files().update(overwriteFileID, body, inputStreamContent);
					upd.getMediaHttpUploader().setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
					upd.getMediaHttpUploader().setProgressListener(progressListener);
					fileId = upd.execute().getId();
				} catch (GoogleJsonResponseException e) {
					// 404 means the file to overwrite no longer exists, so the same metadata and
					// content are inserted as a new file.
					if (e.getStatusCode() == 404) {
						Drive.Files.Insert insert = service.files().insert(body, inputStreamContent);
						insert.getMediaHttpUploader().setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
						insert.getMediaHttpUploader().setProgressListener(progressListener);
						fileId = insert.execute().getId();
					} else {
						throw e;
					}
				}
			}
		} catch (Exception e) {
			// Progress listeners wrap a callback's BackupException in an IOException, and this
			// unwraps it so the caller sees the original.
			if (e.getCause() != null && e.getCause() instanceof BackupException) {
				throw (BackupException) e.getCause();
			} else {
				// Java's precise rethrow lets this compile, because the try block throws only
				// IOException subtypes and unchecked exceptions.
				throw e;
			}
		}
		return fileId;
	}

	private static Drive buildDriveService(Credential credentials) {
		return new Drive.Builder(DriveAuth.HTTP_TRANSPORT, DriveAuth.JSON_FACTORY, credentials)
				.setRootUrl(System.getProperty(ROOT_URL_SETTING, Drive.DEFAULT_ROOT_URL)).build();
	}

	public static java.io.File download(Credential credentials,
	                                    Context context,
	                                    String id,
	                                    NetworkConfig networkConfig,
	                                    java.io.File outputFile,
	                                    String fileName) throws BackupException, IOException {
		Drive service;
		FileOutputStream fileOutputStream = null;
		service = buildDriveService(credentials);

		try {
			// Remove any stale copy before downloading
			if (outputFile.exists()) {
				outputFile.delete();
			}
			fileOutputStream = new FileOutputStream(outputFile);

			// The metadata supplies the download URL and the File object whose size the listener
			// reports.
			File fdown = service.files().get(id).execute();
			GenericUrl gu = new GenericUrl(fdown.getDownloadUrl());
			// The downloader uses the credentials as its request initializer, so media requests
			// carry the same auth and retry setup.
			MediaHttpDownloader downloader = new MediaHttpDownloader(DriveAuth.HTTP_TRANSPORT, credentials);
			downloader.setChunkSize(MediaHttpUploader.MINIMUM_CHUNK_SIZE);
			DownloadProgressListener progressListener = new DownloadProgressListener(networkConfig, fileName, fdown);
			downloader.setProgressListener(progressListener);
			downloader.download(gu, fileOutputStream);
		} catch (Exception e) {
			// Removes a partly written file, so a failed call never leaves a truncated copy
			// behind.
			if (outputFile.exists()) {
				outputFile.delete();
			}
			if (e.getCause() != null && e.getCause() instanceof BackupException) {
				throw (BackupException) e.getCause();
			} else {
				throw e;
			}
		} finally {
			// Runs on both the success path and the failure path.
			StreamUtils.closeQuietly(fileOutputStream);
		}
		return outputFile;
	}
}

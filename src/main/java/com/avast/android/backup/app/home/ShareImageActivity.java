/*
 * Handles an image or video shared with ACTION_SEND and lets the user add it to, or remove it
 * from, the backup selection in a confirmation dialog. onCreate picks the media type from the MIME
 * type and hands the EXTRA_STREAM URI to handleSharedUri, which resolves a MediaStore URI and
 * numeric id, queries the row into a BackupItem, loads a thumbnail and offers add or remove
 * depending on the current selection. The mediaType and mediaId fields are filled along that path
 * and read by the thumbnail, dialog and toast helpers. Unusable input finishes the activity, with
 * a toast when the file is not found.
 */
package com.avast.android.backup.app.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images;
import android.provider.MediaStore.Video;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.backup.R;
import com.avast.android.backup.database.DatabaseContract;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.genericbackup.backup.BackupItemList;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.android.genericbackup.backup.ImageBackupItem;
import com.avast.android.genericbackup.backup.VideoBackupItem;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.commandresult.MediaType;

import java.io.File;

/**
 * Activity popup when sharing an image
 */
public class ShareImageActivity extends Activity {

    // UI components
    LinearLayout checkboxContainer;

    /**
     * These views come from dialog_share_backup and are bound in handleSharedUri before
     * loadThumbnail and showConfirmDialog use them.
     */
    CheckBox shareCheckBox;

    ImageView imageView;

    TextView titleView;

    /**
     * Set to IMAGE or VIDEO in onCreate; any other MIME type leaves it null and the activity
     * finishes.
     */
    MediaType mediaType = null;

    /**
     * MediaStore row id of the shared item; -1 means unresolved, and the dialog is only shown once
     * it holds a real id.
     */
    long mediaId = -1;

    /*
     * (non-Javadoc)
     * 
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        String type = intent.getType();

        // check media type
        if (type.startsWith("image")) {
            mediaType = MediaType.IMAGE;
        } else if (type.startsWith("video")) {
            mediaType = MediaType.VIDEO;
        }

        // A different action, a missing stream extra or an unsupported type all fall through to
        // finish() with no UI.
        if (mediaType != null && Intent.ACTION_SEND.equals(action)) {

            if (extras.containsKey(Intent.EXTRA_STREAM)) {

                // handle media Uri
                Uri mediaUri = (Uri) extras.getParcelable(Intent.EXTRA_STREAM);
                // Returning skips the finish() below; from here handleSharedUri decides when the
                // activity ends.
                handleSharedUri(mediaUri);
                return;

            }
        }
        finish();
    }

    private void handleSharedUri(Uri mediaUri) {
        if (mediaUri != null) {
            // uri starts as the shared URI and is replaced only for file input; a content URI is
            // queried as given.
            Uri uri = mediaUri;

            BackupItem backupItem = null;

            // Entire media URI
            if ("content".equals(mediaUri.getScheme())) {
                // Worked example: a content URI ending in /media/42 yields mediaId 42; a
                // non-numeric last segment yields -1, which later leads to the file-not-found
                // toast even if the row query succeeds.
                try {
                    mediaId = Long.parseLong(mediaUri.getLastPathSegment());
                } catch (NumberFormatException e) {
                    mediaId = -1;
                }
            } else if ("file".equals(mediaUri.getScheme())) {

                // find Uri for this image
                if (mediaType == MediaType.IMAGE) {
                    // For file input the path is looked up in MediaStore; the finder sets mediaId
                    // itself and returns null when no row matches.
                    uri = findImageUri(mediaUri.getPath());
                } else if (mediaType == MediaType.VIDEO) {
                    uri = findVideoUri(mediaUri.getPath());
                }

            }

            // Schemes other than content and file keep the original URI and mediaId -1, so they
            // also end at the file-not-found toast.
            if (uri != null) {

                // query image information
                if (mediaType == MediaType.IMAGE) {
                    backupItem = queryImageItem(uri);
                } else if (mediaType == MediaType.VIDEO) {
                    backupItem = queryVideoItem(uri);
                }

                // Both a queried item and a resolved id are needed, because loadThumbnail reads
                // the thumbnail by mediaId.
                if (backupItem != null && mediaId != -1) {
                    // build dialog
                    LayoutInflater factory = LayoutInflater.from(this);
                    final View view = factory.inflate(R.layout.dialog_share_backup, null, false);

                    titleView = (TextView) view.findViewById(R.id.shareImageTitle);
                    imageView = (ImageView) view.findViewById(R.id.shareImage);
                    shareCheckBox = (CheckBox) view.findViewById(R.id.r_share_backup_now);
                    checkboxContainer = (LinearLayout) view.findViewById(R.id.share_checkbox);

                    // load thumbnail
                    loadThumbnail();

                    // set dialogs
                    Context dialogContext = ContextUtils.themedContext(this);
                    AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);

                    // check if backed up
                    boolean addToBackup;

                    // An item not yet selected for backup gets the add dialog with the separator
                    // shown; an already selected one gets the remove dialog with it hidden.
                    if (!isBackedUp(backupItem)) {
                        // add to backup
                        addToBackup = true;

                        // update colors - separators
                        view.findViewById(R.id.line_separator_share_dialog).setVisibility(View.VISIBLE);

                    } else { // forget from backup
                        addToBackup = false;

                        // update colors - separators
                        view.findViewById(R.id.line_separator_share_dialog).setVisibility(View.GONE);
                    }

                    // set view
                    builder.setView(view);

                    // ask for confirmation
                    showConfirmDialog(backupItem, builder, addToBackup);
                } else {
                    // backupItem is null - most likely file not found
                    showFileNotFoundToast();

                    finish();
                }

            } else {
                // Uri is null - most likely file not found
                showFileNotFoundToast();

                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Only the add case shows the share checkbox, pre-checked. Title and message follow mediaType
     * and the flag, e.g. removing a video uses l_backup_remove_video_title and
     * l_backup_remove_video. An exception while building or showing the dialog gives the matching
     * error toast and finishes.
     */
    private void showConfirmDialog(BackupItem backupItem, AlertDialog.Builder builder, final boolean addToBackup) {
        try {
            if (addToBackup) {
                // show checkbox
                checkboxContainer.setVisibility(View.VISIBLE);
                shareCheckBox.setChecked(true);

            } else {
                // hide checkbox
                checkboxContainer.setVisibility(View.GONE);
            }

            // set title and message
            if (mediaType == MediaType.IMAGE) {
                builder.setTitle(addToBackup ? getString(R.string.l_backup_add_image_title) : getString(R.string.l_backup_remove_image_title));
                titleView.setText(addToBackup ? getString(R.string.l_backup_add_image) : getString(R.string.l_backup_remove_image));

            } else if (mediaType == MediaType.VIDEO) {
                builder.setTitle(addToBackup ? getString(R.string.l_backup_add_video_title) : getString(R.string.l_backup_remove_video_title));
                titleView.setText(addToBackup ? getString(R.string.l_backup_add_video) : getString(R.string.l_backup_remove_video));
            }

            // set buttons
            builder.setPositiveButton(R.string.l_ok, new ShareImageConfirmListener(this, backupItem, addToBackup, this));
            builder.setNegativeButton(R.string.l_cancel, new ShareImageCancelListener(this));

            AlertDialog alert = builder.create();
            // Cancelable, so Back or a tap outside closes it; the dismiss listener is called
            // however the dialog closes.
            alert.setCancelable(true);

            alert.setOnDismissListener(new ShareImageDismissListener(this));

            // show dialog
            alert.show();

        } catch (Exception e) {
            // in case of any errors show the error and close
            showErrorToast(addToBackup);

            finish();
        }
    }

    /**
     * Reads a MINI_KIND thumbnail by mediaId, so mediaId must be resolved first; when no thumbnail
     * comes back, null is set and the image view shows nothing.
     */
    private void loadThumbnail() {

        Bitmap thumbnail = null;
        if (mediaType == MediaType.IMAGE) {
            thumbnail = Images.Thumbnails.getThumbnail(getContentResolver(), mediaId, Images.Thumbnails.MINI_KIND, null);

        } else if (mediaType == MediaType.VIDEO) {
            thumbnail = Video.Thumbnails.getThumbnail(getContentResolver(), mediaId, Video.Thumbnails.MINI_KIND, null);
        }

        imageView.setImageBitmap(thumbnail);
    }

    /**
     * Stores the change and shows the result.
     */
    final void saveToBackup(BackupItem backupItem, boolean addToBackup) {
        // The flag is the one chosen when the dialog was built; a null item gives only the error
        // toast and leaves the stored record untouched.
        if (backupItem != null) {
            BackupUploader.updateStoredRecord(DatabaseContract.contentUri, backupItem, false, null, addToBackup, this);

            showSuccessToast(addToBackup);

        } else {
            showErrorToast(addToBackup);
        }
    }

    /**
     * Column order matters: index 1 is DATA, the file path. An item is built only when that path
     * is non-empty, not excluded by BackupItemList, and the file exists and is readable; otherwise
     * null is returned. The cursor is handed to the constructor while still on its first row, and
     * closed afterwards.
     */
    private ImageBackupItem queryImageItem(Uri imageUri) {
        ImageBackupItem imageBackupItem = null;

        final String[] fullProjection = {
                Images.ImageColumns._ID,
                Images.ImageColumns.DATA,
                Images.ImageColumns.DATE_TAKEN,
                Images.ImageColumns.DATE_MODIFIED,
                Images.ImageColumns.MIME_TYPE,
                Images.ImageColumns.SIZE,
                Images.ImageColumns.DESCRIPTION,
                Images.ImageColumns.DISPLAY_NAME
        };

        final String selection = "";
        Cursor imageCursor = getContentResolver().query(imageUri, fullProjection, selection, null, null);
        if (imageCursor != null && imageCursor.moveToFirst()) {
            String path = imageCursor.getString(1);

            if (!TextUtils.isEmpty(path) && !BackupItemList.isExcludedPath(path)) {

                File imageFile = new File(path);
                if (imageFile.exists() && imageFile.canRead()) {
                    imageBackupItem = new ImageBackupItem(this, imageFile, imageCursor, ServiceLocator.getService(this, BackupSettingsApi.class));
                }
            }
        }

        if (imageCursor != null) {
            imageCursor.close();
        }

        return imageBackupItem;
    }

    /**
     * Same steps as queryImageItem with the video projection, where index 1 is again the DATA
     * path.
     */
    private VideoBackupItem queryVideoItem(Uri videoUri) {
        VideoBackupItem videoBackupItem = null;

        final String[] fullProjection = {
                Video.VideoColumns._ID,
                Video.VideoColumns.DATA,
                Video.VideoColumns.DATE_TAKEN,
                Video.VideoColumns.DATE_MODIFIED,
                Video.VideoColumns.MIME_TYPE,
                Video.VideoColumns.SIZE,
                Video.VideoColumns.ALBUM,
                Video.VideoColumns.ARTIST,
                Video.VideoColumns.DESCRIPTION,
                Video.VideoColumns.DURATION,
                Video.VideoColumns.RESOLUTION
        };

        final String selection = "";
        Cursor videoCursor = getContentResolver().query(videoUri, fullProjection, selection, null, null);
        if (videoCursor != null && videoCursor.moveToFirst()) {
            String path = videoCursor.getString(1);

            if (!TextUtils.isEmpty(path) && !BackupItemList.isExcludedPath(path)) {

                File videoFile = new File(path);
                if (videoFile.exists() && videoFile.canRead()) {
                    videoBackupItem = new VideoBackupItem(this, videoFile, videoCursor, ServiceLocator.getService(this, BackupSettingsApi.class));
                }
            }
        }

        if (videoCursor != null) {
            videoCursor.close();
        }

        return videoBackupItem;
    }

    // find if provided image path is in internal or external storage
    // sets mediaId and returns the media Uri if found
    private Uri findImageUri(final String imagePath) {

        // External storage is searched first, internal only when mediaId is still -1. Worked
        // example: an external row with _ID 17 sets mediaId to 17 and returns the external images
        // URI with /17 appended; with no row in either store, null is returned and mediaId stays
        // -1.
        Uri externalImageUri = Images.Media.EXTERNAL_CONTENT_URI;
        final Uri internalImageUri = Images.Media.INTERNAL_CONTENT_URI;

        // check external storage
        final Cursor externalCursor = getContentResolver().query(externalImageUri, new String[]{Images.ImageColumns._ID}, Images.ImageColumns.DATA + "=? ",
                new String[]{imagePath}, null);

        Uri uri = null;
        if (externalCursor != null && externalCursor.moveToFirst()) {
            mediaId = externalCursor.getInt(externalCursor.getColumnIndex(Images.ImageColumns._ID));
            uri = Uri.withAppendedPath(externalImageUri, String.valueOf(mediaId));
        }
        if (externalCursor != null) {
            externalCursor.close();
        }

        // check internal storage
        if (mediaId == -1) {
            // not found, check internal storage
            final Cursor internalCursor = getContentResolver().query(internalImageUri, new String[]{Images.ImageColumns._ID}, Images.ImageColumns.DATA
                            + "=? ",
                    new String[]{imagePath}, null);
            if (internalCursor != null && internalCursor.moveToFirst()) {
                mediaId = internalCursor.getInt(internalCursor.getColumnIndex(Images.ImageColumns._ID));
                uri = Uri.withAppendedPath(internalImageUri, String.valueOf(mediaId));
            }
            if (internalCursor != null) {
                internalCursor.close();
            }
        }

        return uri;
    }

    // find if provided video path is in internal or external storage
    // sets mediaId and returns the media Uri if found
    private Uri findVideoUri(final String videoPath) {

        // Mirrors findImageUri with the video tables: external first, internal only while mediaId
        // is still -1.
        Uri externalVideoUri = Video.Media.EXTERNAL_CONTENT_URI;
        final Uri internalVideoUri = Video.Media.INTERNAL_CONTENT_URI;

        // check external storage
        final Cursor externalCursor = getContentResolver().query(externalVideoUri, new String[]{Video.VideoColumns._ID}, Video.VideoColumns.DATA + "=? ",
                new String[]{videoPath}, null);

        Uri uri = null;
        if (externalCursor != null && externalCursor.moveToFirst()) {
            mediaId = externalCursor.getInt(externalCursor.getColumnIndex(Video.VideoColumns._ID));
            uri = Uri.withAppendedPath(externalVideoUri, String.valueOf(mediaId));
        }
        if (externalCursor != null) {
            externalCursor.close();
        }

        // check internal storage
        if (mediaId == -1) {
            // not found, check internal storage
            final Cursor internalCursor = getContentResolver().query(internalVideoUri, new String[]{Video.VideoColumns._ID}, Video.VideoColumns.DATA + "=? ",
                    new String[]{videoPath}, null);
            if (internalCursor != null && internalCursor.moveToFirst()) {
                mediaId = internalCursor.getInt(internalCursor.getColumnIndex(Video.VideoColumns._ID));
                uri = Uri.withAppendedPath(internalVideoUri, String.valueOf(mediaId));
            }
            if (internalCursor != null) {
                internalCursor.close();
            }
        }

        return uri;
    }

    private void showSuccessToast(boolean addToBackup) {
        String message = "";

        // Example: IMAGE with addToBackup false selects l_backup_remove_image_ok.
        if (mediaType == MediaType.IMAGE) {
            message = addToBackup ? getString(R.string.l_backup_add_image_ok) : getString(R.string.l_backup_remove_image_ok);

        } else if (mediaType == MediaType.VIDEO) {
            message = addToBackup ? getString(R.string.l_backup_add_video_ok) : getString(R.string.l_backup_remove_video_ok);
        }

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showErrorToast(boolean addToBackup) {
        String message = "";

        if (mediaType == MediaType.IMAGE) {
            message = addToBackup ? getString(R.string.l_backup_add_image_error) : getString(R.string.l_backup_remove_image_error);

        } else if (mediaType == MediaType.VIDEO) {
            // Example: VIDEO with addToBackup true selects l_backup_add_video_error.
            message = addToBackup ? getString(R.string.l_backup_add_video_error) : getString(R.string.l_backup_remove_video_error);
        }

        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    private void showFileNotFoundToast() {
        Toast.makeText(this, getString(R.string.ERROR_FILE_NOT_FOUND), Toast.LENGTH_LONG).show();
    }

    /**
     * Starts a backup job with the given reason.
     */
    void runBackupJob(BackupReason backupReason) {
        // The second argument is null, as in the home tile's manual backup.
        BackupTask.startBackupForReason(this, null, backupReason);
    }

    /**
     * Check if a media is marked as backup
     */
    private boolean isBackedUp(BackupItem backupItem) {
        // Reads selection through BackupUploader from DatabaseContract.contentUri, the same URI
        // saveToBackup writes with updateStoredRecord.
        return BackupUploader.isSelectedByBackup(DatabaseContract.contentUri, backupItem, this);
    }
}

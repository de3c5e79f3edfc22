/*
 * Wraps one video row from a media cursor as a BackupItem of MediaType.VIDEO, copying display
 * name, file path, album, duration, MIME type and artist from fixed cursor columns in the
 * constructor, so the cursor must be on that row before construction. refresh and process do
 * nothing. getDate formats the inherited creation time and returns null when it is zero or
 * negative, and loadDrawable fetches the MediaStore micro thumbnail for recordId.
 */
package com.avast.android.genericbackup.backup;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.avast.android.genericbackup.BackupSettings;
import com.avast.commandresult.MediaType;

import java.io.File;
import java.util.Date;

public class VideoBackupItem extends BackupItem {

    private String displayName;
    private String filePath;
    private String album;
    private int duration;
    /**
     * Stored by the constructor but has no getter in this class.
     */
    private String mimeType;
    private String artist;

    public VideoBackupItem(Context context, File file, Cursor cursor, BackupSettings settings) {
        super(context, file, cursor, MediaType.VIDEO, settings);
        this.displayName = cursor.getString(6);
        this.filePath = cursor.getString(7);
        this.album = cursor.getString(8);
        this.duration = cursor.getInt(9);
        this.mimeType = cursor.getString(10);
        this.artist = cursor.getString(7);
    }

    @Override
    public void refresh(Context context, boolean progress, boolean cached) {
    }

    @Override
    public void process() {
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getAlbum() {
        return album;
    }

    public int getDuration() {
        return duration;
    }

    public String getArtist() {
        return artist;
    }

    /**
     * @return the date the video was taken, or null when unknown
     */
    public String getDate() {
        return getCreationTime() > 0 ? AppBackupItem.ISO_DATE_FORMAT.format(new Date(getCreationTime())) : null;
    }

    @Override
    public void loadDrawable(Context context) {
        setBitmap(
                context,
                MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), this.recordId,
                        MediaStore.Video.Thumbnails.MICRO_KIND, null));
    }

}

/*
 * Holds one audio file's backup entry. Besides the shared fields read by BackupItem, it copies
 * title, artist, duration, track number and album from the same cursor row. Refreshing, processing
 * and icon loading do nothing, so an audio item keeps no icon unless one is set elsewhere.
 */
package com.avast.android.genericbackup.backup;

import android.content.Context;
import android.database.Cursor;

import com.avast.android.genericbackup.BackupSettings;
import com.avast.commandresult.MediaType;

import java.io.File;

/**
 * Backup item for audio files
 */
public class AudioBackupItem extends BackupItem {
    private String title;
    private String artist;
    private int duration;
    private int trackNumber;
    private String album;

    /**
     * Constructor of backup item for audio files
     * @param context context
     * @param file file object
     * @param cursor cursor
     * @param genericBackupSettings backup settings
     */
    public AudioBackupItem(Context context, File file, Cursor cursor, BackupSettings genericBackupSettings) {
        // The base constructor reads cursor columns 0 to 4 and the file itself, and the audio
        // fields follow at columns 6 to 10, so the query must return them in this order.
        super(context, file, cursor, MediaType.AUDIO, genericBackupSettings);

        this.title = cursor.getString(6);
        this.artist = cursor.getString(7);
        this.duration = cursor.getInt(8);
        this.trackNumber = cursor.getInt(9);
        this.album = cursor.getString(10);
    }

    @Override
    public void refresh(Context context, boolean ignoreErrors, boolean offline) {
        return;
    }

    @Override
    public void process() {
        // Nothing to do
    }

    @Override
    protected void loadDrawable(Context context) {
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public int getDuration() {
        return duration;
    }

    public int getTrackNumber() {
        return trackNumber;
    }

    public String getAlbum() {
        return album;
    }

}

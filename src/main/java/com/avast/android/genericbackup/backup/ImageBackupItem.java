/*
 * Wraps one image row from a media cursor as a BackupItem of MediaType.IMAGE, adding the display
 * name and file path read from cursor columns 6 and 7 while the cursor sits on that row. refresh
 * and process are empty, so this item does no work of its own in those steps. The thumbnail is
 * fetched only when loadDrawable runs, as the MediaStore micro-kind thumbnail for recordId, and is
 * passed to setBitmap.
 */
package com.avast.android.genericbackup.backup;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.avast.android.genericbackup.BackupSettings;
import com.avast.commandresult.MediaType;

import java.io.File;
import java.util.Date;

public class ImageBackupItem extends BackupItem {

    private String displayName;
    private String filePath;

    public ImageBackupItem(Context context, File file, Cursor cursor, BackupSettings settings) {
        super(context, file, cursor, MediaType.IMAGE, settings);
        this.displayName = cursor.getString(6);
        this.filePath = cursor.getString(7);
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

    /**
     * @return the date the image was taken, or null when unknown
     */
    public String getDate() {
        // A creation time of zero or less counts as unknown and gives null instead of a formatted
        // epoch date.
        return getCreationTime() > 0 ? AppBackupItem.ISO_DATE_FORMAT.format(new Date(getCreationTime())) : null;
    }

    /**
     * @return name of the folder holding the image
     */
    public String getDirectory() {
        File parent = getFile().getParentFile();
        // getParentFile returns null when the path has no parent part, so the name lookup is
        // guarded.
        return parent != null ? parent.getName() : null;
    }

    @Override
    public void loadDrawable(Context context) {
        setBitmap(
                context,
                MediaStore.Images.Thumbnails.getThumbnail(
                        context.getContentResolver(), recordId,
                        MediaStore.Images.Thumbnails.MICRO_KIND, null));
    }
}

/*
 * Base for entries that are backed up or restored as files. Validity checks, a size limit from
 * BackupSettings and a hash key of name and size decide whether an item is sent or already counts
 * as stored. Static helpers swap SD card roots for numbered //N// markers on backup and resolve
 * them on restore, where downloadFile fetches a file and records it in parallel lists. The icon is
 * cached as PNG bytes and as a drawable, and each is built on demand from the other.
 */
package com.avast.android.genericbackup.backup;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.avast.android.log.Logger;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.restore.RestoreEngine;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;
import com.avast.android.generic.internet.NetworkConfig;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.StreamUtils;
import com.avast.backup.drive.api.HashUtils;
import com.avast.commandresult.MediaType;
import com.avast.commandresult.Report;
import com.google.protobuf.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;

/**
 * Backup item
 */
public abstract class BackupItem {
    
    /**
     * Smallest size in bytes that isValid accepts, 5 * 1024 = 5120, so a 4000-byte file is
     * rejected.
     */
    static final long MIN_ACCEPTABLE_SIZE_B = 5 * 1024;

    // notification ids of the backup jobs
    public static final int progressId = 0x4241_0001;
    public static final int jobErrorId = 0x4241_0002;
    public static final int licenseErrorId = 0x4241_0003;

    private static final Logger logger = new Logger();

    private long size;
    protected long recordId;
    protected String name;
    private String path;
    private String fileName;
    private long creationTime;
    private long modifiedTime;
    private File file;
    private MediaType category;
    private BackupSettings settings;
    private boolean flagged;
    private boolean excluded;
    protected byte[] imageBytes;
    protected Drawable drawable;
    private String label;
    private Context context;
  
    /**
     * Sets only context, category and settings, so size stays 0 and name, path and file stay null
     * until the setters run, and isValid returns false before then.
     */
    protected BackupItem(Context context, MediaType category, BackupSettings genericBackupSettings) {
        this.context = context;
        this.settings = genericBackupSettings;
        this.category = category;
    }

    /**
     * Cursor columns are read by position (0 record id, 1 name, 2 creation time, 3 modified time,
     * 4 path), while size and file name come from the file, not the cursor.
     */
    protected BackupItem(Context context, File file, Cursor cursor, MediaType category, BackupSettings genericBackupSettings) {
        this.context = context;
        this.name = cursor.getString(1);
        this.size = file.length();
        this.path = cursor.getString(4);
        this.recordId = cursor.getInt(0);
        this.fileName = file.getName();

        this.creationTime = cursor.getLong(2);
        this.modifiedTime = cursor.getLong(3);
        this.file = file;
        this.category = category;
        settings = genericBackupSettings;
    }

    public long getSize(boolean isAppItem) {
        return size;
    }

    public long getRecordId() {
        return recordId;
    }

    public String getNameWithPlaceholder(List<String> sdCards) {
        return toPlaceholder(sdCards, name);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

	public long getCreationTime() {
		return creationTime;
	}

	public long getModifiedTime() {
		return modifiedTime;
	}

	public File getFile() {
		return file;
	}

	public String getFileName() {
		return fileName;
	}

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSize(long size) {
		this.size = size;
	}

	public MediaType getCategory() {
		return category;
	}

    /**
     * @param isAppItem whether the size counts as for an application item
     * @return metadata sent with the item's record: file name, creation time and size, separated by "|"
     */
    public String getMetadata(boolean isAppItem) {
        // For a file song.mp3 with creation time 100 and size 6000 this gives "song.mp3|100|6000".
        return getFileName() + "|" + getCreationTime() + "|" + getSize(isAppItem);
    }

	/**
	 * Checks cards in list order and uses the first whose path is a prefix, numbering from 1; a
	 * null or empty path, or no cards, returns the path unchanged. For example, cards ["/mnt/a/",
	 * "/mnt/b/"] and "/mnt/b/x.mp3" give "//2//x.mp3".
	 */
	public static String toPlaceholder(List<String> sdCards, String path) {
        // Replace SD card path with a "placeholder": //SDCARDINDEX// (e.g. //1//)
        if (!TextUtils.isEmpty(path) && sdCards != null && sdCards.size() > 0) {
            for (int i = 0; i < sdCards.size(); i++) {
                String sdCard = sdCards.get(i);
                if (path.startsWith(sdCard)) {
                    // String.replace swaps every occurrence of the card path in the string, and
                    // the break stops later cards from being tried.
                    path = path.replace(sdCard, "//" + String.valueOf(i + 1) + "//");
                    break;
                }
            }
        }
        return path;
    }

    /**
     * A path without a leading "//" or without a later "//" comes back unchanged. A marked path
     * with no cards, or with an empty, non-numeric or below-1 index, throws FileBackupException,
     * which needs no throws clause here.
     */
    public static String fromPlaceholder(List<String> sdCards, final String path) {
		String newPath = path;

        // Resolve possible variables (e.g. SD card prefix)
        if (!TextUtils.isEmpty(newPath) && path.startsWith("//")) {
            String prefix = "//";
            String suffix = "//";
            int startIndex = path.indexOf(prefix);
            int endIndex = path.lastIndexOf(suffix);

            // The closing marker is the last "//" anywhere in the path, so the index text runs
            // from position 2 up to it; in "//2//x.mp3" that is "2".
            if (endIndex != -1 && endIndex > startIndex) {
                if ((sdCards == null) || (sdCards.isEmpty())) {
                    throw new FileBackupException("No SD card present", ErrorType.NO_SDCARD_PRESENT_FOR_RESTORE);
                }

                String sdCardIndexStr = path.substring(startIndex + prefix.length(), endIndex);

                String sdCard = null;

                if (TextUtils.isEmpty(sdCardIndexStr)) {
                    throw new FileBackupException("Invalid SD card index", ErrorType.INVALID_SD_CARD_INDEX);
                }

                int sdCardIndex;
                try {
                    sdCardIndex = Integer.parseInt(sdCardIndexStr);
                } catch (NumberFormatException e) {
                	LogUtil.error("AvastBackup", "Error in parsing SD card index", e);
                    throw new FileBackupException("Error in parsing SD card index", ErrorType.ERROR_PARSING_SD_CARD_INDEX);
                }

                if (sdCardIndex < 1) {
                    throw new FileBackupException("Invalid SD card index (" + sdCardIndex + ")", ErrorType.INVALID_SD_CARD_INDEX);
                }

                /*
                 * Indexes start at 1; an index beyond the list of SD cards resolves to the last SD card in the list
                 */
                if ((sdCardIndex - 1) >= sdCards.size()) {
                	sdCard = sdCards.get(sdCards.size() - 1); // Fall back to the last SD card
                } else {
               		sdCard = sdCards.get(sdCardIndex - 1);
                }

                // With cards ["/mnt/a/", "/mnt/b/"], "//2//x.mp3" picks card "/mnt/b/" and becomes
                // "/mnt/b/x.mp3", and "//5//x.mp3" also falls back to "/mnt/b/".
                newPath = path.replace("//" + String.valueOf(sdCardIndex) + "//", sdCard);
            }
        }

        return newPath;
    }

	protected abstract void loadDrawable(Context context) throws PackageManager.NameNotFoundException;

	public abstract void refresh(Context context, boolean updatePackages, boolean onlyDisabled) throws Exception;

    public abstract void process();

	public Context getContext() {
		return context;
	}

	/**
	 * With a limit of 10000, a 6000-byte item passes and a 12000-byte one fails, while a limit of
	 * -1 lets every size pass.
	 */
	public boolean hasEnoughSpace(boolean isAppItem) {
		return getSize(isAppItem) <= settings.getMaxFileSize() ||
                settings.getMaxFileSize() == -1; // -1 means no size limit

    }

	public void setFile(File file) {
		this.file = file;
	}

	/**
	 * Requires a non-empty name and path, a size of at least MIN_ACCEPTABLE_SIZE_B and a name not
	 * matched by BackupItemList.isExcludedPath, plus a size within the limit unless isAppItem is
	 * true.
	 */
	public boolean isValid(boolean isAppItem) {
		return !TextUtils.isEmpty(getName()) && !TextUtils.isEmpty(getPath()) &&
                (isAppItem == true || hasEnoughSpace(true)) &&
                getSize(true) >= MIN_ACCEPTABLE_SIZE_B && !BackupItemList.isExcludedPath(getName());
	}

    /**
     * Compares computeKey with each stamp's version and returns on the first match, so an empty
     * list gives false.
     */
    public boolean isInList(List<VersionStamp> versionStamps, boolean isAppItem) throws BackupException {
        int computedVersion = computeKey();

        for (VersionStamp versionStamp : versionStamps) {
            if (versionStamp.getVersion() == computedVersion) {
                return true;
            }
        }

        return false;
    }

    /**
     * Items with equal name and size always get the same key, so isInList treats them as the same
     * stored entry.
     */
    public int computeKey() {
        return hashFor(getName(), getSize(false));
    }

    public static int hashFor(String name, long size) {
        return HashUtils.hashCombine(name, size);
    }

	/**
	 * Resolves the report's version through fromPlaceholder to get the target and downloads into
	 * it with the report's source or the default one. It returns true whenever it doesn't throw,
	 * and download failures come out as FileBackupException with CANNOT_WRITE_FILE and the source.
	 */
	public static boolean downloadFile(BackupSettings genericBackupSettings, Report commandReport, RestoreEngine restoreEngine, List<String> sdCards, NetworkConfig networkConfig, List<String> tempFiles, List<String> hashes) {
		File file = null;

        String path = fromPlaceholder(sdCards, commandReport.getVersion());
        file = new File(path);
        boolean result;

        // mkdirs creates every directory named by the path, including its last component.
        file.mkdirs();

        String source;
        if (commandReport.hasSource()) {
            source = commandReport.getSource();
        } else {
            source = genericBackupSettings.getContext().getString(BackupStrings.defaultSource);
        }

        try {
            file = restoreEngine.downloadFromDrive(genericBackupSettings, commandReport.getFormat(), networkConfig, commandReport.getPath(), file, source);
        } catch (FileBackupException e) {
            throw e;
        } catch (Exception e) {
            logger.error("Error in downloading generic file", e);
            throw new FileBackupException(e.getMessage(), ErrorType.CANNOT_WRITE_FILE, source);
        }

        if (!file.exists()) {
            throw new FileBackupException("File not found", ErrorType.CANNOT_WRITE_FILE, source);
        }

        // The hash, or null when the report has none, goes in at the same position as the file
        // path, so tempFiles and hashes stay aligned by index.
        if (file.length() > 0) { // Add to the list only non-empty files
            tempFiles.add(file.getAbsolutePath());
            hashes.add(commandReport.hasHash() ? commandReport.getHash() : null);
        }

        result = true;

		return result;
	}

    public boolean isFlagged() {
        return flagged;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    public boolean isExcluded() {
        return excluded;
    }

    public void setExcluded(boolean excluded) {
        this.excluded = excluded;
    }

    /**
     * @param context context
     * @return item drawable (icon)
     */
    public Drawable getDrawable(Context context) {
        // Returns the cached drawable first, otherwise decodes one from cached imageBytes and
        // keeps it, and returns null when neither exists.
        if (drawable != null) {
            return drawable;
        }

        if (imageBytes == null) {
            return null;
        }

        decodeDrawable(context);
        return drawable;
    }

    /**
     * Asks the subclass to load the icon only when none is cached and drops any exception, so the
     * drawable may still be null afterwards.
     */
    public void ensureDrawable(Context context) {
        if (drawable == null) {
            try {
                loadDrawable(context);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    public void clearCache() {
        imageBytes = null;
        drawable = null;
    }
    
    /**
     * Transform the cached image bytes into a drawable
     */
    protected void decodeDrawable(Context context) {
        if (imageBytes != null && drawable == null) {
            Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
            drawable = new BitmapDrawable(context.getResources(), bitmap);
        }
    }

    /**
     * A null ByteString gives null, and this never touches any item's cache.
     */
    public static Drawable drawableFrom(Context context, ByteString encodedBitmap) {
        Drawable d;
        if (encodedBitmap == null) {
            d = null;
        } else {
            byte[] drawableBytes = encodedBitmap.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(drawableBytes, 0, drawableBytes.length);
            d  = new BitmapDrawable(context.getResources(), bitmap);
        }
        return d;
    }

    /**
     * Returns cached bytes, or encodes the current drawable as PNG and caches the result; it stays
     * null when there is no drawable, or it isn't a BitmapDrawable holding a bitmap.
     */
    public byte[] getImageBytes() {
        if (imageBytes != null) {
            return imageBytes;
        }

        encodeDrawable();
        return imageBytes;
    }

    protected void setBitmap(Context context, Bitmap imageBitmap) {
        if (imageBitmap != null) {
            drawable = new BitmapDrawable(context.getResources(), imageBitmap);
        }
    }

    protected void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }
    
    /**
     * Writes the bitmap at PNG quality 100 into a buffer and caches the bytes, and the finally
     * block closes the buffer even if compression throws.
     */
    private void encodeDrawable(Drawable iconDrawable) {
        if (iconDrawable != null) {
            ByteArrayOutputStream byteArrayOutputStream = null;
            try {
                if (iconDrawable instanceof BitmapDrawable) {
                    byteArrayOutputStream = new ByteArrayOutputStream();
                    Bitmap iconBitmap = ((BitmapDrawable) iconDrawable).getBitmap();
                    if (iconBitmap != null) {
                        iconBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        imageBytes = byteArrayOutputStream.toByteArray();
                    }
                }

            } finally {
                StreamUtils.closeQuietly(byteArrayOutputStream);
            }
        }
    }

    private void encodeDrawable() {
        encodeDrawable(drawable);
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }


    public static String resolvePath(List<String> sdCards, String path) {
        return fromPlaceholder(sdCards, path);
    }
}

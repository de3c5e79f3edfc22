/*
 * Collects backup candidates: images, audio and videos from the media store, and installed apps
 * from the package manager, each checked against metadata already uploaded to the backup location.
 * The selection-driven constructor may scan every type. The type-driven constructors scan one
 * type, reading the mode from settings when none is given. When an app scan is selected,
 * analyzeFileSystem first lists a fresh temp file to learn the column shift and the timestamp
 * parser that every AppBackupItem then receives. Outside full scans and explicit package lists,
 * items already in the uploaded records raise matchedCount instead of being added.
 */
package com.avast.android.genericbackup.backup;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.avast.android.log.Logger;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.Shell;
import com.avast.android.genericbackup.BackupSettings;
import com.avast.android.genericbackup.service.BackupService;
import com.avast.android.genericbackup.service.backup.BackupReason;
import com.avast.android.genericbackup.service.backup.BackupTask;
import com.avast.android.genericbackup.service.error.BackupException;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.upload.BackupUploader;
import com.avast.android.genericbackup.service.upload.SelectionState;
import com.avast.commandresult.DataRequestType;
import com.avast.commandresult.MediaType;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;

public class BackupItemList extends ArrayList<BackupItem>
{
	private static final Logger log = new Logger();
	
	private static final DateParser shortDateParser = new ShortDateParser();
	private static final DateParser monthDayTimeParser = new MonthDayTimeParser();
	private static final DateParser dateTimeParser = new DateTimeParser();
	private static final DateParser currentYearParser = new CurrentYearDateParser();

	/**
	 * Tried in this order on each time-like token. The first parser whose date lands within a day
	 * of the reference time wins and is kept in stampParser, so an earlier parser takes precedence
	 * when several fit.
	 */
	private static final DateParser[] stampParsers = new DateParser[]
	{
		shortDateParser,
		monthDayTimeParser,
		dateTimeParser,
		currentYearParser
	};

	/**
	 * Used only outside full scans: scannedCount rises for each item checked against the uploaded
	 * records or taken from the package list, and matchedCount for each item already present there
	 * and therefore not added.
	 */
	private long scannedCount = 0;
	private long matchedCount = 0;
	
	private long reservedCount = 0;	

	/**
	 * Set only by full-scan media queries: true when that store returned at least one row. Each
	 * later query overwrites it, so it reflects the last type queried.
	 */
	private boolean externalFound = false;
	private boolean internalFound = false;
	/**
	 * Owner-column format detected by matchStampLine; stays OLD if no analysis runs.
	 */
	private FileSystemType stampFormat = FileSystemType.OLD;

	private BackupSettings config;
	/**
	 * Numeric id parsed from the owner column in the NEW_COMMON format; 0 for the other formats or
	 * when parsing fails.
	 */
	private int uid = 0;
	/**
	 * Column shift found by matchStampLine: 0 when owner and group are tokens 1 and 2 of the
	 * listing line, 1 when they are tokens 2 and 3. It is also handed to each AppBackupItem.
	 */
	private int stampIndex = 0;
	/**
	 * Parser that read the reference file's time. It stays null when analyzeFileSystem does not
	 * run, as in the single-type constructors, and AppBackupItem then receives null.
	 */
	private DateParser stampParser = null;

	/**
	 * Builds the list for a backup run. A media type is scanned only when there is no package
	 * list, its selection is not NONE, and BackupTask.shouldFetchType allows that type for this
	 * reason; the queued reason for the type is removed first (audio has none). Apps are scanned
	 * when either app selection is not NONE or a package list is given, with deep scan on for the
	 * two deep-scan reasons.
	 */
	public BackupItemList(Context context, SelectionState imageSelection, SelectionState audioSelection, SelectionState videoSelection, SelectionState userAppSelection, SelectionState systemAppSelection, List<BackupEntry> doBackup, BackupReason reason) throws BackupException
	{
		// A null selection counts as no app scan here, so the file system is analysed only when
		// ALL or SELECTED is chosen.
		boolean isUserAppScan = userAppSelection != null && (userAppSelection == SelectionState.ALL || userAppSelection == SelectionState.SELECTED);
		boolean isSystemAppScan = systemAppSelection != null && (systemAppSelection == SelectionState.ALL || systemAppSelection == SelectionState.SELECTED);
		
		// Must run before scanApps so that stampIndex and stampParser are set. A failure throws
		// BackupException and aborts the whole constructor.
		if (isUserAppScan || isSystemAppScan) {
			analyzeFileSystem(context);
		}
		
		// Every item constructor receives config, so it has to be loaded before any scan.
		config = ServiceLocator.getService(context, BackupSettings.class);
		
        if (imageSelection != SelectionState.NONE && doBackup == null && BackupTask.shouldFetchType(DataRequestType.GET_IMAGES, reason)) {
        	BackupTask.unqueueReason(BackupReason.REASON_IMAGE_ADDED);
        	scanImages(context, false, null, imageSelection);
        }

        if (audioSelection != SelectionState.NONE && doBackup == null && BackupTask.shouldFetchType(DataRequestType.GET_AUDIO, reason)) {
        	scanAudio(context, false, null, audioSelection);
        }

        if (videoSelection != SelectionState.NONE && doBackup == null && BackupTask.shouldFetchType(DataRequestType.GET_VIDEOS, reason)) {
        	BackupTask.unqueueReason(BackupReason.REASON_VIDEO_ADDED);
        	scanVideos(context, false, null, videoSelection);
        }
        
        if ((userAppSelection != SelectionState.NONE || systemAppSelection != SelectionState.NONE || doBackup != null) && BackupTask.shouldFetchType(DataRequestType.GET_APKS, reason)) {
        	BackupTask.unqueueReason(BackupReason.REASON_APP_INSTALLED);
        	scanApps(context, doBackup, false, null, userAppSelection, systemAppSelection, reason == BackupReason.REASON_MANUAL_DEEP_SCAN || reason == BackupReason.REASON_SCHEDULED_DEEP_SCAN);
        }
	}
	
	/**
	 * Passes a null selection, so the mode stored in settings is used.
	 */
	public BackupItemList(Context context, DataRequestType type, Uri backupUri, boolean scanAllItems) throws BackupException
	{
		this(context, type, backupUri, scanAllItems, null);
	}
	
	/**
	 * Scans one data type. A null selection falls back to the stored mode, read as an ordinal of
	 * SelectionState, so mode 0 maps to its first constant. For apps, the system-app selection
	 * always comes from getOtherMode and deep scan is off. Any other type leaves the list empty.
	 * No file-system analysis runs, so app items get stampIndex 0 and a null parser.
	 */
	public BackupItemList(Context context, DataRequestType type, Uri backupUri, boolean scanAllItems, SelectionState selectionState) throws BackupException
	{
		config = ServiceLocator.getService(context, BackupSettings.class);
		
		switch (type) {
			case GET_IMAGES:
				scanImages(context, scanAllItems, backupUri, selectionState == null ? SelectionState.values()[config.getImageMode()] : selectionState);
				break;
			
			case GET_AUDIO:
				scanAudio(context, scanAllItems, backupUri, selectionState == null ? SelectionState.values()[config.getAudioMode()] : selectionState);
				break;

			case GET_VIDEOS:
				scanVideos(context, scanAllItems, backupUri, selectionState == null ? SelectionState.values()[config.getVideoMode()] : selectionState);
				break;
				
			case GET_APKS:
				scanApps(context, null, scanAllItems, backupUri, selectionState == null ? SelectionState.values()[config.getApkMode()] : selectionState, SelectionState.values()[config.getOtherMode()], false);
				break;
		}
	}
	
	/**
	 * Learns how this device lays out ls -l output. It creates a temp file in the cache directory,
	 * stamps it with the current time, lists it, and lets matchStampLine detect the owner format,
	 * column shift and date parser. Any failure, including an unrecognised line or a time no
	 * parser accepts, is logged and rethrown as a GENERIC BackupException.
	 */
	private void analyzeFileSystem(Context context) throws BackupException
	{
		File fsStamp = null;

		try {
			fsStamp = File.createTempFile("stamp", "txt", context.getCacheDir());
			
			if (!fsStamp.setLastModified(System.currentTimeMillis())) {
				throw new Exception("Can not set last modified on file system analyzation reference file");
			}
			
			// The value read back from the file, not the one set, becomes the reference, so it
			// reflects what the file system stored; 0 or less means the time could not be read.
			long fsStampStamp = fsStamp.lastModified();			
			
			if (fsStampStamp <= 0) {
				throw new Exception("File system analyzation reference file timestamp is not valid (" + fsStampStamp + ")");
			}
			
			String checkStr = "ls -l -d " + fsStamp.getAbsolutePath();
			
			StringBuilder resultBuf = new StringBuilder();
			Shell.execute(checkStr, resultBuf);
			
			// Output is split into lines; matching starts with column shift 0 and may retry once
			// with 1.
			if (!matchStampLine(resultBuf.toString().split("\n"), 0, fsStampStamp)) {
				throw new Exception("File line analyzation failed due to whatever reason (" + resultBuf.toString() + ")");
			}
			
		} catch (Exception exception) {
			log.error("Can not analyze file system", exception);
			throw new BackupException("Can not analyze file system", ErrorType.GENERIC);
		} finally {
			// Remove the reference file
			if (fsStamp != null) {
				fsStamp.delete();
			}
		}
	}
	
    /**
     * Takes the first non-empty line with enough tokens and reads tokens stampTryCounter+1 and +2
     * as owner and group. If both match UID_PATTERN the format is NEW_COMMON; if both start with
     * APP_DIR_PREFIX it is OLD; if both match USER_APP_PATTERN it is the third format. A match
     * records the shift and parses the timestamp, and a ParseException propagates. A miss retries
     * the whole array once with shift 1, and a second miss throws. Returns false for null, empty
     * or too-short input.
     */
    private boolean matchStampLine(String[] lineArray, int stampTryCounter, long fsStampStamp) throws Exception
    {
        if (lineArray == null || lineArray.length == 0) {
            return false;
        }

        for (String line : lineArray) {
            if (!TextUtils.isEmpty(line)) {
            	String[] argArray = line.split("\\s+");
            	
            	// Owner and group need stampTryCounter+3 tokens, so with shift 1 a line of three
            	// tokens is skipped.
            	if (argArray.length <= stampTryCounter + 2) {
            		continue;
            	}
            	
            	String uidStr = argArray[stampTryCounter + 1];
            	String gidStr = argArray[stampTryCounter + 2];
            	
        		Matcher uidGidMatcher = AppBackupItem.UID_PATTERN.matcher(uidStr);
        		Matcher uidGidMatcher2 = AppBackupItem.UID_PATTERN.matcher(gidStr);
        		
        		Matcher uidGidCyanMatcher = AppBackupItem.USER_APP_PATTERN.matcher(uidStr);
        		Matcher uidGidCyanMatcher2 = AppBackupItem.USER_APP_PATTERN.matcher(gidStr);        		
            	
            	// Checked first, so a line that would also pass the later tests is still read as
            	// NEW_COMMON.
            	if (uidGidMatcher.matches() && uidGidMatcher2.matches()) {
            		stampFormat = FileSystemType.NEW_COMMON;
            		
            		try {
            			// Group 1 of the owner match holds the numeric id. A parse failure leaves
            			// uid 0 but keeps the NEW_COMMON result.
            			uid = Integer.parseInt(uidGidMatcher.group(1));
            		} catch (Exception exception) {
            			LogUtil.error("AvastBackup", "Can not parse Android UID", exception);
            			uid = 0;
            		}
            		
            		stampIndex = stampTryCounter;
            		parseStampLine(line, fsStampStamp);
            		
            		return true;
            	}            	
            	
            	if (uidStr.startsWith(AppBackupItem.APP_DIR_PREFIX) && gidStr.startsWith(AppBackupItem.APP_DIR_PREFIX)) {
            		stampFormat = FileSystemType.OLD;
            		uid = 0;
            		stampIndex = stampTryCounter;
            		parseStampLine(line, fsStampStamp);
            		
            		return true;
            	}
            	
            	if (uidGidCyanMatcher.matches() && uidGidCyanMatcher2.matches()) {
            		stampFormat = FileSystemType.OLD_CYANOGENMOD;
            		uid = 0;
            		stampIndex = stampTryCounter;
            		parseStampLine(line, fsStampStamp);
            		
            		return true;
            	}

            	// Only the first usable line is judged: a miss at shift 0 restarts the scan at
            	// shift 1 instead of trying later lines.
            	if (stampTryCounter == 0) {
            		return matchStampLine(lineArray, 1, fsStampStamp);	
            	}
            	
            	throw new Exception("No result in file system check (" + line + ")");
            }
        }
         
        return false;
    }	
	
    /**
     * Finds the listing's time token and the parser that reads it. Tokens after the group column
     * are tested against TIME_PATTERN, and each match is offered to every parser in stampParsers
     * order; the first success is kept in stampParser. If matching tokens exist but none parses,
     * the last ParseException is thrown. If no token matches, it returns quietly and stampParser
     * is left unchanged.
     */
    private void parseStampLine(String str, long fsStampStamp) throws ParseException
    {
    	String stripped = str;
    	
    	String[] argArray = stripped.split("\\s+");
    	int len = argArray.length;
    		
   		// Needs at least stampIndex+5 tokens; for example, with stampIndex 0 a line of four tokens
   		// is rejected.
   		if (len <= stampIndex + 4) {
   			throw new ParseException("Stamp line is not valid", 0);
   		}
    		
   		ParseException parseException = null;
    		
   		// Starting at stampIndex+3 keeps i-3 at or above 0, since the parsers read up to three
   		// tokens before the time token.
   		for (int i = stampIndex + 3; i < len; i++) {
   			String candidate = argArray[i];
    			
   			if (!AppBackupItem.TIME_PATTERN.matcher(candidate).matches()) {
   				continue;
   			}
    			
   			for (DateParser parser : stampParsers) {
   				try {
   					parser.parseDate(i, str, argArray, candidate, fsStampStamp);
   					this.stampParser = parser;
   					return;
    			} catch (ParseException exception) {
   					parseException = exception;
   				}
   			}
    		}
    		
   		if (stampParser == null && parseException != null) {
   			throw parseException;
    		}
    }    
	
	/*
	 * Scan methods
	 */
	
	private void scanImages(Context context, boolean scanAllItems, Uri backupUri, SelectionState selectionState)
	{
        // Column order matters: queryMedia reads the file path from index 1, and the item
        // constructors receive the cursor positioned on the row.
        String[] columns = new String[] {
        	MediaStore.Images.Media._ID, 
        	MediaStore.Images.Media.DATA, 
        	MediaStore.Images.Media.DATE_TAKEN, 
        	MediaStore.Images.Media.DATE_MODIFIED, 
        	MediaStore.Images.Media.MIME_TYPE, 
        	MediaStore.Images.Media.SIZE, 
        	MediaStore.Images.Media.DESCRIPTION, 
        	MediaStore.Images.Media.DISPLAY_NAME 
        };
        
        // Queries the external store first, newest taken first, then the internal store. The last
        // argument only selects which found flag a full scan sets.
        queryMedia(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, "", "datetaken COLLATE LOCALIZED DESC", MediaType.IMAGE, scanAllItems, backupUri, selectionState, true);
        queryMedia(context, MediaStore.Images.Media.INTERNAL_CONTENT_URI, columns, "", "datetaken COLLATE LOCALIZED DESC", MediaType.IMAGE, scanAllItems, backupUri, selectionState, false);
	}
		
	public void scanAudio(Context context, boolean scanAllItems, Uri backupUri, SelectionState selectionState)
	{
        String[] columns = new String[] {
        	MediaStore.Audio.Media._ID, 
        	MediaStore.Audio.Media.DATA, 
        	MediaStore.Audio.Media.DATE_ADDED, 
        	MediaStore.Audio.Media.DATE_MODIFIED, 
        	MediaStore.Audio.Media.MIME_TYPE, 
        	MediaStore.Audio.Media.SIZE, 
        	MediaStore.Audio.Media.ALBUM, 
        	MediaStore.Audio.Media.ARTIST, 
        	MediaStore.Audio.Media.DURATION, 
        	MediaStore.Audio.Media.YEAR,
        	MediaStore.Audio.Media.DISPLAY_NAME 
        };
        
        // Audio is ordered by display name, A to Z, instead of by date.
        queryMedia(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, columns, "", "_display_name COLLATE LOCALIZED ASC", MediaType.AUDIO, scanAllItems, backupUri, selectionState, true);
        queryMedia(context, MediaStore.Audio.Media.INTERNAL_CONTENT_URI, columns, "", "_display_name COLLATE LOCALIZED ASC", MediaType.AUDIO, scanAllItems, backupUri, selectionState, false);
	}
	
	private void scanVideos(Context context, boolean scanAllItems, Uri backupUri, SelectionState selectionState)
	{		
        String[] columns = new String[] {
        	MediaStore.Video.Media._ID, 
        	MediaStore.Video.Media.DATA,
        	MediaStore.Video.Media.DATE_TAKEN,
        	MediaStore.Video.Media.DATE_MODIFIED,
        	MediaStore.Video.Media.MIME_TYPE,
        	MediaStore.Video.Media.SIZE,
        	MediaStore.Video.Media.ALBUM,
        	MediaStore.Video.Media.ARTIST,
        	MediaStore.Video.Media.DESCRIPTION,
        	MediaStore.Video.Media.DURATION,
        	MediaStore.Video.Media.DISPLAY_NAME 
        };
        
        queryMedia(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, "", "datetaken COLLATE LOCALIZED DESC", MediaType.VIDEO, scanAllItems, backupUri, selectionState, true);
        queryMedia(context, MediaStore.Video.Media.INTERNAL_CONTENT_URI, columns, "", "datetaken COLLATE LOCALIZED DESC", MediaType.VIDEO, scanAllItems, backupUri, selectionState, false);
	}
	
	/**
	 * Adds installed apps. An empty non-null package list means there is nothing to do. Uploaded
	 * APK metadata is loaded once. Each app that passes the path and flag filters becomes an
	 * AppBackupItem and is routed by one of three modes: full scan, no package list, or explicit
	 * package list.
	 */
	private void scanApps(Context context, List<BackupEntry> doBackup, boolean scanAllItems, Uri backupUri, SelectionState userAppSelection, SelectionState systemAppSelection, boolean deepScan) throws BackupException
	{
        PackageManager pm = context.getPackageManager();
        
        if (doBackup != null && doBackup.size() == 0) {
        	return;
        }
        
        // Without a backupUri the context is cast to BackupService, which supplies the URI. With
        // one, null is cast and the service is not used.
        BackupService backupService = (BackupService)(backupUri == null ? context : null);
        final Uri realBackupUri = backupUri == null ? backupService.getBackupUri() : backupUri;

        List<VersionStamp> records = BackupUploader.getUploadedMetadata(realBackupUri, context, MediaType.APK);

        for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
        	boolean isSpecial = info instanceof SpecialApplicationInfo;
        	String apk = info.sourceDir;
        	boolean isSystemApp = (info.flags & ApplicationInfo.FLAG_SYSTEM) > 0;
        	boolean isUpdatedSystemApp = (info.flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) > 0;
        	
        	// SpecialApplicationInfo entries bypass every filter. Other apps are dropped when they
        	// have no source path, lie in an excluded or system path, or carry either system flag.
        	if (!isSpecial && (TextUtils.isEmpty(apk) || isExcludedPath(apk) || apk.startsWith(AppBackupItem.systemPathPrefix) || isSystemApp || isUpdatedSystemApp)) {
        		continue;
        	}
        	
        	File file = new File(apk);
        	// Built before the package-list check, so each candidate app is constructed even if it
        	// is skipped below.
        	AppBackupItem newItem = new AppBackupItem(context, pm, file, info, config, !scanAllItems, realBackupUri, stampIndex, stampParser);
        	 
        	boolean found = false;
        	boolean excluded = false;
        	boolean flagged = false;
        	
        	// The first entry whose name equals the package name wins; its selected and hidden
        	// values are applied further down.
        	if (doBackup != null) {
        		for (int i = 0; i < doBackup.size(); i++) {
        			if (doBackup.get(i).name.equals(info.packageName)) {
        				found = true;
        				flagged = doBackup.get(i).selected;
        				excluded = doBackup.get(i).hidden;
        				break;
        			}
        		}

        		// No backup for this entry
        		if (!found) {
        			continue;
        		}
        	}
        	
        	// Ignore invalid items
        	if (!newItem.isValid(scanAllItems)) {
				continue;
        	}

        	// Full scan: every valid app is added, marked excluded when it is already in the
        	// uploaded records (non-deep check), and the counters are left untouched.
        	if (scanAllItems) {
				if (newItem.isInList(records, false)) {
					newItem.setExcluded(true);
				} else {
					newItem.setExcluded(false);
				}

				newItem.refreshFlags(records);    
				add(newItem);
				continue;
			}
        	
        	// found is false here only when there is no package list, because unlisted apps were
        	// skipped above. Apps that are neither flagged nor APK-included go no further.
        	if (!found && !newItem.isFlagged() && !newItem.isApkIncluded()) {
    			continue;
        	}

        	// Scan without an explicit package list
        	if (doBackup == null || doBackup.isEmpty()) {	
				if (newItem.isInList(records, deepScan)) {
					setMatchedCount(getMatchedCount() + 1);
					setScannedCount(getScannedCount() + 1);
				} else {		
					setScannedCount(getScannedCount() + 1);
					
					if (userAppSelection == SelectionState.ALL || systemAppSelection == SelectionState.ALL) {
						add(newItem);
						continue;
					}
					
					if (userAppSelection == SelectionState.SELECTED && newItem.isFlagged()) {
						add(newItem);
						continue;
					}
					
					if (systemAppSelection == SelectionState.SELECTED && newItem.isApkIncluded()) {
						add(newItem);
						continue;
					}
				}
        	} else if (found) {
    			// Only items found in doBackup.
				newItem.setFlagged(!newItem.isExcluded() && flagged);
				newItem.setExcluded(excluded);
				add(newItem);
				setScannedCount(getScannedCount() + 1);
        	}
        }	
	}
	
    /**
     * Runs one media-store query and turns readable rows into items. A failing query is logged and
     * skipped. A full scan sets this store's found flag and adds every valid item, flagged from
     * isSelectedByBackup and excluded when already uploaded. Other scans pass every item to
     * processItem for ALL, only backup-selected items for SELECTED, and none otherwise. An
     * exception while reading stops only this query, and the cursor is closed in finally.
     */
    private void queryMedia(Context context, Uri uri, String[] columns, String selection, String sortOrder, MediaType type, boolean scanAllItems, Uri backupUri, SelectionState selectionState, boolean isExternal)
    {		        
        Cursor cursor = null;
        
        try {
			cursor = context.getContentResolver().query(uri, columns, selection, null, sortOrder);
	    } catch (Exception exception) {
	    	LogUtil.error("AvastBackupGeneric", "Unable to read URI (non-critical problem)", exception);
	    	return;
	    }
	
	    try {
			if (scanAllItems) {
				if (cursor != null && cursor.getCount() > 0) {
					if (isExternal) {
						setExternalFound(true);
					} else {
						setInternalFound(true);
					}
				} else {
					if (isExternal) {
						setExternalFound(false);
					} else {
						setInternalFound(false);
					}
				}
			}
			
			// Uploaded metadata for this type is loaded only when the query returned rows.
			if (cursor.getCount() > 0) {
				BackupService backupService = (BackupService)(backupUri == null ? context : null);
				final Uri realBackupUri = backupUri == null ? backupService.getBackupUri() : backupUri;
				List<VersionStamp> records = BackupUploader.getUploadedMetadata(realBackupUri, context, type);
	
				while (cursor.moveToNext()) {	
					// Column 1 is DATA, the file path, in all three column lists.
					String path = cursor.getString(1);
					if (TextUtils.isEmpty(path) || isExcludedPath(path)) {
						continue;
					}
					
					File file = new File(path);
					
					// Rows whose file is missing or unreadable are dropped without being counted.
					if (!file.exists() || !file.canRead()) {
						continue;
					}
					
					BackupItem newItem = null;
					
					switch (type) {
						case IMAGE:
							newItem = new ImageBackupItem(context, file, cursor, config);
							break;
					
						case AUDIO:
							newItem = new AudioBackupItem(context, file, cursor, config);
							break;
					
						case VIDEO:
							newItem = new VideoBackupItem(context, file, cursor, config);
							break;
					
						default:
							// Thrown inside the try, so the catch below ends the rest of this
							// query.
							throw new Exception("Not supported file type");
					}
					
					if (!newItem.isValid(scanAllItems)) {
						continue;
					}
					
					if (scanAllItems) {
						newItem.setFlagged(BackupUploader.isSelectedByBackup(realBackupUri, newItem, context));
						
						if (newItem.isInList(records, false)) {
							newItem.setExcluded(true);
						} else {
							newItem.setExcluded(false);
						}
						
						add(newItem);
						continue;
					}
					
					if (selectionState == SelectionState.SELECTED) {
						if (BackupUploader.isSelectedByBackup(realBackupUri, newItem, context)) {
							processItem(context, newItem, records);
						}
					} else if (selectionState == SelectionState.ALL) {
						processItem(context, newItem, records);
					}
				}
			}
		} catch (Exception exception) {
			LogUtil.error("AvastBackupGeneric", "Unable to read URI (non-critical problem)", exception);
		} finally {
			if (cursor != null) {
				try {
					cursor.close();
				} catch (Exception exception) {
					// Ignore
				}
			}
		}
    }
    
    /**
     * Counts one scanned item. An item already in the uploaded records also raises matchedCount
     * and is not added. A BackupException from the check drops the item without counting it.
     */
    private void processItem(Context context, BackupItem newItem, List<VersionStamp> records)
    {
    	try {
			if (newItem.isInList(records, false)) {
				setMatchedCount(getMatchedCount() + 1);
				setScannedCount(getScannedCount() + 1);
			} else {
				add(newItem);
				setScannedCount(getScannedCount() + 1);
			}
			
		} catch (BackupException exception) {
			// Items that can not be checked are skipped
		}
    }
	
	/*
	 * Counters
	 */
	
	public long getScannedCount() {
		return scannedCount;
	}

	public void setScannedCount(long scannedCount) {
		this.scannedCount = scannedCount;
	}

	public long getMatchedCount() {
		return matchedCount;
	}

	public void setMatchedCount(long matchedCount) {
		this.matchedCount = matchedCount;
	}
	
	public void incrementMatchedCount() {
		this.matchedCount++;
	}
	
	/*
	 * Found properties
	 */
	
	public void setExternalFound(boolean externalFound) {
		this.externalFound = externalFound;
	}

	public void setInternalFound(boolean internalFound) {
		this.internalFound = internalFound;
	}
	
	/*
	 * Sorting methods
	 */
	
	public void sortByName()
	{
		Collections.sort(this, new NameComparator(this));
	}
	
	public void sortByDate()
	{
		Collections.sort(this, new NewestFirstComparator(this));
	}
	
	/*
	 * Filter methods
	 */
	
	public static boolean isExcludedPath(String path)
	{
		// Null or empty paths count as excluded. So do paths under /system and paths containing
		// any of the listed cache or thumbnail directories anywhere in them.
		if (TextUtils.isEmpty(path) || path.startsWith("/system") || path.contains("/cloudagent/cache/") || path.contains("/cloudagent/thumbnail/") || path.contains("/data/com.android.gallery3d/cache") || path.contains("/data/com.sec.android.gallery3d/cache")) {
			return true;
		}
		
		return false;
	}
}

/*
 * Shared base for restorers. It applies a list of content provider operations to one authority
 * through the content resolver, logs any failure, and turns it into a FileBackupException of type
 * RESTORE_ITEM.
 */
package com.avast.android.genericbackup.restore;

import android.annotation.SuppressLint;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.Context;

import com.avast.android.log.Logger;
import com.avast.android.genericbackup.service.error.ErrorType;
import com.avast.android.genericbackup.service.error.FileBackupException;

import java.util.ArrayList;

import lombok.SneakyThrows;

public class RestoreBase {
	private static final Logger logger = new Logger();
	
    @SneakyThrows
    @SuppressLint("NewApi")
	protected ContentProviderResult[] applyBatch(String authority, ArrayList<ContentProviderOperation> operations, Context ctx) {
    	try {
    		return ctx.getContentResolver().applyBatch(authority, operations);
        	
    	}  catch (Exception e) {
    		logger.error("Error in inserting restore element", e);
			throw new FileBackupException(e.getMessage(), ErrorType.RESTORE_ITEM);
		}
    }
}

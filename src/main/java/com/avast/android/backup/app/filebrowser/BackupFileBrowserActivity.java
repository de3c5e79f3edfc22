package com.avast.android.backup.app.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.filebrowser.AbstractFileBrowserActivity;
import com.avast.android.generic.filebrowser.AbstractFileBrowserFragment;
import com.avast.android.genericbackup.backup.AppBackupItem;

import java.io.File;

/**
 * Activity displaying actual content of a directory
 * 
 */
public class BackupFileBrowserActivity extends AbstractFileBrowserActivity {

	/**
	 * Creates the fragment shown by this activity.
	 * 
	 * @return File browser fragment
	 */
	@Override
	protected AbstractFileBrowserFragment createFragment() {
		return new BackupFileBrowserFragment();
	}

	/**
	 * Opens the browser on the backup directory, or shows a message when it holds no backups.
	 * 
	 * @param context
	 */
	public static void call(Context context) {
		File filebrowserBackupRootPath = new File(AppBackupItem.BACKUP_DIR);

		int c = 0;

		if (filebrowserBackupRootPath.exists() && filebrowserBackupRootPath.isDirectory()) {
			String[] children = filebrowserBackupRootPath.list();
			if (children != null) {
				c = children.length;
			}
		}

		if (c == 0) {
			// no backup found
			DialogHelper.showMessage(context, context.getString(R.string.msg_no_backup_files_found));
		} else {
			Intent i = new Intent(context, BackupFileBrowserActivity.class);
			i.setAction(Intent.ACTION_VIEW);
			i.setDataAndType(Uri.parse(filebrowserBackupRootPath.getAbsolutePath()), "file/*");
			i.putExtra("pick", pickMode);
			i.putExtra("backupPath", filebrowserBackupRootPath.getAbsolutePath());
			context.startActivity(i);
		}
	}
}

package com.avast.android.backup.app.filebrowser;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import com.actionbarsherlock.view.ActionMode;
import com.avast.android.backup.R;
import com.avast.android.generic.filebrowser.AbstractFileBrowserFragment;
import com.avast.android.generic.filebrowser.BaseFileBrowserAdapter;
import com.avast.android.generic.filebrowser.FileBrowserCallback;
import com.avast.android.generic.filebrowser.FileItem;

import java.io.File;
import java.util.List;

/**
 * Fragment of the backup file browser, specific implementation for the backup browsing process.
 * 
 */
public class BackupFileBrowserFragment extends AbstractFileBrowserFragment {

	/**
	 * Stores the multi-select callback to be used when the operation bar is triggered
	 */
	private ActionMode.Callback deleteCallback = new MultiSelectCallback(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	/**
	 * Create a new file browser loader
	 * 
	 * @param id Loader identifier
	 * @param args additional object associated with the loader
	 */
	@Override
	protected FileBrowserLoader createLoader(int id, Bundle args) {
		return new FileBrowserLoader(getActivity(), args);
	}

	@Override
	protected BaseFileBrowserAdapter createAdapter(Context context, List<FileItem> items, String filterType, FileBrowserCallback callback) {
		return new FileBrowserAdapter(context, items, filterType, callback);
	}

	@Override
	protected Bundle buildArguments(FileItem currentPath) {
		Bundle args = new Bundle();
		if (currentPath == null) {
			String path = getArguments().getString("backupPath");
			if (!TextUtils.isEmpty(path)) {
				args.putString("path", path);
			} else {
				args.putString("path", "ROOT_PATH");
			}
		} else {
			args.putString("path", currentPath.getPath());
		}
		return args;
	}

	/**
	 * Opens the package installer when an APK file is clicked outside multi-select mode.
	 */
	@Override
	public void onListItemClick(ListView listView, View v, int position, long id) {
		if (!isMultiSelectMode()) {
			FileItem file = adapter.getFileItem(position);
			if (file.isFile() && file.getPath().endsWith(".apk")) {
				// package handling
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);
				intent.setDataAndType(Uri.fromFile(new File(file.getPath())), "application/vnd.android.package-archive");
				startActivity(intent);
			}
		}
		super.onListItemClick(listView, v, position, id);
	}

	@Override
	protected ActionMode.Callback getActionModeCallback() {
		return deleteCallback;
	}

	@Override
	protected void deleteItem(FileItem file) {
		deleteRecursively(file.getFile());
	}

	@Override
	protected String getFilterType() {
		return "file";
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		PathIndex.release();
	}

	/**
	 * Deletes a file, or a directory with all its content.
	 * 
	 * @param fileOrDirectory file or directory to be deleted (directories are deleted recursively)
	 * @return whether the given file or directory itself was deleted
	 */
	boolean deleteRecursively(File fileOrDirectory) {
		File[] files = fileOrDirectory.listFiles();
		if (files != null) {
			for (File child : files) {
				if (child.isDirectory()) {
					deleteRecursively(child);
				} else {
					child.delete();
				}
			}
		}
		return fileOrDirectory.delete();
	}

	@Override
	public int getTitleResId() {
		return R.string.pref_backupSdCard;
	}
}

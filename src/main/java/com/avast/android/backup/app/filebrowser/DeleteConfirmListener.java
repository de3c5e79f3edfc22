/*
 * Carries out the deletion the user confirmed in the multi-select dialog, then reports the deleted
 * names and reloads the current folder.
 */
package com.avast.android.backup.app.filebrowser;

import android.content.DialogInterface;
import android.widget.Toast;

import com.avast.android.generic.filebrowser.FileItem;

import java.io.File;
import java.util.List;

/**
 * Delete confirmation listener
 * 
 */
class DeleteConfirmListener implements DialogInterface.OnClickListener {

	final MultiSelectCallback callback;
	final List selectedItems;

	DeleteConfirmListener(MultiSelectCallback menuItemDeleteCallback, List selectedItems) {
		this.callback = menuItemDeleteCallback;
		this.selectedItems = selectedItems;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Skipped when the fragment is detached, because its activity and listing are needed.
		if (callback.fragment.isAdded()) {
			String str = "";
			for (FileItem path : (List<FileItem>)selectedItems) {
				File fd = new File(path.getPath());
				boolean r = false;
				// Directories go through deleteRecursively; entries that are neither a directory
				// nor a file count as not deleted.
				if (path.isDirectory()) {
					r = callback.fragment.deleteRecursively(fd);
				} else if (path.isFile()) {
					r = fd.delete();
				}
				// Only successful deletions add a name, one per line.
				str += r ? (path.getName() + "\n") : "";
			}
			// If nothing was deleted, there is no toast and no reload.
			if (!str.equals("")) {
				Toast.makeText(callback.fragment.getActivity(), "Deleted: " + str, Toast.LENGTH_SHORT).show();
				callback.fragment.openPath(callback.fragment.getCurrentPath());
			}
		}
	}
}

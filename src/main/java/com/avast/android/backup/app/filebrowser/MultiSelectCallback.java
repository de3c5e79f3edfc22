package com.avast.android.backup.app.filebrowser;

import android.content.Intent;

import com.actionbarsherlock.view.ActionMode;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.avast.android.backup.R;
import com.avast.android.generic.DialogHelper;
import com.avast.android.generic.filebrowser.FileItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Action mode callback for deleting the selected files.
 */
class MultiSelectCallback implements ActionMode.Callback {
	final BackupFileBrowserFragment fragment;

	MultiSelectCallback(BackupFileBrowserFragment fragment) {
		this.fragment = fragment;
	}

	// Called when the action mode is created; startActionMode() was called
	@Override
	public boolean onCreateActionMode(ActionMode mode, Menu menu) {
		// Inflate a menu resource providing context menu items
		MenuInflater inflater = fragment.getSherlockActivity().getSupportMenuInflater();
		inflater.inflate(R.menu.context_filebrowser_multiselect_operations, menu);
		mode.setTitle(R.string.l_filebrowser_multi_operation);
		return true;
	}

	// Called each time the action mode is shown. Always called after
	// onCreateActionMode, but may be called multiple times if the mode is
	// invalidated.
	@Override
	public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
		return false; // Return false if nothing is done
	}

	// Called when the user selects a contextual menu item
	@Override
	public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
		switch (item.getItemId()) {
		case R.id.menu_delete:
			if (!fragment.action.equals(Intent.ACTION_GET_CONTENT)) {
				List<FileItem> selected = new ArrayList<FileItem>();
				String s = "";
				for (Integer posI : fragment.getSelectedPositions()) {
					int pos = posI;
					FileItem file = fragment.adapter.getFileItem(pos);
					selected.add(file);
					s += file.getName() + "\n";
				}
				DialogHelper.showDialog(fragment.getActivity(), fragment.getString(R.string.msg_delete_confirm, s), fragment.getString(R.string.l_yes),
						fragment.getString(R.string.l_no), new DeleteConfirmListener(this, selected));
			}
			mode.finish(); // Closes the action mode
			return true;
		default:
			return false;
		}
	}

	// Called when the user exits the action mode
	@Override
	public void onDestroyActionMode(ActionMode mode) {
		fragment.getListView().clearChoices();
		fragment.getListView().requestLayout();
	}
}

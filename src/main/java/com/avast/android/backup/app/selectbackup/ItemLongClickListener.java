/*
 * Handles long presses on list rows. When a premium upsell is due it shows the premium info and
 * consumes the press. Otherwise, for a row holding a backup item, a launchable app is started and
 * any other item opens its detail view in the adapter. The return value tells the list whether the
 * press was consumed.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BrowseItem;
import com.avast.android.generic.util.LogUtil;
import com.avast.android.genericbackup.backup.AppBackupItem;
import com.avast.android.genericbackup.backup.BackupItem;
import com.avast.commandresult.MediaType;

/**
 * Listener for long click on the row. Launches the app or passes the item to the adapter.
 */
class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	final SelectItemsFragment fragment;

	ItemLongClickListener(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		if (!fragment.isAdded()) {
			return false;
		}

		if (fragment.needsPremiumUpsell()) {
			fragment.showPremiumInfo();
			return true;
		}

		// Position 0 is not an item row; other positions map to adapter index position minus one,
		// e.g. position 4 reads adapter item 3.
		if (position > 0) {
			LogUtil.debug("AvastBackup", "Item " + position + " ID " + id + " long-clicked");
			if (position >= 1) {
				Object data = ((BrowseItem) fragment.adapter.getItem(position - 1)).data;
				if (data instanceof BackupItem) {
					BackupItem item = (BackupItem) data;
					String tag = null;

					if (item.getCategory() == MediaType.APK) {
						AppBackupItem appItem = (AppBackupItem) item;
						// A launchable app is started instead of showing details; a launch failure
						// shows an error toast and the press still counts as handled.
						if (appItem.canLaunch()) {
							try {
								appItem.launch();
							} catch (Exception e) {
								Toast.makeText(fragment.getActivity(), fragment.getActivity().getString(R.string.l_error_launching_app), Toast.LENGTH_LONG)
										.show();
							}
							return true;
						}

						// Detail views are keyed by package name for apps and by item name for
						// everything else.
						tag = appItem.getPackageName();
					} else {
						tag = item.getName();
					}

					fragment.adapter.showItemDetail(tag);

					return true;
				}
			}
		}

		// Position 0 and rows whose data is not a BackupItem leave the press unconsumed.
		return false;
	}
}

/*
 * Reloads the fragment's adapter on a background thread, then, back on the UI thread, tells the
 * list the data changed and updates the checkboxes. Both halves return early if the fragment is
 * detached or has no adapter.
 */
package com.avast.android.backup.app.selectbackup;

import android.os.AsyncTask;

import com.avast.android.generic.util.LogUtil;

/**
 * A background task used to repopulate the backup items adapter in background
 */
class RefreshListTask extends AsyncTask<Void, Void, Boolean> {
	final SelectItemsFragment fragment;

	RefreshListTask(final SelectItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		onRefreshed(result);
	}

	@Override
	protected Boolean doInBackground(Void... params) {
		return refreshData(params);
	}

	protected Boolean refreshData(Void... params) {
		boolean ok = false;

		if (!fragment.isAdded() || fragment.adapter == null) {
			return false;
		}

		// The reload holds the fragment's lock, so it is serialized against any code that
		// synchronizes on the same lock; any exception is logged and reported as false.
		synchronized (fragment.lock) {
			try {
				fragment.adapter.reload();
				ok = true;
			} catch (Exception e) {
				LogUtil.error("AvastBackup", "Failed to reload backup items", e);
				ok = false;
			}
		}

		return ok;

	}

	/**
	 * Runs whatever the result, so a failed reload still refreshes the list from the adapter's
	 * current data; exceptions here are ignored.
	 */
	protected void onRefreshed(Boolean result) {
		if (!fragment.isAdded() || fragment.adapter == null) {
			return;
		}

		// update the adapter
		try {
			fragment.adapter.notifyDataSetChanged();
			// updates the checkboxes
			fragment.updateCheckboxes();
		} catch (Exception e) {
		}
	}
}

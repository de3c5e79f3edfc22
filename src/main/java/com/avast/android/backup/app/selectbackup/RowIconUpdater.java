package com.avast.android.backup.app.selectbackup;

import android.view.View;
import android.widget.ImageView;

import com.avast.android.backup.R;
import com.avast.android.backup.app.browsebackup.BrowseItem;

/**
 * Updates a list row in the UI thread with loaded icon
 */
class RowIconUpdater implements Runnable {
	final FragmentItemsListener listener;
	final int position;
	final BrowseItem item;

	RowIconUpdater(final FragmentItemsListener listener, final BrowseItem item, final int position) {
		this.listener = listener;
		this.item = item;
		this.position = position;
	}

	@Override
	public void run() {
		// if there is data to display it, set it and make it visible
		if (listener.fragment.isAdded() && listener.fragment.listView != null && listener.fragment.adapter != null && item.icon != null) {
			// do it only for visible row - invisible will be populated anyway with right icon when made visible
			if (position >= listener.fragment.listView.getFirstVisiblePosition() && position <= listener.fragment.listView.getLastVisiblePosition()) {
				final View row = listener.fragment.listView.getChildAt(position - listener.fragment.listView.getFirstVisiblePosition());
				if (row != null) {
					final ImageView rowIcon = (ImageView) row.findViewById(R.id.row_icon);

					if (rowIcon != null) {
						// apply the icon and make it visible
						if (item.icon != null) {
							rowIcon.setImageDrawable(item.icon);
						}

						rowIcon.setVisibility(item.visibility);
						rowIcon.invalidate();
					}
				}
			}
		}
	}
}

/*
 * Reports loading errors from BrowseBackupAdapter, choosing where to show them by whether any rows
 * are already listed.
 */
package com.avast.android.backup.app.browsebackup;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.util.ErrorMessageFormatter;

class ErrorDialogCallback implements ErrorHandler {

	final BrowseItemsFragment fragment;

	ErrorDialogCallback(BrowseItemsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean handleError(Context context, BrowseBackupAdapter adapter, Exception e) {
		if (!fragment.isAdded())
			return false;

		// display error message
		int count = adapter.getWrappedAdapter().getCount();
		// An empty list shows the error in the empty view in place of "no data"; otherwise a toast
		// keeps the rows visible.
		if (count == 0)
			fragment.emptyView.setText(fragment.getString(R.string.l_error_getting_data,
			                                              ErrorMessageFormatter.format(fragment, e)));
		else
			Toast.makeText(context, context
					       .getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(context, e)),
			               Toast.LENGTH_LONG).show();

		// Returns false on every path, including after showing the message.
		return false;
	}
}

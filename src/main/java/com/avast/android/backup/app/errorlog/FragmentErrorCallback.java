/*
 * Reports an adapter loading failure inside the error log fragment: it writes the message into the
 * empty view when the list has no rows, and toasts it otherwise.
 */
package com.avast.android.backup.app.errorlog;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.util.ErrorMessageFormatter;

class FragmentErrorCallback implements ErrorCallback {
	final ErrorLogFragment fragment;

	FragmentErrorCallback(ErrorLogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onError(Context context, ErrorLogAdapter adapter, Exception e) {
		// Nothing is shown once the fragment is detached, because getString on a detached fragment
		// throws.
		if (fragment.isAdded()) {
			if (adapter.getWrappedAdapter().getCount() == 0) {
				fragment.emptyView.setText(fragment.getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(fragment, e)));
			} else {
				Toast.makeText(context, context.getString(R.string.l_error_getting_data, ErrorMessageFormatter.format(context, e)), Toast.LENGTH_LONG).show();
			}
		}
		// Always reports the error as not handled.
		return false; 
	}
}

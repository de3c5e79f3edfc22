/*
 * Shows adapter load errors inside SelectItemsFragment. With no rows, the formatted message
 * replaces the empty-view text; otherwise it appears as a long toast.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.Context;
import android.widget.Toast;

import com.avast.android.backup.R;
import com.avast.android.generic.util.ErrorMessageFormatter;

class FragmentErrorHandler implements ErrorHandler {

    final SelectItemsFragment fragment;

    FragmentErrorHandler(SelectItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleError(Context context, SelectItemsAdapter adapter, Exception e) {
        // A detached fragment shows nothing, since fragment.getString and its views need it
        // attached.
        if (fragment.isAdded()) {
            if (adapter.getWrappedAdapter().getCount() == 0) { // error displayed on empty view
                fragment.emptyView.setText(fragment.getString(R.string.l_error_getting_data,
                        ErrorMessageFormatter.format(fragment, e)));
            } else {
                Toast.makeText(
                        context,
                        context.getString(R.string.l_error_getting_data,
                                ErrorMessageFormatter.format(context, e)), Toast.LENGTH_LONG)
                        .show();
            }
        }

        // Always false, and onCacheError hands this value back unchanged.
        return false;
    }
}

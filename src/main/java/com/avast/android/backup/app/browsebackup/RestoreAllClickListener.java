/*
 * Starts the restore-all dialog with the adapter's three item totals, and shows any exception
 * message as a toast.
 */
package com.avast.android.backup.app.browsebackup;

import android.view.View;
import android.widget.Toast;

class RestoreAllClickListener implements View.OnClickListener {

    final BrowseItemsFragment fragment;

    RestoreAllClickListener(BrowseItemsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try {
            // The totals are passed as second, third, then first, into the parameters named first,
            // second and third.
            fragment.restoreAll(
                    fragment.adapter.getSecondTotal(),
                    fragment.adapter.getThirdTotal(),
                    fragment.adapter.getFirstTotal());
        } catch (Exception ex) {
            Toast.makeText(fragment.getActivity(), ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}

/*
 * Forwards a click on a row's settings toggle to the adapter's check listener. It passes the
 * parent row view, the Long position tag as both indexes, and the toggle's new checked state.
 */
package com.avast.android.backup.app.selectbackup;

import android.view.View;
import android.widget.ToggleButton;

class SettingsToggleListener implements View.OnClickListener {

    final SelectItemsAdapter adapter;

    SettingsToggleListener(SelectItemsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // Nothing happens when no check listener is set or the toggle carries no position tag.
        if (adapter.checkListener != null) {
            Object tmp = view.getTag();
            if (tmp != null) {
                Long position = (Long) tmp;
                ToggleButton toggle = (ToggleButton) view;

                // get parent row view
                View parent = (View) view.getParent();
                // trigger apk settings selection
                adapter.checkListener.onSettingsToggled(parent, position, position,
                toggle.isChecked());
            }
        }
    }
}

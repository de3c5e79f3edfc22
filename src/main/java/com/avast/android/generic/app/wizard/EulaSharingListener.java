/*
 * Listener for the EULA sharing checkbox: each change goes first to the fragment's
 * onSharingChanged hook and is then stored through AccountSettings.setEulaSharingEnabled.
 */
package com.avast.android.generic.app.wizard;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.ui.widget.CheckBoxRow;
import com.avast.android.generic.ui.widget.CheckBoxRowListener;

class EulaSharingListener implements CheckBoxRowListener {
    final EulaFragment fragment;
    final AccountSettings settings;

    EulaSharingListener(EulaFragment fragment, AccountSettings settings) {
        this.fragment = fragment;
        this.settings = settings;
    }

    @Override
    public void onCheckChanged(CheckBoxRow checkBox, boolean selected) {
        // The hook runs before the setting is saved, so an override that reads AccountSettings
        // sees the value from before this change.
        fragment.onSharingChanged(selected);

        settings.setEulaSharingEnabled(selected);
    }
}

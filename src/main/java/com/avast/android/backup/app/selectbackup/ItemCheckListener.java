package com.avast.android.backup.app.selectbackup;

import android.view.View;

public interface ItemCheckListener {
    /**
     * Gets called when an item's APK toggle gets clicked
     * 
     * @param view - row view of the item
     * @param checked - final state
     */
    public void onApkToggled(View view, long index, long absoluteIndex, boolean checked);

    public void onSettingsToggled(View view, long index, long absoluteIndex, boolean checked);
}

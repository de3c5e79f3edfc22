/*
 * Callback that receives progress as a single integer percent value.
 */
package com.avast.android.genericbackup.restore;

public interface ProgressCallback {
    public void onPercent(int percent);
}

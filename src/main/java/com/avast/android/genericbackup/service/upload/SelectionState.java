/*
 * Enumerates three selection levels: NONE, SELECTED and ALL.
 */
package com.avast.android.genericbackup.service.upload;

public enum SelectionState {
    NONE,
    SELECTED,
    ALL
}

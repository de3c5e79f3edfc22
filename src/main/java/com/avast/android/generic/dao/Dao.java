package com.avast.android.generic.dao;

/**
 * Data source behind a row widget (see ui.widget.Row: the row's dao attribute picks one).
 */
public interface Dao {
}

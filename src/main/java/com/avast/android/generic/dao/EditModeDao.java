package com.avast.android.generic.dao;

/**
 * Dao of a row shown in a layout editor (View.isInEditMode()), where no application runs.
 */
public class EditModeDao implements Dao {
}

package com.avast.android.backup.app.browsebackup;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.avast.android.genericbackup.stats.ExistenceState;

/**
 * Object describing single Browse Item in ListFragment adapter.
 *
 */
public class BrowseItem {

	/**
	 * True if this item is enabled.
	 */
	public boolean enabled = true;

	/**
	 * Backup item existence state.
	 */
	public ExistenceState details = null;

	/**
	 * Backup item name.
	 */
	public String label = "";

	/**
	 * Number of checked sub-items.
	 */
	public int checkedCount = 0;

	/**
	 * Position of item in list.
	 */
	public int position = -1;

	/**
	 * Summary text.
	 */
	public String summary = "";

	/**
	 * Optional drawable icon.
	 */
	public Drawable icon;

	/**
	 * Optional drawable icon resource id.
	 */
	public int iconRes = 0;

	/**
	 * Color of all text.
	 */
	public int textColor = -5920339;

	/**
	 * Visibility of this item.
	 */
	public int visibility = View.GONE;

	/**
	 * Optional item data.
	 */
	public Object data;

	/**
	 * Optional tag object.
	 */
	public Object tag = null;

	/**
	 * True if this item is selected.
	 */
	public boolean selected = false;

	/**
	 * True if item can be clicked.
	 */
	public boolean clickable = true;

	/**
	 * True if this item should be hidden/removed.
	 */
	public boolean hidden = false;

	/**
	 * True if this item is expanded.
	 */
	public boolean expanded = false;

	/**
	 * True if this item is pinned.
	 */
	public boolean pinned = false;
}

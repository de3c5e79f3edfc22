/*
 * Mutable record of a label, a path and checked and expanded flags, tied to its owning fragment;
 * both flags start false.
 */
package com.avast.android.backup.app.browsebackup;

class BrowseListItem {
    public boolean checked;
    public boolean expanded;
    public String label;
    public String path;

    final BrowseItemsFragment fragment;

    BrowseListItem(BrowseItemsFragment fragment) {
        this.fragment = fragment;
        checked = false;
        expanded = false;
    }
}

/*
 * Presents a SpinnerAdapter as a ListAdapter, so spinner entries can fill a list. Every call is
 * forwarded to the wrapped adapter, and a null adapter behaves as an empty list. Both list and
 * drop-down views come from the wrapped adapter's drop-down view. Enabled state is read from the
 * wrapped adapter only when it is a BaseAdapter; otherwise every position counts as enabled.
 */
package com.avast.android.backup.app.browsebackup;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

class SpinnerListAdapterWrapper implements ListAdapter, SpinnerAdapter {

    private SpinnerAdapter adapter;

    public SpinnerListAdapterWrapper(SpinnerAdapter adapter) {
        this.adapter = adapter;
    }

    public int getCount() {
        return adapter == null ? 0 : adapter.getCount();
    }

    public Object getItem(int position) {
        return adapter == null ? null : adapter.getItem(position);
    }

    /**
     * Returns -1 as the id when there is no wrapped adapter.
     */
    public long getItemId(int position) {
        return adapter == null ? -1 : adapter.getItemId(position);
    }

    /**
     * List rows reuse the drop-down view, so both places look the same.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        return getDropDownView(position, convertView, parent);
    }

    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = adapter == null ? null : adapter.getDropDownView(position, convertView, parent);
        if (view != null) {
            // The row's text1 view must be a CheckedTextView or the cast fails. Its enabled state
            // is set from isEnabled so disabled positions look disabled.
            CheckedTextView text = (CheckedTextView) view.findViewById(android.R.id.text1);
            if (text != null) {
                text.setEnabled(isEnabled(position));
            }
        }

        return view;
    }

    public boolean hasStableIds() {
        return adapter != null && adapter.hasStableIds();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
        }
    }

    public boolean areAllItemsEnabled() {
        return adapter instanceof BaseAdapter ? ((BaseAdapter) adapter).areAllItemsEnabled() : true;
    }

    public boolean isEnabled(int position) {
        return adapter instanceof BaseAdapter ? ((BaseAdapter) adapter).isEnabled(position) : true;
    }

    /**
     * Always reports a single view type, type 0, whatever views the wrapped adapter builds.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public int getViewTypeCount() {
        return 1;
    }

    public boolean isEmpty() {
        return getCount() == 0;
    }
}

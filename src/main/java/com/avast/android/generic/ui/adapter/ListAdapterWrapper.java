/*
 * Delegates every adapter call to a wrapped ListAdapter, so subclasses override only what they
 * change, and keeps a context for them. The constructor registers a WrapperDataSetObserver on the
 * wrapped adapter. Its change and invalidation notifications are then re-sent to this wrapper's
 * own observers, so lists bound to the wrapper update when the wrapped data changes.
 */
package com.avast.android.generic.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

/**
 * This adapter helps you extending functionality of adapter without having to deal with basic methods.
 */
public class ListAdapterWrapper extends BaseAdapter {
	private ListAdapter wrappedAdapter = null;
	private Context context;

	public ListAdapterWrapper(Context context, ListAdapter adapter) {
		this.context = context;
		wrappedAdapter = adapter;
		// A null adapter throws NullPointerException here, after the context has already been
		// stored.
		adapter.registerDataSetObserver(new WrapperDataSetObserver(this));
	}

	@Override
	public Object getItem(int position) {
		return wrappedAdapter.getItem(position);
	}

	@Override
	public int getCount() {
		return (wrappedAdapter.getCount());
	}

	@Override
	public int getViewTypeCount() {
		return wrappedAdapter.getViewTypeCount();
	}

	@Override
	public int getItemViewType(int position) {
		return wrappedAdapter.getItemViewType(position);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return wrappedAdapter.areAllItemsEnabled();
	}

	@Override
	public boolean isEnabled(int position) {
		return wrappedAdapter.isEnabled(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return wrappedAdapter.getView(position, convertView, parent);
	}

	@Override
	public long getItemId(int position) {
		return wrappedAdapter.getItemId(position);
	}

	/**
	 * @return wrapped adapter
	 */
	public ListAdapter getWrappedAdapter() {
		// Subclasses use this to reach the original counts and types, for example to tell where
		// wrapped data ends.
		return wrappedAdapter;
	}

	public Context getContext() {
		return context;
	}

}

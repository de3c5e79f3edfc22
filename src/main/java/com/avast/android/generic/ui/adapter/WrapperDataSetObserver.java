/*
 * Relays the wrapped adapter's change and invalidation callbacks to the wrapper's matching notify
 * methods, so lists bound to the wrapper refresh too.
 */
package com.avast.android.generic.ui.adapter;

import android.database.DataSetObserver;

class WrapperDataSetObserver extends DataSetObserver {
	final ListAdapterWrapper adapter;

	WrapperDataSetObserver(ListAdapterWrapper adapterWrapper) {
		this.adapter = adapterWrapper;
	}

	@Override
	public void onChanged() {
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		adapter.notifyDataSetInvalidated();
	}
}

/*
 * Wraps a list adapter and, while more data may exist, appends one extra row at the end that shows
 * a pending view and triggers the subclass's loadData. The load runs either on an AsyncTask
 * through CacheLoadTask or inline inside getView. Its boolean result decides whether the extra row
 * stays. CacheLoadTask reports back through onDataLoaded or onCacheError and then
 * resetPendingView, which clears the pending view. The next time that row is drawn, another load
 * starts.
 */
package com.avast.android.generic.ui.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.avast.android.generic.util.LogUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Adapter that does data loading in the background.
 */
public abstract class AsyncCachingAdapter extends ListAdapterWrapper {

	/**
	 * The pending view displayed while data is loading.
	 */
	View pendingView = null;

	/**
	 * Indicates whether we have more data pending.
	 */
	AtomicBoolean hasMore = new AtomicBoolean(true);

	/**
	 * The layout resource of the view displayed while data is loading.
	 */
	private int pendingLayoutRes = -1;

	/**
	 * When true, plain execute is always used, which on Honeycomb and later runs tasks one at a
	 * time. When false, newer platforms use the shared thread pool.
	 */
	private boolean serialExecution = false;

	/**
	 * True makes getView start a CacheLoadTask in the background; false calls loadData directly on
	 * the thread running getView.
	 */
	private boolean loadSynchronously = true;

	public AsyncCachingAdapter(Context context, ListAdapter adapter) {
		super(context, adapter);
	}

	/**
	 * Resets the internally stored indicator view that is shown when loading data.
	 */
	public void resetPendingView() {
		pendingView = null;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Example: a wrapped adapter with 10 items and hasMore true gives 11 rows, with position
		// 10 as the pending row.
		return hasMore.get() ? (super.getCount() + 1) : super.getCount();
	}

	@Override
	public int getItemViewType(int position) {
		// The row at the wrapped count is the pending row. Its type -1 is
		// Adapter.IGNORE_ITEM_VIEW_TYPE, so the list does not recycle it into data rows.
		return (position == getWrappedAdapter().getCount()) ? -1 : super.getItemViewType(position);
	}

	@Override
	public int getViewTypeCount() {
		return (super.getViewTypeCount() + 1);
	}

	@Override
	public Object getItem(int position) {
		// Positions at or past the wrapped count, such as the pending row, have no item and return
		// null.
		return (position >= super.getCount()) ? null : super.getItem(position);
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		// The pending row is never clickable. areAllItemsEnabled returns false so the list asks
		// about each position.
		return position >= super.getCount() ? false : super.isEnabled(position);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View result = null;

		if (position == super.getCount() && hasMore.get()) {
			// pendingView doubles as a guard: a load starts only while it is null, so repeated
			// getView calls for the pending row reuse the view instead of starting more loads.
			if (pendingView == null) {
				pendingView = createPendingView(parent);
				if (loadSynchronously) {
					executeTask(createLoadTask());
				} else {
					try {
						// The inline path sets hasMore directly from loadData. On an exception,
						// onCacheError decides, and its default false stops further loading.
						hasMore.set(loadData());
					} catch (Exception e) {
						hasMore.set(onCacheError(pendingView, e));
					}
				}
			}

			result = pendingView;
		} else {
			result = super.getView(position, convertView, parent);
		}

		return result;
	}

	/**
	 * Override point for error handling.
	 * 
	 * Default implementation logs the error and stops requesting more data.
	 */
	protected boolean onCacheError(View pendingView, Exception e) {

		LogUtil.logException("AvastGeneric", "Exception in caching adapter data", e);

		return false;
	}

	protected CacheLoadTask createLoadTask() {
		return new CacheLoadTask(this);
	}

	/**
	 * executeOnExecutor exists only from API 11, hence the version check before calling it.
	 */
	@TargetApi(11)
	private <T> void executeTask(AsyncTask<T, ?, ?> task, T... args) {
		if (!serialExecution && Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, args);
		} else {
			task.execute(args);
		}
	}

	protected View createPendingView(ViewGroup parent) {
		View result = null;

		// Load the indicator layout.
		if (getContext() != null) {
			LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			result = inflater.inflate(pendingLayoutRes, parent, false);
		} else {
			// Without a context no inflater can be obtained, so this throws instead of returning a
			// null view.
			throw new RuntimeException(
			"You must either override getPendingView() or supply a pending View resource via the constructor");
		}

		return result;
	}

	/**
	 * Called from CacheLoadTask on the main thread after a background load finished without an
	 * exception.
	 */
	protected abstract void onDataLoaded();

	/**
	 * Loads the next batch and returns whether more data remains. Runs on a background thread when
	 * started through CacheLoadTask.
	 */
	protected abstract boolean loadData() throws Exception;

}

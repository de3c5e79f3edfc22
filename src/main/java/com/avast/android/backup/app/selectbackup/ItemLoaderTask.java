/*
 * Loads item icons on a background thread. Callers enqueue position and item pairs, and
 * doInBackground drains the queue until the task is cancelled. Each item whose drawable loaded is
 * passed to the listener with its position.
 */
package com.avast.android.backup.app.selectbackup;

import android.content.Context;
import android.os.AsyncTask;

import com.avast.android.genericbackup.backup.BackupItem;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Loads all data for one item and calls a listener to update UI
 */
public class ItemLoaderTask extends AsyncTask<Void, Void, Void> {

	private Context context;

	private ItemLoadedListener callback;

	/**
	 * LinkedBlockingQueue lets enqueue add from the caller's thread while the worker thread polls
	 * from another.
	 */
	private BlockingQueue<LoadRequest> loadQueue = new LinkedBlockingQueue<LoadRequest>();

	@Override
	protected Void doInBackground(Void... params) {
		return processQueue(params);
	}

	public ItemLoaderTask(final Context context, final ItemLoadedListener callback) {
		this.context = context;
		this.callback = callback;
	}

	public void enqueue(int position, BackupItem item) {
		if (isCancelled()) {
			return;
		}

		loadQueue.add(new LoadRequest(this, position, item));
	}

	protected Void processQueue(Void... params) {
		boolean repeat;

		do {
			try {
				// The five-second timeout lets the loop wake up on an empty queue and re-check
				// cancellation instead of blocking indefinitely.
				final LoadRequest req = loadQueue.poll(5, TimeUnit.SECONDS);
				if (req != null) {
					BackupItem item = req.getItem();
					if (item != null) {
						item.ensureDrawable(context);
						if (item.getDrawable(context) != null) {
							// The listener is called on the worker thread, so it must move any
							// view work to the UI thread itself.
							callback.onItemLoaded(req.getPosition(), item);

							// After delivery the item's cache is cleared and the request drops its
							// item; items whose drawable is still null are skipped without a
							// callback.
							item.clearCache();
							req.item = null;
						}
					}

				}
			} catch (InterruptedException e) {
			}

			// An interrupt is swallowed above, and only cancellation ends the loop.
			repeat = !isCancelled();
		} while (repeat);

		return null;
	}

}

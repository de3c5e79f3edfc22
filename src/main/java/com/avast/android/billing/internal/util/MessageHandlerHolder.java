/*
 * Singleton Handler callback that passes each message to the callbacks registered for its what id
 * and then to a global list. Callbacks are held through WeakRef, so registering does not keep a
 * listener alive, and collected ones are pruned after dispatch. The monitor on this guards the
 * map, while a one-permit semaphore guards the contents of each list.
 */
package com.avast.android.billing.internal.util;

import android.content.Context;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

public class MessageHandlerHolder implements Callback {

	private static MessageHandlerHolder instance = null;
	private Handler handler;
	Map<Integer, List<WeakRef<Callback>>> callbacks;
	private Semaphore lock;
	private List<WeakRef<Callback>> globalCallbacks = new ArrayList<WeakRef<Callback>>();
	Context context;

	private MessageHandlerHolder(Context context) {
		this.context = context;
		callbacks = new HashMap<Integer, List<WeakRef<Callback>>>();
		// The Handler binds to the Looper of the thread that first calls getInstance, which must
		// have one; handleMessage then runs on that thread.
		handler = new Handler(this);
		lock = new Semaphore(1);
	}

	public static synchronized MessageHandlerHolder getInstance(
			Context context) {
		if (instance == null)
			instance = new MessageHandlerHolder(context);

		return instance;
	}

	public final boolean sendMessage(Message msg) {
		return handler.sendMessage(msg);
	}

	public final boolean sendEmptyMessage(int what) {
		return handler.sendEmptyMessage(what);
	}

	public void registerCallback(int messageId, Callback callback) {
		List<WeakRef<Callback>> callbacks;
		synchronized (this) {
			callbacks = this.callbacks.get(messageId);
			if (callbacks == null) {
				callbacks = new ArrayList<WeakRef<Callback>>();
				this.callbacks.put(messageId, callbacks);
			}

			WeakRef<Callback> weakRef = new WeakRef<Callback>(callback);

			acquireLock();
			// WeakRef equality compares referents, so registering the same callback twice for one
			// id keeps a single entry.
			if (!callbacks.contains(weakRef))
				callbacks.add(weakRef);

			releaseLock();
		}
	}

	public void unregisterCallback(int messageId, Callback callback) {
		List<WeakRef<Callback>> callbacks;
		synchronized (this) {
			callbacks = this.callbacks.get(messageId);
			if (callbacks == null)
				return;
		}

		WeakRef<Callback> weakRef = new WeakRef<Callback>(callback);
		if (!callbacks.contains(weakRef))
			return;
		
		// tryAcquire avoids blocking while another thread holds the semaphore to snapshot or prune
		// the list.
		if (tryAcquireLock()) {
			callbacks.remove(weakRef);
			releaseLock();
		} else {
			// list is being dispatched; clear the reference so it gets pruned afterwards
			for (WeakRef<Callback> cb : callbacks)
				if (cb.equals(weakRef)) {
					cb.clear();
					break;
				}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		List<WeakRef<Callback>> list;
		synchronized (this) {
			list = callbacks.get(msg.what);
		}

		if (list != null) {
			dispatchMessage(list, msg);
			synchronized (this) {
				// Drops the id's entry once every reference has died, but only if the map was not
				// given a new list meanwhile.
				if (list.size() == 0 && callbacks.get(msg.what) == list)
					callbacks.remove(msg.what);
			}
		}

		dispatchMessage(globalCallbacks, msg);

		// Returning true tells the Handler the message was handled.
		return true;
	}

	private void dispatchMessage(List<WeakRef<Callback>> list, Message msg) {
		acquireLock();
		// Callbacks run from a snapshot with the semaphore released, so they can register or
		// unregister without blocking on it.
		List<WeakRef<Callback>> invoked = new ArrayList<WeakRef<Callback>>();
		for (WeakRef<Callback> cb : list)
			if (cb.get() != null)
				invoked.add(cb);
		releaseLock();

		for (WeakRef<Callback> cb : invoked) {
			Callback target = cb.get();
			if (target != null)
				target.handleMessage(msg);
		}

		// Removes references that were collected or cleared by unregisterCallback.
		acquireLock();
		Iterator<WeakRef<Callback>> refs = list.iterator();
		while (refs.hasNext()) {
			if (refs.next().get() == null)
				refs.remove();
		}
		releaseLock();
	}

	private void acquireLock() {
		lock.acquireUninterruptibly();
	}
	
	private boolean tryAcquireLock() {
		return lock.tryAcquire();
	}
	
	private void releaseLock() {
		lock.release();
	}
}

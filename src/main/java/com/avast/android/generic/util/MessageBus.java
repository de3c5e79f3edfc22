package com.avast.android.generic.util;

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

/**
 * 
 * Inter-object communication bus using {@link Message}s.
 * 
 * Each message is delivered to the callbacks registered for its "what" value and to the global listeners.
 * Callbacks are held by weak references.
 * 
 */
public class MessageBus implements Callback {

	Context context;

	/**
	 * Map of all handler lists, indexed by "what".
	 */
	private Map<Integer, List<EqualityWeakReference<Callback>>> listenersByWhat = new HashMap<Integer, List<EqualityWeakReference<Callback>>>();

	/**
	 * Listeners that receive all messages.
	 */
	private List<EqualityWeakReference<Callback>> globalListeners = new ArrayList<EqualityWeakReference<Callback>>();

	/**
	 * Handler that dispatches the messages to all listeners.
	 */
	private Handler handler;

	/**
	 * Creates instance of MessageBus from the given context.
	 * 
	 * @param context
	 */
	public MessageBus(Context context) {
		this.context = context;
		handler = new Handler(this);
		lock = new Semaphore(1);
	}

	/**
	 * Posts a message to all recipients with specific Messages.what value.
	 * 
	 * @param message
	 * @return true if the message was placed in the queue
	 */
	public final boolean postMessage(Message message) {
		return handler.sendMessage(message);
	}

	/**
	 * Posts an empty message to all recipients with specific what value.
	 * 
	 * @param what
	 * @return true if the message was placed in the queue
	 */
	public final boolean postEmptyMessage(int what) {
		return handler.sendEmptyMessage(what);
	}

	/**
	 * Assigns the listener class/object to given 'what'.
	 * 
	 * @param what
	 * @param callback
	 */
	public void registerCallback(int what, Callback callback) {
		List<EqualityWeakReference<Callback>> listeners = null;

		synchronized (this) {
			listeners = listenersByWhat.get(what);
			if (listeners == null) {
				listeners = new ArrayList<EqualityWeakReference<Callback>>();
				listenersByWhat.put(what, listeners);
			}

			EqualityWeakReference<Callback> wrappedCallback = new EqualityWeakReference<Callback>(callback);
			lock();
			if (!listeners.contains(wrappedCallback)) {
				listeners.add(wrappedCallback);
			}
			unlock();
		}
	}

	/**
	 * Un-assigns the listener class/object from given 'what'.
	 * 
	 * @param what
	 */
	public void unregisterCallback(int what, Callback callback) {
		List<EqualityWeakReference<Callback>> listeners = null;

		synchronized (this) {
			listeners = listenersByWhat.get(what);
			if (listeners == null) {
				return;
			}
		}

		EqualityWeakReference<Callback> wrappedCallback = new EqualityWeakReference<Callback>(callback);
		if (listeners.contains(wrappedCallback)) {
			if (tryLock()) {
				listeners.remove(wrappedCallback);
				unlock();
			} else {
				// list is being dispatched; clear the reference so it is removed afterwards
				for (EqualityWeakReference<Callback> handler : listeners) {
					if (handler.equals(wrappedCallback)) {
						handler.clear();
						break;
					}
				}
			}
		}
	}

	/**
	 * Dispatch message to the listeners.
	 * 
	 * @param msg
	 * @see Callback#handleMessage(Message)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public boolean handleMessage(Message msg) {

		// get list of listeners for this "what"

		List<EqualityWeakReference<Callback>> listeners = null;

		synchronized (this) {
			listeners = listenersByWhat.get(msg.what);
		}

		if (listeners != null) {

			dispatchToCallbacks(listeners, msg);

			// drop empty lists
			synchronized (this) {
				if (listeners.size() == 0 && listenersByWhat.get(msg.what) == listeners) {
					listenersByWhat.remove(msg.what);
				}
			}
		}

		dispatchToCallbacks(globalListeners, msg);

		return true;
	}

	/**
	 * Sends msg to callbacks.
	 * 
	 * @param callbacks
	 * @param msg
	 */
	private void dispatchToCallbacks(List<EqualityWeakReference<Callback>> callbacks, Message msg) {
		List<EqualityWeakReference<Callback>> listenersToDispatch = null;
		lock();
		listenersToDispatch = new ArrayList<EqualityWeakReference<Callback>>();
		for (EqualityWeakReference<Callback> weakRef : callbacks) {
			if (weakRef.get() != null) {
				listenersToDispatch.add(weakRef);
			}
		}
		unlock();

		for (EqualityWeakReference<Callback> weakRef : listenersToDispatch) {
			Callback listener = weakRef.get();
			if (listener != null) {
				listener.handleMessage(msg);
			}
		}

		lock();
		// remove cleared weak references
		for (Iterator<EqualityWeakReference<Callback>> li = callbacks.iterator(); li.hasNext();) {
			if (li.next().get() == null) {
				li.remove();
			}
		}
		unlock();
	}

	private Semaphore lock;

	private void lock() {
		lock.acquireUninterruptibly();
	}

	private boolean tryLock() {
		return lock.tryAcquire();
	}

	private void unlock() {
		lock.release();
	}
}

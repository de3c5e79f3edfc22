/*
 * Weak reference whose equality and hash follow the referent, letting lists find a callback by a
 * fresh wrapper.
 */
package com.avast.android.billing.internal.util;

import java.lang.ref.WeakReference;

public class WeakRef<T> extends WeakReference<T> {

	public WeakRef(T r) {
		super(r);
	}

	@Override
	public boolean equals(Object other) {
		// A cleared reference equals nothing, not even itself.
		if (!(other instanceof WeakReference) || (get() == null))
			return false;
		return (get().equals(((WeakReference) other).get()));
	}

	@Override
	public int hashCode() {
		return (get() != null) ? get().hashCode() : super.hashCode();
	}
}

package com.avast.android.generic.util;

import java.lang.ref.WeakReference;

/**
 * Weak reference that equals another one when both refer to the same object, so that a list of
 * them can be searched for a referent (MessageBus).
 */
public class EqualityWeakReference<T> extends WeakReference<T> {

	private final int hashCode;

	public EqualityWeakReference(T referent) {
		super(referent);
		hashCode = (referent == null) ? 0 : referent.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof EqualityWeakReference)) {
			return false;
		}
		Object referent = get();
		return (referent != null) && (referent == ((EqualityWeakReference<?>) o).get());
	}

	@Override
	public int hashCode() {
		return hashCode;
	}
}

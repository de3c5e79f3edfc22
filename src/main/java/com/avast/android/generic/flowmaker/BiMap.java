package com.avast.android.generic.flowmaker;

import java.util.HashMap;
import java.util.Set;

/**
 * Map which holds a one-to-one relation between keys and values and supports
 * lookup in both directions.
 */
public class BiMap<T, U> {

	private final HashMap<T, U> forward = new HashMap<T, U>();

	private final HashMap<U, T> reverse = new HashMap<U, T>();

	/**
	 * Returns the value associated with the given key.
	 * 
	 * @param obj
	 *            The associated key.
	 * @return The value itself.
	 */

	public U getValue(T obj) {
		return forward.get(obj);
	}

	/**
	 * Gets key for any value.
	 * 
	 * @param obj
	 *            Value to get key.
	 * @return The determining object.
	 */
	public T getKey(U obj) {
		return reverse.get(obj);
	}

	/**
	 * This method adds pair to both maps. Throws if the key or the value is
	 * already present.
	 */
	public void put(T key, U value) {
		U oldValue = forward.put(key, value);
		T oldKey = reverse.put(value, key);
		if (oldValue != null || oldKey != null) {
			if (oldValue != null) {
				forward.put(key, oldValue);
			} else {
				forward.remove(key);
			}
			if (oldKey != null) {
				reverse.put(value, oldKey);
			} else {
				reverse.remove(value);
			}
			throw new IllegalArgumentException(
					"At least one from the pair already exists as a key");
		}
	}

	/**
	 * This method might be suitable for obtaining all values for
	 * Collection.contains() purpose.
	 */
	public Set<U> values() {
		return reverse.keySet();
	}
}

package com.avast.android.generic.util;

/**
 * Stores the given string in lowercase together with a count.
 */
class CaseInsensitiveKey {
	/** Key string in lowercase format */
	public String key;

	/** Count associated with this key */
	public int count;

	// CONSTRUCTOR //

	/**
	 * Creates CaseInsensitiveKey.
	 * 
	 * @param key
	 *            pattern (not null)
	 * @param count
	 *            count associated with the key
	 */
	public CaseInsensitiveKey(String key, int count) {
		this.key = key.toLowerCase();
		this.count = count;
	}
}

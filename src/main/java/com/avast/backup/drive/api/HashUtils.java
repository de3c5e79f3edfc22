package com.avast.backup.drive.api;

/**
 * Contains various hashing utilities.
 *
 */
public class HashUtils {
	/**
	 * Combines hash code.
	 *
	 * @param str    used as first part of hashcode
	 * @param number used as second part of hashcode
	 * @return combined hashcode
	 */
	public static int hashCombine(String str, long number) {
		int hash = 1;
		hash = 31 * hash + (null == str ? 0 : str.hashCode());
		return 31 * hash + (int) (number ^ (number >>> 32));
	}
}

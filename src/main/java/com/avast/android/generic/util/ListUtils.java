package com.avast.android.generic.util;

import java.util.ArrayList;
import java.util.List;

public class ListUtils {

	/**
	 * Splits the list into consecutive parts of the given size (the last one may be shorter).
	 */
	public static <T> List<List<T>> partition(List<T> list, int size) {
		List<List<T>> result = new ArrayList<List<T>>();
		for (int i = 0; i < list.size(); i += size) {
			result.add(new ArrayList<T>(list.subList(i, Math.min(i + size, list.size()))));
		}
		return result;
	}

	public static <T> List<List<T>> split(List<T> list, int size) {
		return partition(list, size);
	}
}

package com.avast.android.generic.util;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public class ListUtils
{
    /**
     * Splits the list into consecutive parts of at most the given size (the last may be shorter).
     */
    public static <T> List<List<T>> partition(List<T> list, int size)
    {
        List<List<T>> parts = new ArrayList<List<T>>();
        for (int start = 0; start < list.size(); start += size)
        {
            parts.add(new ArrayList<T>(list.subList(start, Math.min(list.size(), start + size))));
        }
        return parts;
    }
}

package com.avast.android.generic.calllog;

import com.avast.android.generic.util.CallRecord;

import java.util.Comparator;

/**
 * A {@link java.util.Comparator} for sorting call log records by date from the newest to the oldest.
 *
 */
final class CallDateComparator implements Comparator {
    public int compare(Object o1, Object o2) {
        return compareByDate((CallRecord) o1, (CallRecord) o2);
    }

    public int compareByDate(CallRecord k1, CallRecord k2) {
        if (k1.date == k2.date) {
            return 0;
        }
        return k1.date > k2.date ? -1 : 1;
    }
}

/*
 * Orders files by name ignoring case, but descending: swapping the arguments makes the largest
 * name sort first, which LogWriterHandler uses to put the newest log first.
 */
package com.avast.android.log;

import java.io.File;
import java.util.Comparator;

class ReverseFileNameComparator implements Comparator {
    final LogWriterHandler handler;

    ReverseFileNameComparator(LogWriterHandler logwriterhandler) {
        handler = logwriterhandler;
    }

    public int compare(Object object, Object object1) {
        return compareFileNamesReversed((File) object, (File) object1);
    }

    public int compareFileNamesReversed(File file, File file1) {
        return file1.getName().compareToIgnoreCase(file.getName());
    }
}

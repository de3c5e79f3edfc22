/*
 * Orders files by name alphabetically, ignoring case; arguments are cast to File, so any other
 * object type throws ClassCastException.
 */
package com.avast.android.log;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator implements Comparator {
    public int compare(Object object1, Object object2) {
        return compareFileNames((File) object1, (File) object2);
    }

    public int compareFileNames(File file1, File file2) {
        return file1.getName().compareToIgnoreCase(file2.getName());
    }
}

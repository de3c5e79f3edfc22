/*
 * Orders browser entries so that directories come before files, and entries of the same kind are
 * ordered by name ignoring case.
 */
package com.avast.android.backup.app.filebrowser;

import com.avast.android.generic.filebrowser.FileInfo;

import java.util.Comparator;

class FileEntryComparator implements Comparator {

    final FileBrowserLoader browser;

    FileEntryComparator(FileBrowserLoader browser) {
        this.browser = browser;
    }

    @Override
    public int compare(Object a, Object b) {
        return compareEntries((FileInfo) a, (FileInfo) b);
    }

    public int compareEntries(FileInfo a, FileInfo b) {
        final int r;

        if (a.isDirectory()) {
            if (b.isDirectory()) {
                String aName = a.getName();
                String bName = b.getName();
                r = aName.compareToIgnoreCase(bName);
            } else {
                // Only the sign of the result matters to the sort. MIN_VALUE puts a directory
                // before a file, and MAX_VALUE below puts a file after a directory. Entries of the
                // same kind use compareToIgnoreCase, so comparing "b" with "A" is positive and "A"
                // comes first.
                r = Integer.MIN_VALUE;
            }
        } else {
            if (b.isDirectory()) {
                r = Integer.MAX_VALUE;
            } else {
                String aName = a.getName();
                String bName = b.getName();
                r = aName.compareToIgnoreCase(bName);
            }
        }

        return r;
    }

}

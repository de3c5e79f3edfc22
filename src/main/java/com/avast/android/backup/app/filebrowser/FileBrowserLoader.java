/*
 * Lists the current directory's entries for the file browser, sorted with directories first and
 * then by name ignoring case. Entries are created through PathIndex.getIndex, so they carry that
 * index's size and count values.
 */
package com.avast.android.backup.app.filebrowser;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.avast.android.generic.filebrowser.FileInfo;
import com.avast.android.generic.filebrowser.FileListLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FileBrowserLoader extends FileListLoader {

    public FileBrowserLoader(Context context, Bundle args) {
        super(context, args);
    }

    public List<FileInfo> listFiles() {
        List<FileInfo> files;

        // A null or empty path, like a null or empty listing, yields an immutable empty list.
        if (!TextUtils.isEmpty(getPath())) {
            FileInfo[] filesArray = getDirectory().listChildren();
            if (filesArray == null || filesArray.length == 0) {
                files = Collections.emptyList();
            } else {
                // Arrays.asList is backed by the listing array, so sorting the list also reorders
                // that array.
                files = Arrays.asList(filesArray);
                Collections.sort(files, new FileEntryComparator(this));
            }
        } else {
            files = Collections.emptyList();
        }

        return files;
    }

    @Override
    protected FileInfo createFileInfo(String path) {
        return PathIndex.getIndex(path);
    }

    @Override
    public Object loadData() {
        return this.listFiles();
    }
}

package com.avast.android.generic.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds the paths of the device's SD cards: the primary external storage and the secondary
 * storages the system names.
 */
public class SdCardFinder
{
    public List<String> findPaths()
    {
        List<String> paths = new ArrayList<String>();
        File primary = Environment.getExternalStorageDirectory();
        if (primary != null)
        {
            paths.add(primary.getAbsolutePath());
        }
        String secondary = System.getenv("SECONDARY_STORAGE");
        if (!TextUtils.isEmpty(secondary))
        {
            for (String path : secondary.split(":"))
            {
                if (!TextUtils.isEmpty(path) && !paths.contains(path) && new File(path).isDirectory())
                {
                    paths.add(path);
                }
            }
        }
        return paths;
    }
}

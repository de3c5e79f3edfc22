package com.avast.android.generic.util;

import android.content.Context;

import java.util.List;

/**
 * The storages (SD cards) of the device.
 */
public class StorageHelper
{
    public StorageHelper()
    {
    }

    public StorageHelper(Context context)
    {
    }

    public List<String> getStoragePaths()
    {
        return new SdCardFinder().findPaths();
    }
}

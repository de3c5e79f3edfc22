package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

/**
 * Facts about the device.
 */
public class DeviceUtils
{
    public static boolean isPackageInstalled(Context context, String packageName)
    {
        try
        {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    public static boolean isTablet(Context context)
    {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}

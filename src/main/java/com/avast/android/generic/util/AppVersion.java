/*
 * Process-wide singleton that works out a product level from the package name and reads
 * versionCode from PackageManager. Any failure in the constructor is printed and swallowed, so the
 * fields keep their defaults.
 */
package com.avast.android.generic.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersion
{
    /**
     * Stays 2 only when the package name is null, because that check throws before the level is
     * set.
     */
    private int productLevel = 2;
    private int revision = 0;
    /**
     * Stays 0 if the package lookup fails, even though productLevel was already set.
     */
    private int versionCode = 0;
    private boolean beta = false;
    private boolean legacyPackage = false;
    private static AppVersion instance;

    private AppVersion(Context context)
    {
        try
        {
            String pkg = context.getPackageName();
            if (pkg == null)
            {
                throw new Exception();
            }

            //Identify which full product is used according to package
            if (pkg.equals("com.avast.android.antitheft") ||
                    pkg.equals("com.avast.android.at_play") ||
                    pkg.equals("com.avast.android.backup")
                    )
            {
                productLevel = 5;
                legacyPackage = true;
            }
            else
                productLevel = 3;

            //get version naming & revision
            revision = 0;
            int vc = -1;

            try
            {
                PackageManager pm = context.getPackageManager();
                PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
                vc = pi.versionCode;
            }
            catch (PackageManager.NameNotFoundException e)
            {
                DebugLog.errorWithThrowable(e.getMessage(), e);
                vc = -1;
            }

            if (vc == -1)
            {
                throw new Exception();
            }

            versionCode = vc;
            beta = false;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public int getVersionCode()
    {
        return versionCode;
    }

    public String getVersionName()
    {
        // After a normal start both branches give "3": legacy 5 − 2, other 3.
        return legacyPackage ? String.valueOf(productLevel - 2) : String.valueOf(productLevel);
    }

    public String getRevision()
    {
        return String.valueOf(revision);
    }

    public String getVersionCodeText()
    {
        return String.valueOf(versionCode);
    }

    public String getFullVersion()
    {
        return (String.valueOf(versionCode) + (beta ? " BETA" : ""));
    }


    /**
     * Only the first caller's context is used; later calls get the cached instance and ignore
     * their context.
     */
    public static AppVersion getInstance(Context context)
    {
        if (instance != null)
        {
            return instance;
        }
        else
        {
            instance = new AppVersion(context);
            return instance;
        }
    }
}

/*
 * Classifies the host application by matching its package name against a fixed list, then turns a
 * page path into a tracking path that starts with that class. The constructor sets at most one
 * flag, because the name checks form an else-if chain. buildPagePath and the two getters only read
 * the flags, so the result is fixed once the object is constructed.
 */
package com.avast.android.billing.internal.util.ga;

import android.content.Context;

public class PackageVariant {

    private boolean mobileSecurity = false;
    private boolean antiTheft = false;
    private boolean backup = false;
    private boolean antiTheftClient = false;
    private boolean antiTheftSetup = false;

    /**
     * A null context, a null package name or any name not in the list leaves every flag false,
     * which buildPagePath maps to the "/unknown" prefix.
     */
    public PackageVariant(final Context context) {
        if (context == null) {
            return;
        }

        final String packageName = context.getPackageName();
        if (packageName == null) {
            return;
        }

        if (packageName.equals("com.avast.android.mobilesecurity")) {
            mobileSecurity = true;
        }
        else if (packageName.equals("com.avast.android.at_play") ||
                 packageName.equals("com.avast.android.antitheft")) {
            antiTheft = true;
        }
        else if (packageName.equals("com.avast.android.backup")) {
            backup = true;
        }
        else if (packageName.equals("com.avast.android.at_client")) {
            antiTheftClient = true;
        }
        else if (packageName.equals("com.avast.android.antitheft_setup")) {
            antiTheftSetup = true;
        }
    }

    /**
     * Example: in the backup host, "subscription/welcome" becomes "/backup/subscription/welcome".
     * A null path returns null rather than a bare prefix.
     */
    public String buildPagePath(final String pagePath) {
        if (pagePath == null) {
            return null;
        }

        if (antiTheft) {
            return "/antiTheft" + '/' + pagePath;
        }
        else if (backup) {
            return "/backup" + '/' + pagePath;
        }
        else if (mobileSecurity) {
            return "/ms" + '/' + pagePath;
        }
        else if (antiTheftClient) {
            return "/antiTheftClient" + '/' + pagePath;
        }
        else if (antiTheftSetup) {
            return "/antiTheftSetup" + '/' + pagePath;
        }
        else {
            return "/unknown" + '/' + pagePath;
        }
    }

    public boolean isAntiTheft() {
        return antiTheft;
    }

    public boolean isBackup() {
        return backup;
    }
}

/*
 * Static lists of package names grouped by product area, filled once in the static initializer
 * when the class loads.
 */
package com.avast.android.billing.internal;

import java.util.LinkedList;
import java.util.List;

public class KnownPackageNames {
    public static final List<String> securityPackages = new LinkedList<>();
    public static final List<String> antiTheftPackages = new LinkedList<>();
    public static final List<String> vpnPackages = new LinkedList<>();

    static {
        securityPackages.add("com.avast.android.antitheft");
        securityPackages.add("com.avast.android.at_play");
        securityPackages.add("com.avast.android.mobilesecurity");
        securityPackages.add("com.avast.android.backup");


        // The anti-theft list repeats the first two security entries, so one package can match
        // more than one group.
        antiTheftPackages.add("com.avast.android.antitheft");
        antiTheftPackages.add("com.avast.android.at_play");


        vpnPackages.add("com.avast.android.vpn");
    }
}

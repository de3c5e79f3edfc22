/*
 * Fixed lists of package names grouped by role: security, antitheft and VPN. Both antitheft
 * entries also appear in the security list.
 */
package com.avast.android.generic;

import java.util.LinkedList;
import java.util.List;

public class KnownPackages
{
    public static final List<String> securityPackages;

    public static final List<String> antitheftPackages;

    public static final List<String> vpnPackages;

    /**
     * Runs once when the class is first used, so all three lists are filled before any caller can
     * read them.
     */
    static
    {
        securityPackages = new LinkedList<String>();
        securityPackages.add("com.avast.android.antitheft");
        securityPackages.add("com.avast.android.at_play");
        securityPackages.add("com.avast.android.mobilesecurity");
        securityPackages.add("com.avast.android.backup");

        antitheftPackages = new LinkedList<String>();
        antitheftPackages.add("com.avast.android.antitheft");
        antitheftPackages.add("com.avast.android.at_play");

        vpnPackages = new LinkedList<String>();
        vpnPackages.add("com.avast.android.vpn");
    }
}

/*
 * Presents Wi-Fi settings as an application entry with a fixed label and an icon from shared
 * resources. It names two supplicant configuration paths, opens the system Wi-Fi settings screen,
 * and restarts Wi-Fi by toggling it through WifiManager.
 */
package com.avast.android.genericbackup.backup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.avast.android.genericbackup.BackupStrings;
import com.avast.android.genericbackup.IconResources;

public class WifiApplicationInfo extends SpecialApplicationInfo {
    private boolean enabled;
 
    @Override
    public boolean isEnabled() {
        return enabled;
    }
 
    @Override
    public CharSequence loadLabel(PackageManager packageManager) {
        return getContext().getString(BackupStrings.wifiLabel);
    }
 
    @SuppressLint("NewApi")
    @Override
    public Drawable getIcon() {
        // Density 240 is requested on API 15 and later, and older releases get the icon for the
        // screen's own density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            return getContext().getResources().getDrawableForDensity(IconResources.wifiIcon, 240); // DisplayMetrics.DENSITY_HIGH
        }
        else {
            return getContext().getResources().getDrawable(IconResources.wifiIcon);
        }
    }
 
    @Override
    public String[] getConfigPaths() {
        return new String[] { "/data/wifi/bcm_supp.conf", "/data/misc/wifi/wpa_supplicant.conf" };
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // NEW_TASK is needed because the activity may be started from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
    }

    @Override
    public void restartService(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Does nothing when Wi-Fi is off; otherwise the ten-second sleep blocks the calling thread
        // between turning it off and on.
        if (wm.isWifiEnabled()) {
            wm.setWifiEnabled(false);
            SystemClock.sleep(10 * 1000);
            wm.setWifiEnabled(true);
        }
    }
}

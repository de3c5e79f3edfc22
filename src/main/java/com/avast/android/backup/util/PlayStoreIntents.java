package com.avast.android.backup.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

/**
 * All intents that take the user to google play store or handle this.
 */

public class PlayStoreIntents {

    public static final Uri marketUri = Uri.parse("market://details?id=com.avast.android.backup");
    public static final Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=com.avast.android.backup");

    public static Intent getMarketIntent() {
        return createViewIntent(marketUri);
    }

    public static Intent getWebIntent() {
        return createViewIntent(webUri);
    }

    public static Intent createViewIntent(Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

        // Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
        intent.addFlags(0x00080000);
        return intent;
    }

    public static boolean isResolvable(PackageManager packageManager, Intent intent) {
        // Try to decide if the intent can resolve to any activity
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        return list != null && list.size() > 0;
    }
}

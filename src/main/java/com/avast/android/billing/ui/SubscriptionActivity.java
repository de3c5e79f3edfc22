/*
 * Base class for the subscription purchase screen, plus static helpers that launch it for a
 * result. Both start paths build an intent limited to the caller's package and add an optional
 * custom tag and voucher flag. They then choose the purchase action and tracking suffix from a
 * feature flag. The activity styles its action bar in onCreate and keeps the newest intent
 * delivered to it.
 */
package com.avast.android.billing.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.billing.ColorIds;
import com.avast.android.billing.DrawableIds;
import com.avast.android.billing.StringIds;
import com.avast.android.billing.internal.util.ThemeUtils;
import com.avast.android.billing.ui.base.BaseSinglePaneActivity;
import com.avast.android.chilli.StringResources;
import com.avast.android.shepherd.ShepherdConfig;

public abstract class SubscriptionActivity extends BaseSinglePaneActivity {

    public static void start(Activity currentActivity, int requestCode, String customTag, String trackingSuffix) {
        start(currentActivity, requestCode, customTag, trackingSuffix, false);
    }

    /**
     * The voucher flag is added only together with a non-empty customTag. A tag containing '|'
     * throws IllegalArgumentException before anything is started.
     */
    public static void start(Activity currentActivity, int requestCode, String customTag, String trackingSuffix,
            boolean showVoucherCodeDialog) {

        Intent intent = new Intent();
        // With only a package and an action set, the target is found by matching the action
        // against that package's own activities.
        intent.setPackage(currentActivity.getPackageName());

        if (!TextUtils.isEmpty(customTag)) {
            if (!customTag.contains("|")) {
                intent.putExtra("customTag", customTag);
                if (showVoucherCodeDialog) {
                    intent.putExtra("showVoucherDialog", true);
                }
            }
            else {
                throw new IllegalArgumentException("customTag can't contain '|' character.");
            }
        }

        setPurchaseAction(intent, trackingSuffix);

        currentActivity.startActivityForResult(intent, requestCode);
    }

    public static void start(Fragment fragment, int requestCode, String customTag, String trackingSuffix) {
        start(fragment, requestCode, customTag, trackingSuffix, false);
    }

    /**
     * Works like the activity overload, but the result comes back through the fragment. The
     * fragment must be attached, because its activity supplies the package name.
     */
    public static void start(Fragment fragment, int requestCode, String customTag, String trackingSuffix,
            boolean showVoucherCodeDialog) {

        Intent intent = new Intent();
        intent.setPackage(fragment.getActivity().getPackageName());

        if (!TextUtils.isEmpty(customTag)) {
            if (!customTag.contains("|")) {
                intent.putExtra("customTag", customTag);
                if (showVoucherCodeDialog) {
                    intent.putExtra("showVoucherDialog", true);
                }
            }
            else {
                throw new IllegalArgumentException("customTag can't contain '|' character.");
            }
        }

        setPurchaseAction(intent, trackingSuffix);

        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Example: with "new_purchase_screen" enabled, the suffix "menu" becomes "menu-v2" and the new
     * action is used; otherwise it becomes "menu-v1" with the older action. Through string
     * concatenation, a null suffix becomes "null-v2" or "null-v1".
     */
    private static void setPurchaseAction(Intent intent, String trackingSuffix) {
        if (ShepherdConfig.getInstance().getConfig().isEnabled("new_purchase_screen")) {
            intent.setAction("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE_NEW");
            intent.putExtra("trackingSuffix", trackingSuffix + "-v2");
        }
        else {
            intent.setAction("com.avast.android.billing.subscription.SubscriptionActivity.START_SUBSCRIPTION_PURCHASE");
            intent.putExtra("trackingSuffix", trackingSuffix + "-v1");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        // setDisplayOptions replaces all earlier options, leaving only home, up and title. The
        // title is colored text built by ThemeUtils.colorText.
        if (actionBar != null) {
            actionBar.setBackgroundDrawable(getResources().getDrawable(DrawableIds.subscriptionActionBarBackground));
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP
                    | ActionBar.DISPLAY_SHOW_TITLE);

            int textColor = getResources().getColor(ColorIds.subscriptionTitleColor);
            actionBar.setTitle(ThemeUtils.colorText(StringResources.getString(StringIds.subscriptionTitle), textColor));
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Keep current intent instead of original intent that activity was created with.

        setIntent(intent);
    }
}

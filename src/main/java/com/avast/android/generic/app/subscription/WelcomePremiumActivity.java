/*
 * Single-pane activity that hosts WelcomePremiumFragment under a styled action bar with
 * home-as-up, a custom icon and background, and a fixed title.
 */
package com.avast.android.generic.app.subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.actionbarsherlock.app.ActionBar;
import com.avast.android.generic.Drawables;
import com.avast.android.generic.StringRes;
import com.avast.android.generic.ui.BaseActivity;
import com.avast.android.generic.ui.BaseSinglePaneActivity;

public class WelcomePremiumActivity extends BaseSinglePaneActivity {

    /**
     * Inside a BaseActivity it opens through openActivity with null extras; any other context
     * starts it with a plain explicit Intent.
     */
    public static void start(Context context) {
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).openActivity(WelcomePremiumActivity.class, null);
        } else {
            context.startActivity(new Intent(context, WelcomePremiumActivity.class));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBar actionbar = getSupportActionBar();
        // The support action bar may be null, in which case styling is skipped.
        if (actionbar != null) {
            actionbar.setBackgroundDrawable(getResources().getDrawable(Drawables.i));
            actionbar.setDisplayOptions(ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE);
            actionbar.setHomeButtonEnabled(true);
            actionbar.setIcon(getResources().getDrawable(Drawables.a));
            actionbar.setTitle(StringRes.cO);
        }
    }

    @Override
    protected Fragment createFragment() {
        return new WelcomePremiumFragment();
    }
}

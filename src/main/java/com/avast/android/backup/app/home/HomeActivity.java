/*
 * Hosts the home screen and, on multi-pane layouts, opens other screens as fragments in a content
 * pane instead of as separate activities. The static call methods send a launch broadcast and then
 * start this activity, optionally carrying a sub-intent in the "open" extra. onCreate sets up the
 * action bar, an empty placeholder pane and, in multi-pane mode, breadcrumbs tied to the back
 * stack. createTabSpec maps an activity name to its fragment and removes the placeholder, and each
 * transaction prepared here goes on the back stack.
 */
package com.avast.android.backup.app.home;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentBreadCrumbs;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.avast.android.backup.R;
import com.avast.android.billing.ui.promo.PromoProvider;
import com.avast.android.generic.app.about.AboutActivity;
import com.avast.android.generic.app.about.FeedbackActivity;
import com.avast.android.generic.app.home.EmptyPaneFragment;
import com.avast.android.generic.ui.BaseMultiPaneActivity;
import com.avast.android.generic.ui.DialogCallback;
import com.avast.android.generic.ui.TabSpec;
import com.avast.android.generic.util.BroadcastSender;
import com.avast.android.generic.util.ContextUtils;
import com.avast.android.generic.util.DebugLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Home activity of the backup app.
 */
public class HomeActivity extends BaseMultiPaneActivity implements DialogCallback {

    private List< Class< ? extends FragmentActivity >> activityClasses;

    private EmptyPaneFragment emptyPaneFragment;

    FragmentBreadCrumbs breadCrumbs;

    public static void call(Context context) {
        // send broadcasts to AT
        Intent launch = new Intent();
        // The launch broadcast goes out before the activity is started, with this app's package
        // name passed to BroadcastSender alongside the intent.
        launch.setAction("com.avast.android.antitheft.action.LAUNCH");
        BroadcastSender.send(context, launch, context.getPackageName());

        Intent intent = new Intent(context, HomeActivity.class);
        // Starting an activity from a non-activity context, such as a service or the application
        // context, requires FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Call Home Activity and open provided intent.
     */
    public static void call(Context context, Intent subIntent) {
        // send broadcasts to AT
        Intent launch = new Intent();
        launch.setAction("com.avast.android.antitheft.action.LAUNCH");
        BroadcastSender.send(context, launch, context.getPackageName());

        Intent intent = new Intent(context, HomeActivity.class);

        // A null sub-intent gives the same launch as call(Context). Otherwise the data URI gets
        // the sub-intent's hash as its path, e.g. hash 12345 gives "12345"; Intent.filterEquals
        // ignores extras but compares data, so launches with different sub-intents do not count as
        // the same intent.
        if (subIntent != null) {
            intent.putExtra("open", subIntent); // subintent to open

            // make the URI unique by the hash of the subintent
            intent.setData(ContentUris.withAppendedId(Uri.EMPTY, subIntent.hashCode()));
        }

        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** {@inheritDoc} */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // clear DISPLAY_USE_LOGO and DISPLAY_HOME_AS_UP
        getSupportActionBar().setDisplayOptions(0, 5);
        getSupportActionBar().setIcon(R.drawable.logo);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Runs on every creation, including recreation, so a placeholder restored by the fragment
        // manager is adopted rather than added a second time.
        ensureEmptyPane();

        // Only multi-pane layouts get breadcrumbs as the action bar's custom view and a back stack
        // listener; in single-pane mode breadCrumbs stays null.
        if (ContextUtils.isMultiPane(this)) {
            breadCrumbs = new FragmentBreadCrumbs(this);
            breadCrumbs.setActivity(this);
            breadCrumbs.setTitle(getString(R.string.app_name), "");
            getSupportActionBar().setCustomView(breadCrumbs);

            getSupportFragmentManager().addOnBackStackChangedListener(
                    new HomeBackStackListener(this));
        }

        // activities that are opened as they are, without a fragment tab
        activityClasses = new ArrayList<>();
        // createTabSpec returns null for these classes, matched by canonical name, so they open as
        // full activities rather than in the content pane.
        activityClasses.add(AboutActivity.class);
        activityClasses.add(FeedbackActivity.class);
        getSupportActionBar().setTitle(R.string.l_backup);
        showPromo();
    }

    private void showPromo() {
        PromoProvider.getInstance().attach(this, new HomePromoListener(this));
    }

    /**
     * In multi-pane mode with nothing in the content container, adds the placeholder, reusing the
     * held instance if there is one. If the container already holds an EmptyPaneFragment, only the
     * reference is taken. In single-pane mode nothing is ever added.
     */
    final void ensureEmptyPane() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_content);

        if (ContextUtils.isMultiPane(this) && fragment == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            if (emptyPaneFragment == null) {
                emptyPaneFragment = new EmptyPaneFragment();
            }
            ft.add(R.id.fragment_content, emptyPaneFragment, EmptyPaneFragment.class.getSimpleName());
            ft.commit();
        } else if (fragment instanceof EmptyPaneFragment) {
            emptyPaneFragment = (EmptyPaneFragment) fragment;
        }
    }

    /**
     * Prepares a spec of the new tab from given activity name
     *
     * @param name name of the activity we use to spawn a tab
     * @return TabSpec for tab with given name, null for activities opened without a tab
     */
    @Override
    protected TabSpec createTabSpec(String name) {
        for (Class< ? extends FragmentActivity > clazz : activityClasses) {
            if (name.equals(clazz.getCanonicalName())) {
                return null;
            }
        }

        // convert the activity name to fragment name
        String fragmentName = name.replace("Activity", "Fragment");
        Class< ? > fragmentClass = null;
        try {
            // Worked example: "com.example.app.SettingsActivity" is turned into
            // "com.example.app.SettingsFragment" before being loaded here.
            fragmentClass = Class.forName(fragmentName);
        } catch (ClassNotFoundException e) {
            DebugLog.error("Fragment not found", e);
        }
        // The placeholder is removed only when the fragment class resolved and a placeholder is
        // held; after a failed lookup the error is just logged and the TabSpec below still gets a
        // null class.
        if (fragmentClass != null && emptyPaneFragment != null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(emptyPaneFragment)
                    .commit();
        }
        return new TabSpec(this, fragmentClass, fragmentName, R.id.fragment_content);
    }

    @Override
    protected void prepareFragmentTransaction(FragmentManager fm, FragmentTransaction tt, Fragment fragment) {
        super.prepareFragmentTransaction(fm, tt, fragment);
        // Putting each transaction on the back stack lets Back return to the previous pane and, in
        // multi-pane mode, notifies the HomeBackStackListener registered in onCreate.
        tt.addToBackStack(null);
    }
}

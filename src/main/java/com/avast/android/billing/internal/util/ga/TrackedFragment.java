/*
 * Base fragment that sets the action bar title once its view exists and reports a tracking name to
 * the billing configuration each time it resumes. Subclasses supply the name through
 * getTrackingName and may supply a title resource, which fragment arguments can override. When the
 * host is a BaseActivity, intent-sender requests go through it so the request is handled for this
 * fragment.
 */
package com.avast.android.billing.internal.util.ga;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockFragment;
import com.avast.android.billing.internal.BillingInternal;
import com.avast.android.billing.ui.base.BaseActivity;
import com.avast.android.chilli.StringResources;

public abstract class TrackedFragment extends SherlockFragment {

    /**
     * Subclasses override this to give a title; any value of 0 or below leaves the current title
     * untouched.
     */
    public int getTitleResId() {
        // Use 0 as a default
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateActionBarTitle();
    }

    /**
     * Each setTitle replaces the last, so the precedence is: a "titleResourceId" argument above 0,
     * else a non-empty "title" argument, else getTitleResId. Example: getTitleResId returns a
     * resource and the arguments hold only the title "Offers", so "Offers" is shown. Nothing
     * happens when there is no action bar or its display options lack DISPLAY_SHOW_TITLE.
     */
    private void updateActionBarTitle() {
        ActionBar actionBar = getSherlockActivity().getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        int displayOptions = actionBar.getDisplayOptions();
        if ((displayOptions & ActionBar.DISPLAY_SHOW_TITLE) == 0) {
            return;
        }

        int titleResId = getTitleResId();
        if (titleResId > 0) {
            actionBar.setTitle(StringResources.getString(titleResId));
        }
        // override title if it's set via fragment arguments
        if (getArguments() != null) {
            titleResId = getArguments().getInt("titleResourceId", 0);
            if (titleResId > 0) {
                actionBar.setTitle(StringResources.getString(titleResId));
            }
            else {
                String title = getArguments().getString("title");
                if (!TextUtils.isEmpty(title)) {
                    actionBar.setTitle(title);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A null name skips tracking for this resume only.
        String trackingName = getTrackingName();
        if (trackingName != null) {
            BillingInternal.getBillingConfig().trackScreen(trackingName);
        }
    }

    public abstract String getTrackingName();

    public void closeActivity() {
        getActivity().finish();
    }

    /**
     * Throws IllegalStateException when the fragment is detached. On any host other than a
     * BaseActivity, the activity's own startIntentSenderForResult is used, so the result goes to
     * that activity under the given request code.
     */
    public void startIntentSenderForResult2(IntentSender intent, int requestCode,
            Intent fillInIntent, int flagsMask, int flagsValues, int extraFlags)
            throws IntentSender.SendIntentException {
        if (getActivity() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }

        // BaseActivity handles the request on behalf of this fragment
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).startIntentSenderForFragment(this, intent, requestCode, fillInIntent,
                    flagsMask, flagsValues, extraFlags);
        }
        else {
            getActivity().startIntentSenderForResult(intent, requestCode, fillInIntent, flagsMask,
                    flagsValues, extraFlags);
        }
    }
}

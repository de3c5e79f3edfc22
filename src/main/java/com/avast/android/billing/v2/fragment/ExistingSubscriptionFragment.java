/*
 * Shows a screen about an existing subscription, with its text supplied by the hosting activity
 * through SubscriptionHost.
 */
package com.avast.android.billing.v2.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.avast.android.billing.IdResources;
import com.avast.android.billing.LayoutIds2;

public class ExistingSubscriptionFragment extends Fragment {

    /**
     * Null when the activity does not implement SubscriptionHost; the layout's default text then
     * stays.
     */
    private SubscriptionHost host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes; onAttach refreshes the host for each new activity.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            host = (SubscriptionHost) activity;
        } catch (ClassCastException e) {
            // Note: The activity does not have to implement this interface, so ignore the exception
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds2.fragment_existing_subscription, parent, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        TextView title = (TextView) v.findViewById(IdResources.existing_subscription_text);
        if (host != null) {
            // The title is set once, when the view is created, so a later change on the host is
            // not shown until the view is rebuilt.
            title.setText(host.getSubscriptionTitle());
        }
    }

}

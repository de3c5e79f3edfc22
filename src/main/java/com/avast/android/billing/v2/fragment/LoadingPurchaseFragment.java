/*
 * Stateless fragment that only inflates the loading layout.
 */
package com.avast.android.billing.v2.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.avast.android.billing.LayoutIds2;

public class LoadingPurchaseFragment extends Fragment {


    /**
     * Fragments need a public no-argument constructor so Android can recreate them after a process
     * or configuration restart.
     */
    public LoadingPurchaseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds2.fragment_loading_purchase, parent, false);
        return v;
    }


}

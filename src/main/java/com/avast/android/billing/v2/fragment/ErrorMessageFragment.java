/*
 * Shows an error message with a retry button. The text comes from the hosting activity, and retry
 * taps go back to it through ErrorRetryClickListener.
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

public class ErrorMessageFragment extends Fragment {

    /**
     * Null when the activity does not implement ErrorMessageHost; ErrorRetryClickListener reads it
     * at click time.
     */
    ErrorMessageHost host;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance is kept across configuration changes; onAttach still runs for each new
        // activity and updates host.
        setRetainInstance(true);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            host = (ErrorMessageHost) activity;
        } catch (ClassCastException e) {
            // Note: The activity does not have to implement this interface, so ignore the exception
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(LayoutIds2.fragment_error_message, parent, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        v.findViewById(IdResources.retry_button).setOnClickListener(
                new ErrorRetryClickListener(this)
        );
        TextView message = (TextView) v.findViewById(IdResources.error_message);
        // Without a host, or when the host returns null, the message view keeps the text from the
        // layout.
        if (host != null) {
            String errorMessage = host.getErrorMessage();
            if (errorMessage != null) {
                message.setText(host.getErrorMessage());
            }
        }
    }

}

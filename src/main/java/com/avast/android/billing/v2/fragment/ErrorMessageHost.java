/*
 * Callbacks an activity supplies to ErrorMessageFragment: retry handling and the message text.
 */
package com.avast.android.billing.v2.fragment;

public interface ErrorMessageHost {

    public void onRetry();

    public String getErrorMessage();

}

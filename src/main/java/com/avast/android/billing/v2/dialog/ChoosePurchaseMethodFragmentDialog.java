/*
 * Shows the purchase methods as a list dialog with a cancel button, marking the current method.
 * onCreate reads the current method from the fragment arguments, and onAttach takes the hosting
 * activity as the listener. onCreateDialog then asks that listener for the methods and fills an
 * adapter with them. A tap on a row goes to PurchaseMethodClickListener, which reports a changed
 * choice back to the listener.
 */
package com.avast.android.billing.v2.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.avast.android.billing.v2.PurchaseMethod;
import com.avast.android.billing.v2.fragment.PurchaseMethodHost;
import com.avast.android.log.Logger;

import java.util.ArrayList;

/**
 * DialogFragment which shows the user the available purchase methods.
 */
public class ChoosePurchaseMethodFragmentDialog extends DialogFragment {

    private static final Logger logger = new Logger();

    private ArrayList<PurchaseMethod> purchaseMethods;

    /**
     * Package-private so PurchaseMethodClickListener can compare a tap against it; a value already
     * set before onCreate is kept.
     */
    PurchaseMethod selectedMethod;

    /**
     * Read by PurchaseMethodClickListener to report a new choice.
     */
    PurchaseMethodHost listener;


    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        logger.debug("calling on onCreate method");

        Bundle fragmentArguments = getArguments();

        // The fragment needs arguments holding a serializable under "currentPurchaseMethod";
        // without arguments getArguments returns null.
        if (selectedMethod == null) {
            selectedMethod = (PurchaseMethod) fragmentArguments.getSerializable("currentPurchaseMethod");
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            listener = (PurchaseMethodHost) activity;
        } catch (ClassCastException e) {
            // Note: The activity does not have to implement this interface, so ignore the exception
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        logger.debug("calling on onCreateDialog method");
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // The list is fetched only once per instance, so the first dialog built needs a non-null
        // listener here.
        if (purchaseMethods == null) {
            purchaseMethods = listener.getLicenses();
        }
        logger.debug(String.format("%d purchase methods received", purchaseMethods.size()));

        PurchaseMethodAdapter adapter = new PurchaseMethodAdapter(getActivity(), selectedMethod);
        for (PurchaseMethod method : purchaseMethods) {
            adapter.add(method);
        }

        builder.setAdapter(adapter, new PurchaseMethodClickListener(this, adapter));
        builder.setNegativeButton(android.R.string.cancel, new CancelClickListener(this));

        // Create the AlertDialog object and return it
        return builder.create();
    }


}

package com.avast.android.generic.app.subscription;

import android.view.View;

import com.avast.android.generic.Ids;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ui.VoucherDialog;
import com.avast.android.generic.util.MessageBus;

/**
 * Asks for a promo code; the dialog's answer comes back to the fragment through the message bus.
 */
class PromoCodeClickListener implements View.OnClickListener {

    final SubscriptionFragment fragment;

    PromoCodeClickListener(SubscriptionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (!fragment.isAdded()) {
            return;
        }
        MessageBus bus = ServiceLocator.get(fragment.getActivity(), MessageBus.class);
        bus.registerCallback(Ids.aK, fragment);
        bus.registerCallback(Ids.aL, fragment);
        VoucherDialog.show(fragment.getFragmentManager());
    }
}

package com.avast.android.billing.v2.dialog;

/**
 * Click interface for the voucher dialog buttons.
 */
public interface VoucherListener {

        /**
         * Will be triggered when the user confirms the voucher dialog.
         *
         * @param code The voucher code passed by the user, or null if the code was empty.
         */
        public void onVoucherEntered(String code);

    }

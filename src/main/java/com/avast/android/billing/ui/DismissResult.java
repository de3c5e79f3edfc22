package com.avast.android.billing.ui;

import android.content.DialogInterface;

/**
 * How an error dialog was closed, as its dismiss broadcast reports it ("return_code").
 */
public enum DismissResult {

    CANCELED(0),
    DISMISSED_POSITIVE(DialogInterface.BUTTON_POSITIVE),
    DISMISSED_NEGATIVE(DialogInterface.BUTTON_NEGATIVE),
    DISMISSED_NEUTRAL(DialogInterface.BUTTON_NEUTRAL);

    private final int code;

    DismissResult(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}

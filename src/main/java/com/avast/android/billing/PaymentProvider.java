/*
 * Lists the supported payment providers, each carrying a lowercase code returned by getCode.
 */
package com.avast.android.billing;

public enum PaymentProvider {

    GOOGLE_PLAY("google_play"),
    DIMOCO("dimoco"),
    NEXWAY("nexway");

    String code;

    private PaymentProvider(String code) {
        this.code = code;
    }

    public String getCode(){
        return code;
    }

}

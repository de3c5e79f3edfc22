package com.avast.android.billing;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public enum PremiumResult {

    /**
     * Not successful license consumption due to missing partner ID
     */
    NO_PARTNER_ID(-1),
    /**
     * Not successful license consumption due to no Google account on the device
     */
    NO_GOOGLE_ACCOUNT(-2),
    /**
     * License has been successfully consumed
     */
    LICENSE_CONSUMED_SUCCESSFULLY(200),
    /**
     * License has been already consumed
     */
    ALREADY_CONSUMED_LICENSE(403),
    /**
     * License consumption failed
     */
    ERROR(400);

    private final int code;

    PremiumResult(int code) {
        this.code = code;
    }

    private static final Map<Integer, PremiumResult> valuesByCode = new HashMap<Integer, PremiumResult>();

    static {
        for (PremiumResult val : EnumSet.allOf(PremiumResult.class)) {
            valuesByCode.put(val.getCode(), val);
        }
    }

    public final int getCode() {
        return this.code;
    }
}

package com.avast.android.generic.app.passwordrecovery;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.security.SecureRandom;

/**
 * Keeps the recovery code of a forgotten PIN and its state.
 * A recovery code is accepted in place of the PIN until a new PIN is set.
 */
public class PasswordRecoveryHelper {
    private static final String PREFS = "password_recovery";
    private static final String KEY_STATUS = "status";
    private static final String KEY_CODE = "code";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static PasswordRecoveryStatus getStatus(Context context) {
        return PasswordRecoveryStatus.valueOf(prefs(context).getString(KEY_STATUS, PasswordRecoveryStatus.UNINITIATED.name()));
    }

    /**
     * Sets the recovery state; going back to {@link PasswordRecoveryStatus#UNINITIATED} drops the code.
     */
    public static void setStatus(Context context, PasswordRecoveryStatus status) {
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putString(KEY_STATUS, status.name());
        if (status == PasswordRecoveryStatus.UNINITIATED) {
            editor.remove(KEY_CODE);
        }
        editor.commit();
    }

    /**
     * Creates a new recovery code, stores it and marks the recovery as initiated.
     *
     * @return the new code, 6 digits
     */
    public static String initiate(Context context) {
        String code = String.format("%06d", new SecureRandom().nextInt(1000000));
        prefs(context).edit().putString(KEY_CODE, code).commit();
        setStatus(context, PasswordRecoveryStatus.INITIATED);
        return code;
    }

    /**
     * Whether the given code is the recovery code of an initiated recovery.
     */
    public static boolean isRecoveryCode(Context context, String code) {
        if (TextUtils.isEmpty(code) || getStatus(context) != PasswordRecoveryStatus.INITIATED) {
            return false;
        }
        return code.equals(prefs(context).getString(KEY_CODE, null));
    }
}

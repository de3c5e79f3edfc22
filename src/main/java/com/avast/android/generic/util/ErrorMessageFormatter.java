package com.avast.android.generic.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

/**
 * Makes the text of an error that is shown inside a sentence ("Error getting data: %s").
 */
public class ErrorMessageFormatter
{
    public static String format(Context context, Throwable e)
    {
        if (e == null) return "";
        return format(context, e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName());
    }

    public static String format(Context context, String message)
    {
        return TextUtils.isEmpty(message) ? "" : message;
    }

    public static String format(Fragment fragment, Throwable e)
    {
        return format(fragment.getActivity(), e);
    }
}

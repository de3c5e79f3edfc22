/*
 * UI helpers: coloured text spans, screen-size and API-level checks that decide tablet and pane
 * layout, wrappers that apply the app theme to a Context, and reading a raw text resource. Several
 * methods delegate to the same check (isDualPane → isMultiPane → isTablet), so their results
 * always agree.
 */
package com.avast.android.generic.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.ContextThemeWrapper;

import com.avast.android.generic.StyleIds;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ContextUtils
{
    static private StyleSpan boldSpan = new StyleSpan(android.graphics.Typeface.BOLD);

    static public SpannableString colorText(String message, int color)
    {
        final SpannableString spannable = new SpannableString(message);
        ForegroundColorSpan span2 = new ForegroundColorSpan(color);
        // The colour span covers the whole string, from index 0 to its length, with no span flags.
        spannable.setSpan(span2, 0, spannable.length(), 0);
        return spannable;
    }

    public static boolean hasHoneycomb()
    {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isLargeScreen(Context context)
    {
        final int screenLayout = context.getResources().getConfiguration().screenLayout;
        // The size bits are compared as ordered values, so screens larger than the large size also
        // count.
        return (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static boolean isTablet(Context context)
    {
        // Requires API 11 or later as well, so a large screen on an older release counts as a
        // phone.
        return hasHoneycomb() && isLargeScreen(context);
    }

    public static Context themedContext(final Context context)
    {
        // Every themed-context helper below returns a new wrapper around the same
        // StyleIds.appTheme.
        return new ContextThemeWrapper(context, StyleIds.appTheme);
    }

    public static Context getThemedContext(final Context context)
    {
        return themedContext(context);
    }

    /**
     * Context for building dialogs, in the app's theme.
     */
    public static Context getDialogContext(final Context context)
    {
        return themedContext(context);
    }

    public static Context wrapContext(final Context context)
    {
        return themedContext(context);
    }

    /**
     * Whether the screens show their list and detail side by side (tablets).
     */
    public static boolean isMultiPane(Context context)
    {
        return isTablet(context);
    }

    public static boolean isDualPane(Context context)
    {
        return isMultiPane(context);
    }

    public static boolean isPhone(Context context)
    {
        return !isTablet(context);
    }

    public static StringBuilder readRawText(Resources resources, int resourceId)
    {
        StringBuilder builder = new StringBuilder();
        try
        {
            BufferedReader in = new BufferedReader(new InputStreamReader(resources.openRawResource(resourceId)));
            try
            {
                for (String line; (line = in.readLine()) != null; )
                {
                    // readLine strips line terminators and none are appended, so the lines are
                    // joined with no separators.
                    builder.append(line);
                }
            }
            finally
            {
                in.close();
            }
        }
        catch (IOException e)
        {
            // On a read failure the text read so far is returned, which may be empty.
            DebugLog.error("cannot parse eula text");
        }

        return builder;
    }
}

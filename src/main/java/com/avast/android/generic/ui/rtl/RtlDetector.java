/*
 * Decides whether a view tree needs right-to-left conversion and, if it does, walks the tree and
 * replaces eligible views with counterparts supplied by RtlViewConverter. The language is taken
 * from LanguageSwitcher once at construction and is fixed to "ar" after the first walk that finds
 * Arabic active. Each view it examines is tagged under ViewIds.rtlConverted, so later walks over
 * the same tree skip that view.
 */
package com.avast.android.generic.ui.rtl;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.avast.android.generic.LanguageSwitcher;
import com.avast.android.generic.ViewIds;

import java.util.Locale;
import java.util.Stack;

public class RtlDetector {
    private String language;

    private Context context;

    /**
     * Creates new class for auto detection 'rtl' mode
     * 
     * @param context
     *            context used to detect current activity language
     */
    public RtlDetector(Context context) {
        this.context = context;
        // An empty string here means no explicit language choice; in that case, the device default
        // locale decides in convertTreeToRtl.
        language = LanguageSwitcher.ensureLanguage(this.context);
    }

    /**
     * Get information about current locale 
     * @return returns true, if the current locale is 'Arabic'(is written from right to left)
     */
    public static boolean isArabicLocale() {
        return Locale.getDefault().getLanguage().equals("ar");
    }

    /**
     * @return whether texts need the RTL conversion: an Arabic locale on a system without its own
     *         right-to-left layout (before API level 17)
     */
    public static boolean isRtl() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && isArabicLocale();
    }

    /**
     * Converts the given view tree, not only its text views.
     */
    public View convertToRtl(View rootView) {
        return convertTreeToRtl(rootView, false);
    }

    /**
     * Converts the given view and all views in its tree to their RTL versions.
     * 
     * @param rootView
     *            root element of a view tree which we want to convert
     * @param onlyText
     *            if true, only {@link TextView} instances are converted
     * @return handle to the result element
     */
    public View convertTreeToRtl(View rootView, boolean onlyText) {
        // check if the operation is needed
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1
                && (language.equals("ar") || (language.equals("") && isArabicLocale()))) {
            // remember the RTL language for the following conversions
            language = "ar";
            // not changing the content when the view type is LayoutMenu item
            if (rootView.getClass().getName().equals("com.android.internal.view.menu.ListMenuItemView")) {
                // menu items are not being converted
                return rootView;
            }
            // This point is reached only below API level 17, with Arabic chosen either explicitly
            // or through the default locale, and only for non-menu-item roots; otherwise the root
            // is returned untouched. The converter may replace the root, so callers must use the
            // returned view, and that view's children are the ones walked.
            rootView = convertIfNeeded(rootView, onlyText);
            // if this is a view group, convert its descendants too
            if (rootView instanceof ViewGroup) {
                // simulate recursion using stack instead of recursive call to convertTreeToRtl
                Stack<ViewGroup> stack = new Stack<ViewGroup>();
                // An explicit stack replaces recursion. Each popped group has all of its direct
                // children examined and converted, while nested groups pushed in the meantime are
                // handled later, last pushed first.
                stack.add((ViewGroup) rootView);
                while (!stack.isEmpty()) {
                    ViewGroup current = stack.pop();
                    for (int i = 0; i < current.getChildCount(); i++) {
                        View child = current.getChildAt(i);
                        // collect view groups to the stack
                        collectViewGroups(stack, child);
                        convertIfNeeded(child, onlyText);
                    }
                }
            }
        }
        return rootView;
    }

    /**
     * Stores false under the rtlConverted tag, which convertIfNeeded treats the same as a missing
     * tag, so the view remains eligible for the next walk.
     */
    public void markConverted(View view) {
        view.setTag(ViewIds.rtlConverted, false);
    }

    /**
     * 
     * @return true if the given view is a view collection; false if it is some other view
     */
    private boolean collectViewGroups(Stack<ViewGroup> stack, View child) {
        // An AdapterView is never pushed itself. Its current children are examined recursively, so
        // ViewGroup rows reach the stack and their contents are converted, while non-group rows
        // are neither pushed nor converted here.
        if (child instanceof AdapterView) {
            AdapterView parent = (AdapterView) child;
            for (int j = 0; j < parent.getChildCount(); j++) {
                collectViewGroups(stack, parent.getChildAt(j));
            }
            return true;
        } else if (child instanceof ViewGroup) {
            stack.add((ViewGroup) child);
            return true;
        } else {
            // some other type of view
            return false;
        }
    }

    private View convertIfNeeded(View child, boolean onlyText) {
        // The tag is null for views never examined; true marks views already handled.
        Boolean converted = (Boolean) child.getTag(ViewIds.rtlConverted);
        if ((converted == null || !converted)
                && (!onlyText || (onlyText && child instanceof TextView))) {
            // getConverter may return null for views without an RTL counterpart. Such views are
            // still tagged true below, so they are not examined again on later walks.
            RtlViewConverter converter = RtlViewConverter.getConverter(child, language);
            if (converter != null) {
                child = converter.ltrToRtlView(child);
            }
            child.setTag(ViewIds.rtlConverted, true);
        }
        return child;
    }
}

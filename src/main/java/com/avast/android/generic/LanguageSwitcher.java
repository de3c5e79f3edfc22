package com.avast.android.generic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.notification.NotificationHelper;
import com.avast.android.generic.util.DebugLog;

import java.util.Locale;

public class LanguageSwitcher {

    private static String savedLanguage = "";

    /**
     * The method makes sure the language used in application reflects saved language value in Accounts.
     *
     * @param context
     *            any valid context
     * @return current language in locale string format, i.e. "en-rUS"
     */
    public static String ensureLanguage(Context context) {
        String language = getStoredLanguage(context);

        if (!isLanguageCurrent(context)) {
            // set locale
            setLocale(context, language);

            // update notification manager for new language
            NotificationHelper notificationHelper = ServiceLocator.getService(context, NotificationHelper.class);

            if (notificationHelper != null) {
                notificationHelper.refresh();
            }
        }

        return language;
    }

    /**
     * The method should be called in main activity or any activity where language switching may occur. If language is changed,
     * the activity is finished and launched again.
     *
     * @param context
     *            activity context
     * @param language
     *            requested language
     */
    public static void switchLanguage(Context context, String language) {
        String currentLanguage = getStoredLanguage(context);

        if (!(currentLanguage.equals(language))) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;

                // Restart the activity because language changed
                Intent intent = activity.getIntent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

                activity.getWindow().setWindowAnimations(0);
                activity.finish();
                activity.startActivity(intent);
            } else {
                throw new IllegalArgumentException("Context must be an Activity!");
            }
        }
    }

    /**
     * This method only changes locale values. Any call to this method must take in account, that any locale change must again
     * trigger ensureLanguage(), so that we don't loose any locale-specific settings.
     *
     * @param context
     *            activity context
     * @param language
     *            requested language, i.e. "en-rUS"
     */
    public static void setLocale(Context context, String language) {
        DebugLog.log("Switching language: " + language);

        // save system language if it is known
        if ("".equals(savedLanguage) && language.length() > 0) {
            savedLanguage = Locale.getDefault().getLanguage();
        }

        if (!("".equals(savedLanguage) && "".equals(language))) {
            if (savedLanguage.length() > 0 && "".equals(language)) {
                // if setting to system default, set and reset savedLanguage
                language = savedLanguage;
                savedLanguage = "";
            }

            Locale locale = new Locale(language);
            if (language.contains("-")) {
                String[] languageVariants = language.split("-");

                if (languageVariants.length > 1) {
                    if (languageVariants[1].startsWith("r")) {
                        // Android requires region without "r", but we store languages with "r", so remove it
                        languageVariants[1] = languageVariants[1].replaceFirst("r", "");
                    }

                    locale = new Locale(languageVariants[0], languageVariants[1]);
                }
            }

            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.locale = locale;
            context.getResources().updateConfiguration(config, null);

            StringResources.changeLanguage(locale);
        }
    }

    /**
     * The method used to check whether current locale and saved language values match.
     *
     * @param context
     *            activity context
     * @return true if language and locale match
     */
    private static boolean isLanguageCurrent(Context context) {
        String language = getStoredLanguage(context);
        String currentLanguage = Locale.getDefault().getLanguage();

        return language.equals(currentLanguage);
    }

    /**
     * Load user defined language value from accounts.
     *
     * @param context
     *            activity context
     * @return language string
     */
    private static String getStoredLanguage(Context context) {
        return ServiceLocator.getService(context, AccountSettings.class).getLanguage();
    }

}

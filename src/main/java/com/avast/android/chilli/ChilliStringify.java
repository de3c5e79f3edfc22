package com.avast.android.chilli;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;

import com.avast.android.chilli.plurals.PluralResources;
import com.avast.android.chilli.plurals.PluralResources$PluralResourceCallback;
import com.avast.android.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Main class for obtaining localized strings.
 */
class ChilliStringify implements StringProvider {

    private static final boolean DEBUG = false;

    private static final Logger sInAppLogger = new Logger();

    private static final String BASE_FOLDER = "chilli-strings/";

    private static final String FILENAME_PREFIX = BASE_FOLDER + "strings-";

    private static final String FILENAME_SUFFIX = ".chilli";

    // Map that points from String keys to integer ids. Each String key points to a specific int id.
    private static final String FILENAME_KEYS_MAPPING = BASE_FOLDER + "keys-to-ids-map";

    private static final int HEX_RADIX = 16;

    private static final int UNICODE_LEN = 4;

    private static final String REFERENCE_STRING_PREFIX = "@string/";

    private final Context mContext;

    private SparseArray<CharSequence> mStringMap;

    private SparseArray<String> mRawStringMap;

    private SparseArray<Map<StringsHolder$PluralType, String>> mStringPluralMap;

    private SparseArray<String[]> mStringArrayMap;

    private PluralResources mPluralResources;

    private boolean mFallback;

    // Map of keys (String) to ids (Integer)
    private Map<String, Integer> mKeysToIdsMap;

    private static final Set<String> ALLOWED_HTML_TAGS = new HashSet<String>();

    private static final Pattern XML_TAG_PATTERN = Pattern.compile("<([^\\s]*).*?>(.*?)</\\1>");

    static {
        ALLOWED_HTML_TAGS.add("u");
        ALLOWED_HTML_TAGS.add("i");
        ALLOWED_HTML_TAGS.add("b");
        ALLOWED_HTML_TAGS.add("tt");
        ALLOWED_HTML_TAGS.add("sup");
        ALLOWED_HTML_TAGS.add("sub");
        ALLOWED_HTML_TAGS.add("strike");
        ALLOWED_HTML_TAGS.add("a");
        ALLOWED_HTML_TAGS.add("img");
        ALLOWED_HTML_TAGS.add("font");
        ALLOWED_HTML_TAGS.add("p");
        ALLOWED_HTML_TAGS.add("div");
        ALLOWED_HTML_TAGS.add("blockquote");
     }

    /**
     * Create a new ChilliStringify instance, get resource strings from assets and use default locale.
     */
    public ChilliStringify(Context context) {
        mContext = context;
        initialize(Locale.getDefault());
    }

    /**
     * Create a new ChilliStringify instance, get resource strings from assets and use specified locale.
     */
    public ChilliStringify(Context context, Locale locale) {
        mContext = context;
        initialize(locale);
    }

    /**
     * Changes locale.
     */
    @Override
    public void changeLanguage(Locale locale) {
        initialize(locale);
    }

    /**
     * Returns the string with a specified id.
     *
     * @param id Id of the string.
     */
    @Override
    public String getString(int id) {
        String out;

        if (mFallback) {
            logDebug("Fallback to native getString call [%d]", id);
            out = getNativeString(id);
        } else {
            out = getText(id).toString();
        }

        return out;
    }

    /**
     * Returns the string with a specified id using given arguments.
     *
     * @param id Id of the string.
     */
    @Override
    public String getString(int id, Object... formatArgs) {
        String out;

        if (mFallback) {
            logDebug("Fallback to native getString call [%d]", id);
            out = getNativeString(id, formatArgs);
        } else {
            out = String.format(getString(id), formatArgs);
        }

        return out;
    }

    /**
     * Returns the CharSequence with a specified id.
     *
     * @param id Id of the string.
     */
    @Override
    public CharSequence getText(int id) {
        CharSequence out;

        if (mFallback) {
            out = getNativeText(id);
        } else {
            out = mStringMap.get(id);

            if (out == null) {
                // it is possible that on the map is String by not CharSequence, if this is a case we use Html util to convert String to CharSequence
                String lazyFormatCharSequence = mRawStringMap.get(id);

                if (lazyFormatCharSequence != null) {
                    // String has to be converted to CharSequence
                    out = Html.fromHtml(lazyFormatCharSequence);
                    // now String is replaced by CharSequence
                    mRawStringMap.remove(id);
                    mStringMap.put(id, out);
                }

                // if out is still NULL even after previous two if's and native text look like is not working, fallback to native getText
                if (out == null) {
                    // native resources problem??
                    logDebug("String not found, fallback to native getString call [%d]", id);
                    return getNativeText(id);
                }
            }

            logDebug("String for id %d: %s", id, out.toString());
        }

        return out;
    }

    /**
     * Returns the CharSequence with a specified key.
     *
     * @param key key of the string.
     */
    @Override
    public CharSequence getText(String key) {
        final CharSequence charSequence;

        final Integer stringId = mKeysToIdsMap != null ? mKeysToIdsMap.get(key) : null;
        if (stringId != null) {
            charSequence = getText(stringId);
        } else {
            charSequence = "";
        }

        return charSequence;
    }

    /**
     * Returns the string array with a specified id.
     *
     * @param id Id of the string array.
     */
    @Override
    public String[] getStringArray(int id) {
        String[] out;

        if (mFallback) {
            out = getNativeStringArray(id);
        } else {
            out = mStringArrayMap.get(id);

            // native resources problem??
            if (out == null) {
                out = getNativeStringArray(id);
            }
        }
        return out;
    }

    /**
     * Returns the quantity string with a specified id for a specified quantity in current locale.
     *
     * @param id Id of the string.
     * @param quantity quantity, must be Integer.
     */
    @Override
    public String getQuantityString(int id, int quantity) {
        return getStringPlural(id, quantity);
    }

    /**
     * Returns the quantity string with a specified id for a specified quantity in current locale.
     *
     * @param id Id of the string.
     * @param quantity quantity, must be Integer.
     */
    @Override
    public String getQuantityString(int id, int quantity, Object... args) {
        return String.format(getQuantityString(id, quantity), args);
    }

    String getStringPlural(int id, int quantity) {
        String out;

        if (mFallback) {
            out = getNativeStringPlural(id, quantity);
        } else {
            final Map<StringsHolder$PluralType, String> pluralTypeStringMap = mStringPluralMap.get(id);

            // native resources problem??
            if (pluralTypeStringMap == null) {
                out = getNativeStringPlural(id, quantity);
            } else {
                out = mPluralResources.getQuantityString(new PluralResources$PluralResourceCallback() {
                    @Override
                    public String getPluralString(StringsHolder$PluralType pluralType, int number) {
                        return pluralTypeStringMap.get(pluralType);
                    }
                }, id, quantity);
                if (out == null) {
                    out = "";
                }
            }
        }
        return out;
    }

    private String getNativeString(int id) {
        return mContext.getString(id);
    }

    private String getNativeString(int id, Object... formatArgs) {
        return mContext.getString(id, formatArgs);
    }

    private String[] getNativeStringArray(int id) {
        return mContext.getResources().getStringArray(id);
    }

    private String getNativeStringPlural(int id, int quantity) {
        return mContext.getResources().getQuantityString(id, quantity, quantity);
    }

    private CharSequence getNativeText(int id) {
        return mContext.getText(id);
    }

    private synchronized void initialize(Locale locale) {

        // Create new hash maps because they could contain some of data from previous language
        mStringMap = new SparseArray<CharSequence>();
        mRawStringMap = new SparseArray<String>();
        mStringArrayMap = new SparseArray<String[]>();
        mStringPluralMap = new SparseArray<Map<StringsHolder$PluralType, String>>();

        long time = System.currentTimeMillis();

        if (mContext == null) {
            throw new IllegalStateException("Context has to be passed");
        }

        if (locale == null) {
            throw new IllegalStateException("Locales has to be set");
        }
        mPluralResources = new PluralResources(locale);

        mFallback = true;

        // null if there is no kw for given locale (probably that does not exist)
        StringsHolder localeHolder = null;

        try {
            // getting resources map for specified locale
            try {
                localeHolder = loadStringFile(locale);
            } catch (IOException e) {
                sInAppLogger.debug("Localized strings file not found, will use only the default language pack.", e);
            }

            // getting resources map for default locale
            StringsHolder defaultHolder = loadDefaultStringFile();

            mKeysToIdsMap = loadKeysToIdsMap();

            sInAppLogger.debug(String.format("Time to load strings from file was %d [ms]", (System.currentTimeMillis() - time)));

            mFallback = false;

            // creating map that will be delivering resources
            mergeStringsAndCreateStringMap(defaultHolder, localeHolder);

            // creating map that will be delivering resources
            mergeStringsAndCreateStringArrayMap(defaultHolder, localeHolder);

            // creating map that will be delivering plurals
            mergeStringsAndCreatePluralMap(defaultHolder, localeHolder);

            sInAppLogger.debug(String.format("Time to initialize ChilliStringify was %d [ms]", (System.currentTimeMillis() - time)));

        } catch (IOException e) {
            sInAppLogger.debug("Default language file not found, will use native strings.", e);
        } catch (ClassNotFoundException e) {
            sInAppLogger.error("Class not found.", e);
        }
    }

    private void mergeStringsAndCreateStringMap(StringsHolder defaultHolder, StringsHolder localeHolder) {
        Map<Integer, String> strings = new HashMap<Integer, String>();

        // at first we insert all default strings
        if (defaultHolder.stringMap != null) {
            strings.putAll(defaultHolder.stringMap);
        }

        // we replace default strings with those which are localized
        if (localeHolder != null && localeHolder.stringMap != null) {
            strings.putAll(localeHolder.stringMap);
        }

        mRawStringMap = convertToSparseArray(removeNotAllowedHtmlTagsFromStringMap(strings));
    }

    private void mergeStringsAndCreateStringArrayMap(StringsHolder defaultHolder, StringsHolder localeHolder) {
        Map<Integer, String[]> strings = new HashMap<Integer, String[]>();

        // at first we insert all default strings
        if (defaultHolder.stringArrayMap != null) {
            strings.putAll(defaultHolder.stringArrayMap);
        }

        // we replace default strings with those which are localized
        if (localeHolder != null && localeHolder.stringArrayMap != null) {
            strings.putAll(localeHolder.stringArrayMap);
        }

        mStringArrayMap = convertToSparseArray(removeNotAllowedHtmlTagsFromStringArrayMap(strings));
    }

    private void mergeStringsAndCreatePluralMap(StringsHolder defaultHolder, StringsHolder localeHolder) {
        Map<Integer, Map<StringsHolder$PluralType, String>> strings = new HashMap<Integer, Map<StringsHolder$PluralType, String>>();

        // at first we insert all default strings
        if (defaultHolder.stringPluralMap != null) {
            strings.putAll(defaultHolder.stringPluralMap);
        }

        // we replace default strings with those which are localized
        if (localeHolder != null && localeHolder.stringPluralMap != null) {
            strings.putAll(localeHolder.stringPluralMap);
        }

        mStringPluralMap = convertToSparseArray(removeNotAllowedHtmlTagsFromPluralsMap(strings));
    }

    private <T> SparseArray<T> convertToSparseArray(Map<Integer, T> strings) {
        final SparseArray<T> out = new SparseArray<T>(strings.size());

        for (Integer key : strings.keySet()) {
            final T value = strings.get(key);

            lookForReferences(value);

            out.put(key, value);
        }

        return out;
    }

    @SuppressWarnings("unchecked")
    private <T> void lookForReferences(T value) {
        if (value instanceof String[]) {
            String[] stringResourceIdArray = (String[]) value;

            for (int i = 0; i < stringResourceIdArray.length; i++) {
                String stringResourceId = stringResourceIdArray[i];

                // if this string resourceId contains string, then we replace this key with proper string from the map
                if (stringResourceId.startsWith(REFERENCE_STRING_PREFIX)) {
                    final String key = stringResourceId.substring(REFERENCE_STRING_PREFIX.length());

                    final Integer stringId = mKeysToIdsMap.get(key);
                    CharSequence stringFromId = stringId != null ? getText(stringId) : null;

                    // we didn't find a proper id on the map, so we leave stringId there
                    if (stringFromId != null) {
                        stringResourceIdArray[i] = stringFromId.toString();
                    }
                }
            }
        }
    }

    private StringsHolder loadStringFile(Locale locale) throws IOException, ClassNotFoundException {
        InputStream in;
        AssetManager assetManager = mContext.getAssets();

        try {
            in = assetManager.open(getFileName(locale, false), AssetManager.ACCESS_BUFFER);
        } catch (IOException e) {
            in = assetManager.open(getFileName(locale, true));
        }

        ObjectInputStream ois = new ObjectInputStream(in);

        return (StringsHolder) ois.readObject();
    }

    private StringsHolder loadDefaultStringFile() throws IOException, ClassNotFoundException {
        String fileName = FILENAME_PREFIX + "default" + FILENAME_SUFFIX;

        InputStream in = mContext.getAssets().open(fileName);
        ObjectInputStream ois = new ObjectInputStream(in);

        return (StringsHolder) ois.readObject();
    }

    private Map<String, Integer> loadKeysToIdsMap() throws ClassNotFoundException {
        sInAppLogger.debug("loading keys to ids map");
        Map<String, Integer> keywordsToIdsMap;

        AssetManager assetManager = mContext.getAssets();

        try {
            InputStream in = assetManager.open(getKeywordToIdsMapFilename(), AssetManager.ACCESS_BUFFER);

            ObjectInputStream ois = new ObjectInputStream(in);
            keywordsToIdsMap = (Map<String, Integer>) ois.readObject();

            logDebug("loading finished, map contains %d items", keywordsToIdsMap.size());

        } catch (IOException e) {
            keywordsToIdsMap = new HashMap<String, Integer>(0);
            sInAppLogger.debug("loading finished (no map found)");
        }

        return keywordsToIdsMap;
    }

    private String getFileName(Locale locale, boolean justLanguage) {
        String language = locale.getLanguage();
        String country = locale.getCountry();

        if (justLanguage || TextUtils.isEmpty(country)) {
            return getPathBasedOnLocaleString(language);
        } else {
            return getPathBasedOnLocaleString(language + "-r" + country);
        }
    }

    private String getPathBasedOnLocaleString(String languageString) {
        return FILENAME_PREFIX + languageString + FILENAME_SUFFIX;
    }

    private String getKeywordToIdsMapFilename() {
        return FILENAME_KEYS_MAPPING + FILENAME_SUFFIX;
    }

    private void logDebug(String text, Object... args) {
        // debug logging is disabled
    }

    /**
     * Unescape special characters in Java way.
     */
    private String unescapeJava(String str) {
        if (str == null) {
            return null;
        }
        int sz = str.length();
        StringBuffer unicode = new StringBuffer(UNICODE_LEN);
        StringBuffer out = new StringBuffer(sz);
        boolean hadSlash = false;
        boolean inUnicode = false;
        for (int i = 0; i < sz; i++) {
            char ch = str.charAt(i);
            if (inUnicode) {
                // if in unicode, then we're reading unicode
                // values in somehow
                unicode.append(ch);
                if (unicode.length() == UNICODE_LEN) {
                    // unicode now contains the four hex digits
                    // which represents our unicode character
                    try {
                        int value = Integer.parseInt(unicode.toString(), HEX_RADIX); // radix is 16, the hex type
                        out.append((char) value);
                        unicode.setLength(0);
                        inUnicode = false;
                        hadSlash = false;
                    } catch (NumberFormatException nfe) {
                        throw new IllegalArgumentException("Unable to parse unicode value: " + unicode, nfe);
                    }
                }
                continue;
            }
            if (hadSlash) {
                hadSlash = false;
                switch (ch) {
                case '\\':
                    out.append('\\');
                    break;
                case '\'':
                    out.append('\'');
                    break;
                case '\"':
                    out.append('"');
                    break;
                case 'r':
                    out.append('\r');
                    break;
                case 'f':
                    out.append('\f');
                    break;
                case 't':
                    out.append('\t');
                    break;
                case 'n':
                    out.append('\n');
                    break;
                case 'b':
                    out.append('\b');
                    break;
                case 'u': {
                    // uh-oh, we're in unicode country....
                    inUnicode = true;
                    break;
                }
                default:
                    out.append(ch);
                    break;
                }
                continue;
            } else if (ch == '\\') {
                hadSlash = true;
                continue;
            }
            out.append(ch);
        }
        if (hadSlash) {
            // then we're in the weird case of a \ at the end of the
            // string, let's output it anyway.
            out.append('\\');
        }
        return out.toString();
    }

    /*
     * Methods handling sanitization of HTML used in resources
     */

    private Map<Integer, String> removeNotAllowedHtmlTagsFromStringMap(Map<Integer, String> originalMap) {
        Map<Integer, String> sanitizedStringMap = new HashMap<Integer, String>(originalMap.size());

        for (Map.Entry<Integer, String> entry : originalMap.entrySet()) {
            String sanitizedHtml = removeNotAllowedHtmlTags(unescapeJava(entry.getValue()));
            sanitizedStringMap.put(entry.getKey(), sanitizedHtml);
        }

        return sanitizedStringMap;
    }

    private Map<Integer, String[]> removeNotAllowedHtmlTagsFromStringArrayMap(Map<Integer, String[]> originalMap) {
        Map<Integer, String[]> sanitizedStringArrayMap = new HashMap<Integer, String[]>(originalMap.size());

        for (Map.Entry<Integer, String[]> entry : originalMap.entrySet()) {
            String[] sanitizedHtml = removeNotAllowedHtmlTagsFromStringArray(entry.getValue());
            sanitizedStringArrayMap.put(entry.getKey(), sanitizedHtml);
        }

        return sanitizedStringArrayMap;
    }

    private String[] removeNotAllowedHtmlTagsFromStringArray(String[] originalStringArray) {
        String[] sanitizedArray = new String[originalStringArray.length];

        for (int i = 0; i < originalStringArray.length; i++) {
            sanitizedArray[i] = removeNotAllowedHtmlTags(unescapeJava(originalStringArray[i]));
        }

        return sanitizedArray;
    }

    private Map<Integer, Map<StringsHolder$PluralType, String>> removeNotAllowedHtmlTagsFromPluralsMap(
            Map<Integer, Map<StringsHolder$PluralType, String>> originalPluralsMap) {

        Map<Integer, Map<StringsHolder$PluralType, String>> sanitizedPluralsMap = new HashMap<Integer, Map<StringsHolder$PluralType, String>>(
                originalPluralsMap.size());

        for (Map.Entry<Integer, Map<StringsHolder$PluralType, String>> entry : originalPluralsMap.entrySet()) {
            Map<StringsHolder$PluralType, String> originalHtmlPluralMap = entry.getValue();
            Map<StringsHolder$PluralType, String> sanitizedHtmlPluralMap = removeNotAllowedHtmlTagsFromPluralMap(originalHtmlPluralMap);
            sanitizedPluralsMap.put(entry.getKey(), sanitizedHtmlPluralMap);
        }

        return sanitizedPluralsMap;
    }

    private Map<StringsHolder$PluralType, String> removeNotAllowedHtmlTagsFromPluralMap(
            Map<StringsHolder$PluralType, String> originalPluralMap) {
        Map<StringsHolder$PluralType, String> sanitizedPluralMap = new HashMap<StringsHolder$PluralType, String>(originalPluralMap.size());

        for (Map.Entry<StringsHolder$PluralType, String> entry : originalPluralMap.entrySet()) {
            String sanitizedHtml = removeNotAllowedHtmlTags(unescapeJava(entry.getValue()));
            sanitizedPluralMap.put(entry.getKey(), sanitizedHtml);
        }

        return sanitizedPluralMap;
    }

    /**
     * Removes all HTML tags (except those contained in ALLOWED_HTML_TAGS) while keeping their content - basically
     * stripping only the tags.
     * @param originalHtml
     *           original HTML with XML tags from chilli
     * @return HTML containing only allowed tags
     */
    private String removeNotAllowedHtmlTags(String originalHtml) {
        Matcher m = XML_TAG_PATTERN.matcher(originalHtml);

        StringBuffer outStringBuffer = new StringBuffer();
        while (m.find()) {
            String tagName = m.group(1);
            if (ALLOWED_HTML_TAGS.contains(tagName)) {
                // keep whole complete tag
                m.appendReplacement(outStringBuffer, Matcher.quoteReplacement(m.group(0)));
            } else {
                // only keep content of the tag
                m.appendReplacement(outStringBuffer, Matcher.quoteReplacement(m.group(2)));
            }
        }
        m.appendTail(outStringBuffer);

        return outStringBuffer.toString();
    }
}

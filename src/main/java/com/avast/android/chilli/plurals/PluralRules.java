/*
 * Plural rule of a language: quantityForNumber gives the category code of a quantity (0 other,
 * 1 zero, 2 one, 4 two, 8 few, 16 many) and ruleForLocale picks the rule of a locale's language.
 * Languages with no rule here get null.
 */
package com.avast.android.chilli.plurals;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class PluralRules {

	private static final Map<String, Class<? extends PluralRules>> RULES = new HashMap<String, Class<? extends PluralRules>>();

	static {
		put(PluralRules_None.class, "az", "bm", "bo", "dz", "fa", "hu", "id", "ig", "ii", "ja", "jv", "ka", "kde", "kea",
				"km", "kn", "ko", "lo", "ms", "my", "sah", "ses", "sg", "th", "to", "tr", "vi", "wo", "yo", "zh");
		put(PluralRules_One.class, "af", "bg", "bn", "ca", "da", "de", "el", "en", "eo", "es", "et", "eu", "fi", "fo",
				"fur", "fy", "gl", "gu", "ha", "he", "is", "it", "iw", "kk", "ku", "lb", "ml", "mn", "mr", "nah", "nb", "ne",
				"nl", "nn", "no", "om", "or", "pa", "pap", "ps", "pt", "so", "sq", "sv", "sw", "ta", "te", "tk", "ur", "zu");
		put(PluralRules_Zero.class, "ak", "am", "bh", "fil", "guw", "hi", "ln", "mg", "nso", "ti", "tl", "wa");
		put(PluralRules_Two.class, "ga", "iu", "kw", "naq", "se", "sma", "smi", "smj", "smn", "sms");
		put(PluralRules_French.class, "ff", "fr", "kab");
		put(PluralRules_Czech.class, "cs", "sk");
		put(PluralRules_Polish.class, "pl");
		put(PluralRules_Balkan.class, "be", "bs", "hr", "ru", "sh", "sr", "uk");
		put(PluralRules_Romanian.class, "mo", "ro");
		put(PluralRules_Slovenian.class, "sl");
		put(PluralRules_Lithuanian.class, "lt");
		put(PluralRules_Latvian.class, "lv");
		put(PluralRules_Arabic.class, "ar");
		put(PluralRules_Welsh.class, "cy");
		put(PluralRules_Maltese.class, "mt");
		put(PluralRules_Macedonian.class, "mk");
		put(PluralRules_Breton.class, "br");
		put(PluralRules_Langi.class, "lag");
		put(PluralRules_Tachelhit.class, "shi");
	}

	private static void put(Class<? extends PluralRules> rule, String... languages) {
		for (String language : languages) {
			RULES.put(language, rule);
		}
	}

	public abstract int quantityForNumber(int n);

	public static PluralRules ruleForLocale(Locale locale) {
		if (locale == null) {
			return null;
		}
		Class<? extends PluralRules> rule = RULES.get(locale.getLanguage());
		if (rule == null) {
			return null;
		}
		try {
			return rule.newInstance();
		} catch (Exception e) {
			return null;
		}
	}
}

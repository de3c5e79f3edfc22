/*
 * Serializable holder of string tables keyed by integer id: plain strings, string arrays and
 * plural variants.
 */
package com.avast.android.chilli;

import java.io.Serializable;
import java.util.Map;

public class StringsHolder implements Serializable {

	public Map<Integer, String> stringMap;
	public Map<Integer, String[]> stringArrayMap;
	public Map<Integer, Map<StringsHolder$PluralType, String>> stringPluralMap;

}

package com.avast.android.generic.ui.rtl.text;

/**
 * Shapes a word of Arabic letters for display where the system does not join them: each letter
 * listed in {@link #charTable} is replaced by its presentation form (isolated, final, initial or
 * medial) after its neighbours. Marks listed in {@link #extraRtlChars} (vowel signs) are set aside
 * while shaping and put back in place; they do not break the joining of the letters around them.
 */
public class ArabicConverter {

	private static final int ISOLATED = 1;
	private static final int FINAL = 2;
	private static final int INITIAL = 3;
	private static final int MEDIAL = 4;

	/**
	 * Letters and their presentation forms: letter, isolated, final, initial, medial. A letter that
	 * joins only to the preceding one has its isolated and final forms in the initial and medial places.
	 */
	static final char[][] charTable = {
			{'\u0621', '\uFE80', '\uFE80', '\uFE80', '\uFE80'},
			{'\u0622', '\uFE81', '\uFE82', '\uFE81', '\uFE82'},
			{'\u0623', '\uFE83', '\uFE84', '\uFE83', '\uFE84'},
			{'\u0624', '\uFE85', '\uFE86', '\uFE85', '\uFE86'},
			{'\u0625', '\uFE87', '\uFE88', '\uFE87', '\uFE88'},
			{'\u0626', '\uFE89', '\uFE8A', '\uFE8B', '\uFE8C'},
			{'\u0627', '\uFE8D', '\uFE8E', '\uFE8D', '\uFE8E'},
			{'\u0628', '\uFE8F', '\uFE90', '\uFE91', '\uFE92'},
			{'\u0629', '\uFE93', '\uFE94', '\uFE93', '\uFE94'},
			{'\u062A', '\uFE95', '\uFE96', '\uFE97', '\uFE98'},
			{'\u062B', '\uFE99', '\uFE9A', '\uFE9B', '\uFE9C'},
			{'\u062C', '\uFE9D', '\uFE9E', '\uFE9F', '\uFEA0'},
			{'\u062D', '\uFEA1', '\uFEA2', '\uFEA3', '\uFEA4'},
			{'\u062E', '\uFEA5', '\uFEA6', '\uFEA7', '\uFEA8'},
			{'\u062F', '\uFEA9', '\uFEAA', '\uFEA9', '\uFEAA'},
			{'\u0630', '\uFEAB', '\uFEAC', '\uFEAB', '\uFEAC'},
			{'\u0631', '\uFEAD', '\uFEAE', '\uFEAD', '\uFEAE'},
			{'\u0632', '\uFEAF', '\uFEB0', '\uFEAF', '\uFEB0'},
			{'\u0633', '\uFEB1', '\uFEB2', '\uFEB3', '\uFEB4'},
			{'\u0634', '\uFEB5', '\uFEB6', '\uFEB7', '\uFEB8'},
			{'\u0635', '\uFEB9', '\uFEBA', '\uFEBB', '\uFEBC'},
			{'\u0636', '\uFEBD', '\uFEBE', '\uFEBF', '\uFEC0'},
			{'\u0637', '\uFEC1', '\uFEC2', '\uFEC3', '\uFEC4'},
			{'\u0638', '\uFEC5', '\uFEC6', '\uFEC7', '\uFEC8'},
			{'\u0639', '\uFEC9', '\uFECA', '\uFECB', '\uFECC'},
			{'\u063A', '\uFECD', '\uFECE', '\uFECF', '\uFED0'},
			{'\u0640', '\u0640', '\u0640', '\u0640', '\u0640'},
			{'\u0641', '\uFED1', '\uFED2', '\uFED3', '\uFED4'},
			{'\u0642', '\uFED5', '\uFED6', '\uFED7', '\uFED8'},
			{'\u0643', '\uFED9', '\uFEDA', '\uFEDB', '\uFEDC'},
			{'\u0644', '\uFEDD', '\uFEDE', '\uFEDF', '\uFEE0'},
			{'\u0645', '\uFEE1', '\uFEE2', '\uFEE3', '\uFEE4'},
			{'\u0646', '\uFEE5', '\uFEE6', '\uFEE7', '\uFEE8'},
			{'\u0647', '\uFEE9', '\uFEEA', '\uFEEB', '\uFEEC'},
			{'\u0648', '\uFEED', '\uFEEE', '\uFEED', '\uFEEE'},
			{'\u0649', '\uFEEF', '\uFEF0', '\uFEEF', '\uFEF0'},
			{'\u064A', '\uFEF1', '\uFEF2', '\uFEF3', '\uFEF4'}
	};

	/**
	 * Right-to-left marks (vowel signs) that keep their place and take no part in the joining
	 */
	static final char[] extraRtlChars = {
			'\u064B', '\u064C', '\u064D', '\u064E', '\u064F', '\u0650', '\u0651', '\u0652', '\u0670'
	};

	private final String word;

	public ArabicConverter(String word) {
		this.word = word;
	}

	/**
	 * @return whether the character is one of the marks set aside while shaping
	 */
	boolean testIsRtl(char character) {
		for (char mark : extraRtlChars) {
			if (mark == character) {
				return true;
			}
		}
		return false;
	}

	public String convert() {
		ArabicCharSplitter splitter = new ArabicCharSplitter(this, word);
		char[] letters = splitter.ltrChars;
		StringBuilder shaped = new StringBuilder(letters.length);
		for (int i = 0; i < letters.length; i++) {
			char[] forms = forms(letters[i]);
			if (forms == null) {
				shaped.append(letters[i]);
				continue;
			}
			boolean joinsPrevious = i > 0 && joinsNext(letters[i - 1]);
			boolean joinsNext = i < letters.length - 1 && forms(letters[i + 1]) != null && joinsNext(letters[i]);
			int form;
			if (joinsPrevious && joinsNext) {
				form = MEDIAL;
			} else if (joinsPrevious) {
				form = FINAL;
			} else if (joinsNext) {
				form = INITIAL;
			} else {
				form = ISOLATED;
			}
			shaped.append(forms[form]);
		}
		return splitter.merge(shaped.toString());
	}

	private static char[] forms(char character) {
		for (char[] row : charTable) {
			if (row[0] == character) {
				return row;
			}
		}
		return null;
	}

	/**
	 * Whether the letter joins the letter after it (it has an initial form of its own).
	 */
	private static boolean joinsNext(char character) {
		char[] forms = forms(character);
		return forms != null && (forms[INITIAL] != forms[ISOLATED] || forms[0] == '\u0640');
	}
}

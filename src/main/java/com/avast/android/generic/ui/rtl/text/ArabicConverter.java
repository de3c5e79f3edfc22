package com.avast.android.generic.ui.rtl.text;

/**
 * Shapes one Arabic word for devices that do not shape Arabic text themselves: each letter is
 * replaced by its presentation form (isolated, final, initial or medial) after the letters it joins
 * with. Diacritics (harakat) join nothing: they are set aside while the letters are shaped and put
 * back at their places afterwards. Each character maps to one character, so the length stays.
 */
class ArabicConverter {

    /** Per letter: the letter, then its isolated, final, initial and medial forms (0: the letter has no such form). */
    static final char[][] charTable = {
        { '\u0621', '\uFE80', 0, 0, 0 },
        { '\u0622', '\uFE81', '\uFE82', 0, 0 },
        { '\u0623', '\uFE83', '\uFE84', 0, 0 },
        { '\u0624', '\uFE85', '\uFE86', 0, 0 },
        { '\u0625', '\uFE87', '\uFE88', 0, 0 },
        { '\u0626', '\uFE89', '\uFE8A', '\uFE8B', '\uFE8C' },
        { '\u0627', '\uFE8D', '\uFE8E', 0, 0 },
        { '\u0628', '\uFE8F', '\uFE90', '\uFE91', '\uFE92' },
        { '\u0629', '\uFE93', '\uFE94', 0, 0 },
        { '\u062A', '\uFE95', '\uFE96', '\uFE97', '\uFE98' },
        { '\u062B', '\uFE99', '\uFE9A', '\uFE9B', '\uFE9C' },
        { '\u062C', '\uFE9D', '\uFE9E', '\uFE9F', '\uFEA0' },
        { '\u062D', '\uFEA1', '\uFEA2', '\uFEA3', '\uFEA4' },
        { '\u062E', '\uFEA5', '\uFEA6', '\uFEA7', '\uFEA8' },
        { '\u062F', '\uFEA9', '\uFEAA', 0, 0 },
        { '\u0630', '\uFEAB', '\uFEAC', 0, 0 },
        { '\u0631', '\uFEAD', '\uFEAE', 0, 0 },
        { '\u0632', '\uFEAF', '\uFEB0', 0, 0 },
        { '\u0633', '\uFEB1', '\uFEB2', '\uFEB3', '\uFEB4' },
        { '\u0634', '\uFEB5', '\uFEB6', '\uFEB7', '\uFEB8' },
        { '\u0635', '\uFEB9', '\uFEBA', '\uFEBB', '\uFEBC' },
        { '\u0636', '\uFEBD', '\uFEBE', '\uFEBF', '\uFEC0' },
        { '\u0637', '\uFEC1', '\uFEC2', '\uFEC3', '\uFEC4' },
        { '\u0638', '\uFEC5', '\uFEC6', '\uFEC7', '\uFEC8' },
        { '\u0639', '\uFEC9', '\uFECA', '\uFECB', '\uFECC' },
        { '\u063A', '\uFECD', '\uFECE', '\uFECF', '\uFED0' },
        { '\u0640', '\u0640', '\u0640', '\u0640', '\u0640' },
        { '\u0641', '\uFED1', '\uFED2', '\uFED3', '\uFED4' },
        { '\u0642', '\uFED5', '\uFED6', '\uFED7', '\uFED8' },
        { '\u0643', '\uFED9', '\uFEDA', '\uFEDB', '\uFEDC' },
        { '\u0644', '\uFEDD', '\uFEDE', '\uFEDF', '\uFEE0' },
        { '\u0645', '\uFEE1', '\uFEE2', '\uFEE3', '\uFEE4' },
        { '\u0646', '\uFEE5', '\uFEE6', '\uFEE7', '\uFEE8' },
        { '\u0647', '\uFEE9', '\uFEEA', '\uFEEB', '\uFEEC' },
        { '\u0648', '\uFEED', '\uFEEE', 0, 0 },
        { '\u0649', '\uFEEF', '\uFEF0', 0, 0 },
        { '\u064A', '\uFEF1', '\uFEF2', '\uFEF3', '\uFEF4' },
    };

    /** Arabic characters that are not shaped: diacritics, punctuation and digits. */
    static final char[] extraRtlChars = {
        '\u064B', '\u064C', '\u064D', '\u064E', '\u064F', '\u0650', '\u0651', '\u0652', '\u0670',
        '\u060C', '\u061B', '\u061F',
        '\u0660', '\u0661', '\u0662', '\u0663', '\u0664', '\u0665', '\u0666', '\u0667', '\u0668', '\u0669',
    };

    private static final int ISOLATED = 1;
    private static final int FINAL = 2;
    private static final int INITIAL = 3;
    private static final int MEDIAL = 4;

    private final String word;

    ArabicConverter(String word) {
        this.word = word;
    }

    /**
     * @return true for a diacritic, which takes no part in joining the letters
     */
    boolean testIsRtl(char character) {
        return (character >= '\u064B' && character <= '\u0652') || character == '\u0670';
    }

    String convert() {
        ArabicCharSplitter splitter = new ArabicCharSplitter(this, word);
        char[] letters = splitter.ltrChars;
        char[] shaped = new char[letters.length];
        for (int i = 0; i < letters.length; i++) {
            char[] forms = forms(letters[i]);
            if (forms == null) {
                shaped[i] = letters[i];
                continue;
            }
            char[] previous = i > 0 ? forms(letters[i - 1]) : null;
            char[] next = i < letters.length - 1 ? forms(letters[i + 1]) : null;
            boolean joinsPrevious = previous != null && previous[INITIAL] != 0 && forms[FINAL] != 0;
            boolean joinsNext = next != null && forms[INITIAL] != 0 && next[FINAL] != 0;
            int form = joinsPrevious ? (joinsNext ? MEDIAL : FINAL) : (joinsNext ? INITIAL : ISOLATED);
            shaped[i] = forms[form];
        }
        return splitter.merge(new String(shaped));
    }

    private static char[] forms(char letter) {
        for (char[] forms : charTable) {
            if (forms[0] == letter) {
                return forms;
            }
        }
        return null;
    }
}

/*
 * Converts text for right-to-left display one word at a time. Lines are split on "\n" and words on
 * single whitespace characters. Any word holding a character listed in ArabicConverter's tables
 * goes through ArabicConverter: whole when every character is listed, and in same-script pieces
 * when it is mixed. Other words are copied unchanged, and everything is rejoined with single
 * spaces and newlines in the original order.
 */
package com.avast.android.generic.ui.rtl.text;

import java.util.ArrayList;
import java.util.List;

/**
 * Utility class that contains functions, which process text a it comes to Rtl/Ltr interpretation.
 * It contains function, which are able to detect RTL characters in a text. 
 * It is also able to create Right-Left text according to given text, which is left-right.
 */
public class RtlTextUtils {

    /**
     * This function looks up the given character among the known RTL characters.
     * @param character is the character we are looking for
     * @return {@code true} or {@code false} depending on if the character is an RTL character.
     */
    private static boolean isRtlChar(char character) {
        // Each call scans the first column of charTable and then extraRtlChars in full, and
        // containsRtl, isAllRtl and splitByScript call it once per character.
        for (int i = 0; i < ArabicConverter.charTable.length; i++) {
            if (ArabicConverter.charTable[i][0] == character) {
                return true;
            }
        }

        for (int i = 0; i < ArabicConverter.extraRtlChars.length; i++) {
            if (ArabicConverter.extraRtlChars[i] == character) {
                return true;
            }
        }

        return false;
    }

    private static String[] splitWords(String text) {
        // Splitting on one whitespace character turns runs into empty words: "a  b" gives ["a",
        // "", "b"], which convertLine rejoins as "a  b". Tabs come back as spaces, and trailing
        // whitespace is lost because String.split drops trailing empty strings.
        return text != null ? text.split("\\s") : new String[0];
    }

    /**
     * This function finds out if given string contains at least one RTL character.
     * @param word is the string that we figure out if it contains at least one RTL character.
     * @return {@code true} if there is at least one RTL character in given string, otherwise {@code false}
     */
    public static boolean containsRtl(String word) {
        for (int i = 0; i < word.length(); i++) {
            if (isRtlChar(word.charAt(i))) {
                return true;
            }
        }

        return false;
    }

    public static boolean isAllRtl(String word) {
        for (int i = 0; i < word.length(); i++) {
            if (!isRtlChar(word.charAt(i))) {
                return false;
            }
        }

        // An empty word counts as all RTL here, since there is no character to contradict it, even
        // though containsRtl reports false for it.
        return true;
    }

    /**
     * This function splits the given word into parts by script:
     * each part consists either only of RTL characters or only of non-RTL characters.
     * @param word is the word that we split by script.
     * @return the parts of the word in their original order.
     */
    private static String[] splitByScript(String word) {
        List<String> result = new ArrayList<String>();
        String subList = "";

        // subList always holds characters of one script, so isAllRtl on it tells which script it
        // is. Example: "abXY" with X and Y listed gives ["ab", "XY"], and "aXb" gives ["a", "X",
        // "b"].
        for (int i = 0; i < word.length(); i++) {
            if (isRtlChar(word.charAt(i))) {
                // if is RTL char
                // check if is previous subword is LTR or RTL
                if (subList.equals("") || isAllRtl(subList)) {
                    // previous subword is RTL = continue
                    subList += word.charAt(i);
                } else {
                    // previous is LTR
                    result.add(subList);
                    // Starting each new part with the current character keeps every part
                    // non-empty.
                    subList = "" + word.charAt(i);
                }
            } else {
                // is LTR char
                // check if is previous subword is LTR or RTL
                if (subList.equals("") || !isAllRtl(subList)) {
                    // previous subword is LTR = continue
                    subList += word.charAt(i);
                } else {
                    // previous is RTL
                    result.add(subList);
                    subList = "" + word.charAt(i);
                }
            }
        }

        // An empty word yields an empty array.
        if (!subList.equals("")) {
            result.add(subList);
        }

        return result.toArray(new String[result.size()]);
    }

    /**
     * A null text returns null.
     */
    public static String convertText(String text) {
        String result = null;
        if (text != null) {
            StringBuffer convertedText = new StringBuffer();
            // the original lines
            String[] result2 = text.split("\n");
            for (int i = 0; i < result2.length; i++) {
                // converting them line by line
                convertedText.append(convertLine(result2[i]));
                // appending the line separator after each line
                if (i < result2.length - 1) {
                    convertedText.append("\n");
                }
            }

            result = convertedText.toString();
        }
        return result;
    }

    public static String convertLine(final String line) {
        // line is divided into a single words. Words are distinguished by spaces ("\\s")
        String[] words = splitWords(line);

        StringBuffer result = new StringBuffer("");

        for (int i = 0; i < words.length; i++) {
            if (containsRtl(words[i])) {
                // at least one RTL character in (word)
                if (isAllRtl(words[i])) {
                    // all RTL
                    result.append(new ArabicConverter(words[i]).convert());
                } else {
                    // mixed. Need to do by-script-split
                    // splitting the word
                    String[] mixedWords = splitByScript(words[i]);
                    // Pieces are appended back to back in their original order with no separator,
                    // and the non-RTL pieces also pass through ArabicConverter.
                    for (int j = 0; j < mixedWords.length; j++) {
                        // each part is passed through the converter
                        result.append(new ArabicConverter(mixedWords[j]).convert());
                    }

                }
            } else {
                // no RTL character at all in the word
                result.append(words[i]);
            }
            // Each word except the last is followed by exactly one space, whatever whitespace
            // character separated it originally.
            if (i < words.length - 1) {
                // separator (space) is not appended to end of the line
                result.append(" ");
            }

        }
        return result.toString();
    }

    /**
     * The text as a right-to-left text view shows it (see {@link #convertText}), for views that
     * the RTL conversion does not reach, such as the ones of notifications.
     */
    public static String mirrorText(String text) {
        return convertText(text);
    }

}

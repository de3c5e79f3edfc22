/*
 * Separates a word into the characters the owning ArabicConverter classifies as RTL and the rest,
 * recording each character's original index. Later it rebuilds a word of the original shape from
 * processed non-RTL characters plus the untouched RTL ones. The constructor makes two passes,
 * first sizing the arrays and then filling them, so each index array and its character array stay
 * parallel and in ascending index order.
 */
package com.avast.android.generic.ui.rtl.text;

class ArabicCharSplitter {

    final ArabicConverter owner;

    // Stored information on RTL characters in this word
    int[] rtlIndexes;
    char[] rtlChars; // the list of RTL characters

    // Stored information on LTR characters in this word
    int[] ltrIndexes;
    char[] ltrChars; // the list of LTR characters

    ArabicCharSplitter(ArabicConverter converter, String input) {
        this.owner = converter;

        int wordLength = input.length();
        int rtlCharCount = 0;
        for (int i = 0; i < wordLength; i++) {
            // evaluate the size of the arrays to hold the chars first; keep them separated
            if (converter.testIsRtl(input.charAt(i))) {
                ++rtlCharCount;
            }
        }
        // Example: for "aXb" with only X classified as RTL, rtlIndexes = [1], rtlChars = [X],
        // ltrIndexes = [0, 2] and ltrChars = [a, b].
        rtlIndexes = new int[rtlCharCount];
        rtlChars = new char[rtlCharCount];
        ltrIndexes = new int[wordLength - rtlCharCount];
        ltrChars = new char[wordLength - rtlCharCount];
        int rtlIndex = 0;
        int ltrIndex = 0;
        for (int i = 0; i < input.length(); i++) {
            // keep RTL chars and their indexes separately from LTR chars and their indexes
            if (converter.testIsRtl(input.charAt(i))) {
                rtlIndexes[rtlIndex] = i;
                rtlChars[rtlIndex] = input.charAt(i);
                rtlIndex++;
            } else {
                // LTR character found
                ltrIndexes[ltrIndex] = i;
                ltrChars[ltrIndex] = input.charAt(i);
                ltrIndex++;
            }
        }
    }

    /**
     * processedWord supplies replacements for the non-RTL characters in order, so it must hold at
     * least ltrIndexes.length characters. Continuing the example, merge("AB") puts A at 0, B at 2
     * and X at 1, giving "AXB".
     */
    String merge(String processedWord) {
        // The length equals the original word length when processedWord holds exactly one
        // character per non-RTL slot.
        char[] mergedWordArray = new char[processedWord.length() + rtlChars.length]; // + there is place for RTL chars
        for (int i = 0; i < ltrIndexes.length; i++) {
            // putting back LTR characters
            // index of char in original i-th char word
            int charIndex = ltrIndexes[i];
            // char that was on i-th position
            char processedWordChar = processedWord.charAt(i);
            mergedWordArray[charIndex] = processedWordChar;
        }

        // RTL characters always come back from the stored copies, so processing never alters them.
        for (int i = 0; i < rtlIndexes.length; i++) {
            // putting back RTL characters
            // the original value of i-th RTL character in word
            char RTLChar = rtlChars[i];
            // index of char in original i-th char word
            int charIndex = rtlIndexes[i];
            mergedWordArray[charIndex] = RTLChar;
        }

        return new String(mergedWordArray);
    }

}

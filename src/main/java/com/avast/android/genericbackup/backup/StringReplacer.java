package com.avast.android.genericbackup.backup;

/**
 * Replaces every occurrence of one string with another, and back again
 */
class StringReplacer {

    private String from;
    private String replaceReverse;

    public StringReplacer(String from, String replaceBy) {
        this.from = from;
        this.replaceReverse = replaceBy;
    }

    public String replace(String string) {
        while (string.indexOf(from) > -1) {
            string = string.replace(from, replaceReverse);
        }
        return string;
    }

    /**
     * Reverse of "replace"
     * @param string the string to return to normal state
     * @return string where the "from" text is restored
     */
    public String restore(String string) {
        while (string.indexOf(replaceReverse) > -1) {
            string = string.replace(replaceReverse, from);
        }
        return string;
    }

}

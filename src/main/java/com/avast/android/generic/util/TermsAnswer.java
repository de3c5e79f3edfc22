package com.avast.android.generic.util;

/**
 * Answers to the terms (EULA) tracked in analytics.
 */
public enum TermsAnswer {
    AGREE("yes"),
    DISAGREE("no");

    TermsAnswer(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

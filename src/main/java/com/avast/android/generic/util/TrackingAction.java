package com.avast.android.generic.util;

/**
 * Actions tracked in the premium info dialog.
 */
public enum TrackingAction {
    GO_PREMIUM("goPremium"),
    LEARN_MORE("learnMore");

    TrackingAction(String label) {
        this.label = label;
    }

    String label;

    public String getLabel() {
        return label;
    }
}

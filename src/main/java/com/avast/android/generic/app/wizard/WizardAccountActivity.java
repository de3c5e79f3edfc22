package com.avast.android.generic.app.wizard;

import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Wizard step that signs in through the sign-in picker; the picker reports back here.
 */
public abstract class WizardAccountActivity extends BaseSinglePaneActivity {

    /**
     * Called by the sign-in picker when signing in ends.
     *
     * @param success whether an account is signed in now
     */
    public void onSignInFinished(boolean success) {
        setResult(success ? RESULT_OK : RESULT_CANCELED);
        finish();
    }
}

package com.avast.android.generic.app.wizard;

import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Single pane activity of the account step, subclasses provide the {@link WizardIntroduceAccountFragment}.
 */
public abstract class WizardIntroduceAccountActivity extends BaseSinglePaneActivity {
}

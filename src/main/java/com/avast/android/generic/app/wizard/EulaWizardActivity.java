package com.avast.android.generic.app.wizard;

import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Single pane activity of the EULA step, subclasses provide the {@link EulaFragment}.
 */
public abstract class EulaWizardActivity extends BaseSinglePaneActivity {
}

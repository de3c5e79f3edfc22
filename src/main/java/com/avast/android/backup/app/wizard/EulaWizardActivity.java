/*
 * Hosts the wizard EULA fragment and, on its first start, launches the app setup intent service
 * once for this activity instance.
 */
package com.avast.android.backup.app.wizard;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.avast.android.backup.app.home.AppSetupIntentService;

public class EulaWizardActivity extends com.avast.android.generic.app.wizard.EulaWizardActivity {
    /**
     * Held only in this instance and not written to saved state, so a recreated activity starts
     * the service again.
     */
    private boolean serviceStarted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground; the flag limits the service start to the
        // first one.
        if (!serviceStarted) {
            startService(new Intent(this, AppSetupIntentService.class));
            serviceStarted = true;
        }
    }

    @Override
    protected Fragment createFragment() {
        return new EulaFragment();
    }
}

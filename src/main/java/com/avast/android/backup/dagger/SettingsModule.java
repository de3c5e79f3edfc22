/*
 * Dagger module added onto the ContextModule graph that rebinds BackupSettingsApi as
 * AccountSettings. Through it, the listed account and PIN screens and AccountUtils' static members
 * all receive the backup settings. With complete = true, each dependency has to resolve within
 * this graph and the one it adds to.
 */
package com.avast.android.backup.dagger;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.dagger.ContextModule;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.app.account.AccountLoginDialogFragment;
import com.avast.android.generic.app.account.AccountRegisterDialogFragment;
import com.avast.android.generic.app.account.AccountUtils;
import com.avast.android.generic.app.pin.DisablePinDialogFragment;
import com.avast.android.generic.app.pin.EnterPinFragment;
import com.avast.android.generic.app.pin.SetRecoveryNumberDialog;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module(
        complete = true,
        addsTo = ContextModule.class,
        library = true,
        injects = {
                AccountLoginDialogFragment.class,
                AccountRegisterDialogFragment.class,
                SetRecoveryNumberDialog.class,
                EnterPinFragment.class,
                DisablePinDialogFragment.class,
        },
        staticInjections = {
                AccountUtils.class,
        }
)
public class SettingsModule {

    // BackupSettingsApi has no provider here, so it has to come from the graph this module adds
    // to, and @Singleton keeps one AccountSettings per graph.
    @Provides
    @Singleton
    AccountSettings provideSettingsApi(BackupSettingsApi settingsApi) {
        // expose the backup settings as AccountSettings for use in Generic classes
        return settingsApi;
    }
}

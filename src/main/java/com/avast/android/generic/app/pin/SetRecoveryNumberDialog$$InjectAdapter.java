/*
 * Dagger binding that creates SetRecoveryNumberDialog instances and fills their injected
 * AccountSettings field. attach must run first, since it looks up the AccountSettings binding
 * through the linker; getDependencies then reports it as a member-injection dependency, and get
 * and injectMembers read from it.
 */
package com.avast.android.generic.app.pin;

import com.avast.android.generic.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Auto-generated class which instantiates @Inject fields using Dagger library.
 */
public final class SetRecoveryNumberDialog$$InjectAdapter extends Binding<SetRecoveryNumberDialog>
        implements MembersInjector<SetRecoveryNumberDialog>, Provider<SetRecoveryNumberDialog> {
    private Binding<AccountSettings> settingsBinding;

    public SetRecoveryNumberDialog$$InjectAdapter() {
        // Keys are the canonical class name for providing and the members-prefixed name for member
        // injection; false marks the binding as not a singleton.
        super(SetRecoveryNumberDialog.class.getCanonicalName(),
                "members/" + SetRecoveryNumberDialog.class.getCanonicalName(), false,
                SetRecoveryNumberDialog.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        settingsBinding = (Binding<AccountSettings>) linker.requestBinding(
                AccountSettings.class.getCanonicalName(), SetRecoveryNumberDialog.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(settingsBinding);
    }

    @Override
    public SetRecoveryNumberDialog get() {
        SetRecoveryNumberDialog result = new SetRecoveryNumberDialog();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SetRecoveryNumberDialog object) {
        object.mSettings = settingsBinding.get();
    }
}

/*
 * Supplies DisablePinDialogFragment to the Dagger graph, with AccountSettings as its only
 * dependency. attach resolves that dependency through the Linker, and getDependencies reports it
 * as needed for member injection. get and injectMembers then fill the fragment's mSettings field
 * from it. attach must run before get or injectMembers, because settingsBinding is null until
 * then.
 */
package com.avast.android.generic.app.pin;

import com.avast.android.generic.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class DisablePinDialogFragment$$InjectAdapter extends Binding<DisablePinDialogFragment> implements MembersInjector<DisablePinDialogFragment>, Provider<DisablePinDialogFragment> {
  private Binding<AccountSettings> settingsBinding;

  public DisablePinDialogFragment$$InjectAdapter() {
    // The provide key is the canonical class name and the members key adds a members/ prefix;
    // false marks the binding as not a singleton.
    super(DisablePinDialogFragment.class.getCanonicalName(), "members/" + DisablePinDialogFragment.class.getCanonicalName(), false, DisablePinDialogFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    settingsBinding = (Binding<AccountSettings>) linker.requestBinding(AccountSettings.class.getCanonicalName(), DisablePinDialogFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settingsBinding);
  }

  @Override
  public DisablePinDialogFragment get() {
    // Uses the no-argument constructor, so each call returns a new, separately injected fragment.
    DisablePinDialogFragment result = new DisablePinDialogFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DisablePinDialogFragment object) {
    object.mSettings = settingsBinding.get();
  }

}

/*
 * Lets Dagger create and inject EnterPinFragment, whose only injected member is mSettings of type
 * AccountSettings. The Linker resolves that binding in attach. get builds a new fragment and fills
 * it, while injectMembers fills an existing instance, such as one that onAttach passes to
 * DaggerInjector.
 */
package com.avast.android.generic.app.pin;

import com.avast.android.generic.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class EnterPinFragment$$InjectAdapter extends Binding<EnterPinFragment> implements MembersInjector<EnterPinFragment>, Provider<EnterPinFragment> {
  private Binding<AccountSettings> settingsBinding;

  public EnterPinFragment$$InjectAdapter() {
    super(EnterPinFragment.class.getCanonicalName(), "members/" + EnterPinFragment.class.getCanonicalName(), false, EnterPinFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The fragment class is given as the requester of the binding; this call must happen before
    // get or injectMembers.
    settingsBinding = (Binding<AccountSettings>) linker.requestBinding(AccountSettings.class.getCanonicalName(), EnterPinFragment.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settingsBinding);
  }

  @Override
  public EnterPinFragment get() {
    EnterPinFragment result = new EnterPinFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(EnterPinFragment object) {
    object.mSettings = settingsBinding.get();
  }

}

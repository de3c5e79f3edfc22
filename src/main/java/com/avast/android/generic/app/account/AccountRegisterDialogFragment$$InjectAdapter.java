/*
 * Builds AccountRegisterDialogFragment for Dagger 1 and injects its AccountSettings field. The
 * linker resolves settingsBinding in attach, which must come before any inject call, otherwise
 * get() fails on a null binding. That binding is declared only as a members-injection dependency.
 * Every creation path, newInstance or get, constructs a fresh fragment and passes it through
 * inject.
 */
package com.avast.android.generic.app.account;

import com.avast.android.generic.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AccountRegisterDialogFragment$$InjectAdapter extends Binding<AccountRegisterDialogFragment>
        implements MembersInjector<AccountRegisterDialogFragment>, Provider<AccountRegisterDialogFragment>
{
  private Binding<AccountSettings> settingsBinding;

  public AccountRegisterDialogFragment$$InjectAdapter()
  {
    super(AccountRegisterDialogFragment.class.getCanonicalName(), "members/" + AccountRegisterDialogFragment.class.getCanonicalName(), false, AccountRegisterDialogFragment.class);
  }

  @Override public void attach(Linker linker)
  {
    // The fragment class is given as the requiring object, so an unresolved binding is reported
    // against it.
    settingsBinding = (Binding<AccountSettings>)linker.requestBinding(AccountSettings.class.getCanonicalName(), AccountRegisterDialogFragment.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(settingsBinding);
  }

  @Override public AccountRegisterDialogFragment get()
  {
    return newInstance();
  }

  @Override public void injectMembers(AccountRegisterDialogFragment object)
  {
    inject(object);
  }

  public AccountRegisterDialogFragment newInstance()
  {
    AccountRegisterDialogFragment result = new AccountRegisterDialogFragment();
    inject(result);
    return result;
  }

  public void inject(AccountRegisterDialogFragment object)
  {
    object.mSettings = settingsBinding.get();
  }

}

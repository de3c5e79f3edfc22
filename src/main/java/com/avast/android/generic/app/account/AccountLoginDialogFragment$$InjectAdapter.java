/*
 * A Dagger 1 binding that builds AccountLoginDialogFragment instances and fills their injected
 * AccountSettings field. attach must run first so that settingsBinding is resolved.
 * getDependencies then reports it as a members-injection dependency. get, newInstance and
 * injectMembers all end in inject.
 */
package com.avast.android.generic.app.account;

import com.avast.android.generic.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AccountLoginDialogFragment$$InjectAdapter extends Binding<AccountLoginDialogFragment>
        implements MembersInjector<AccountLoginDialogFragment>, Provider<AccountLoginDialogFragment>
{
  private Binding<AccountSettings> settingsBinding;

  public AccountLoginDialogFragment$$InjectAdapter()
  {
    // The provide key is the canonical name, and the members key adds the "members/" prefix.
    super(AccountLoginDialogFragment.class.getCanonicalName(), "members/" + AccountLoginDialogFragment.class.getCanonicalName(), false, AccountLoginDialogFragment.class);
  }

  @Override public void attach(Linker linker)
  {
    settingsBinding = (Binding<AccountSettings>)linker.requestBinding(AccountSettings.class.getCanonicalName(), AccountLoginDialogFragment.class);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings)
  {
    injectMembersBindings.add(settingsBinding);
  }

  @Override public AccountLoginDialogFragment get()
  {
    return newInstance();
  }

  @Override public void injectMembers(AccountLoginDialogFragment object)
  {
    inject(object);
  }

  public AccountLoginDialogFragment newInstance()
  {
    AccountLoginDialogFragment result = new AccountLoginDialogFragment();
    inject(result);
    return result;
  }

  public void inject(AccountLoginDialogFragment object)
  {
    // mSettings is package-private, which lets this adapter in the same package assign it
    // directly.
    object.mSettings = settingsBinding.get();
  }

}

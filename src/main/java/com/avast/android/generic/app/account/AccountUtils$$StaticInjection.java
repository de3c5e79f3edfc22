package com.avast.android.generic.app.account;

import com.avast.android.generic.AccountSettings;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class AccountUtils$$StaticInjection extends StaticInjection {
  private Binding<AccountSettings> settingsBinding;

  @Override public void attach(Linker linker) {
    settingsBinding = (Binding<AccountSettings>) linker.requestBinding("com.avast.android.generic.AccountSettings", AccountUtils.class);
  }

  @Override public void inject() {
    AccountUtils.sSettings = settingsBinding.get();
  }}

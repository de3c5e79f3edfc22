/*
 * Supplies AccountSettings by asking the linker for the BackupSettingsApi binding in attach and
 * passing its value to SettingsModule.provideSettingsApi on every get. getDependencies reports
 * that one binding so the graph can validate and link it. attach has to run before get, because
 * settings stays null until then.
 */
package com.avast.android.backup.dagger;

import com.avast.android.backup.BackupSettingsApi;
import com.avast.android.generic.AccountSettings;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<AccountSettings>} that provides the settings from {@link SettingsModule#provideSettingsApi}.
 */
public final class SettingsModule$$ModuleAdapter$ProvideSettingsApiProvidesAdapter extends Binding<AccountSettings> implements Provider<AccountSettings> {
  private final SettingsModule module;

  private Binding<BackupSettingsApi> settings;

  public SettingsModule$$ModuleAdapter$ProvideSettingsApiProvidesAdapter(SettingsModule module) {
    // Keyed by the AccountSettings canonical name with no members key, and the true flag matches
    // @Singleton on the provides method.
    super(AccountSettings.class.getCanonicalName(), null, true, String.valueOf(SettingsModule.class) + ".provideSettingsApi()");
    this.module = module;
    // Matches library = true on the module, so this binding is not reported as unused.
    setLibrary(true);
  }

  @Override
  public void attach(Linker linker) {
    settings = (Binding<BackupSettingsApi>) linker.requestBinding(BackupSettingsApi.class.getCanonicalName(), SettingsModule.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> get, Set<Binding<?>> injectMembers) {
    get.add(settings);
  }

  @Override
  public AccountSettings get() {
    return module.provideSettingsApi(settings.get());
  }
}

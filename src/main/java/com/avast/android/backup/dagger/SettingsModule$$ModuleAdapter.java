/*
 * Connects SettingsModule to the Dagger runtime. The INJECTS keys are the module's five injects
 * classes with a members/ prefix, and STATIC_INJECTIONS holds AccountUtils. getBindings adds one
 * binding, keyed by the AccountSettings canonical name and backed by the module instance.
 */
package com.avast.android.backup.dagger;

import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.app.account.AccountUtils;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class SettingsModule$$ModuleAdapter extends ModuleAdapter<SettingsModule> {
  private static final String[] INJECTS = { "members/com.avast.android.generic.app.account.AccountLoginDialogFragment", "members/com.avast.android.generic.app.account.AccountRegisterDialogFragment", "members/com.avast.android.generic.app.pin.SetRecoveryNumberDialog", "members/com.avast.android.generic.app.pin.EnterPinFragment", "members/com.avast.android.generic.app.pin.DisablePinDialogFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { AccountUtils.class, };
  private static final Class<?>[] INCLUDES = {  };

  public SettingsModule$$ModuleAdapter() {
    // The trailing true, true match complete = true and library = true on the module.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override protected SettingsModule newModule() {
    return new SettingsModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    // This key must equal the provide key that the binding passes to its own constructor, or
    // lookups for AccountSettings will not find it.
    bindings.put(AccountSettings.class.getCanonicalName(), new SettingsModule$$ModuleAdapter$ProvideSettingsApiProvidesAdapter(module));
  }
}

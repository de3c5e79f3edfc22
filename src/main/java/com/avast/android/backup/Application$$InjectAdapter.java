/*
 * Dagger binding that creates Application objects and fills in their injected field. attach must
 * run first: it looks up the BackupSettingsApi binding and the members binding of the generic
 * Application parent. getDependencies reports both as members-injection dependencies. injectFields
 * sets configApi from the first binding, then hands the object to the second so the parent's
 * fields are injected as well.
 */
package com.avast.android.backup;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of Application. Dagger uses this to make sure the members of this class
 * and all its superclasses are injected.
 */
public final class Application$$InjectAdapter extends Binding implements MembersInjector, Provider {

  private Binding configApiBinding;
  private Binding superMembersBinding;

  @Override public Object get() {
    return newInstance();
  }

  @Override public void injectMembers(Object o) {
    injectFields((Application)o);
  }

  public Application$$InjectAdapter() {
    super(Application.class.getCanonicalName(), "members/" + Application.class.getCanonicalName(), false, Application.class);
  }

  @Override public void attach(Linker linker) {
    
    // Requested by its plain class key, so whatever binding provides BackupSettingsApi supplies
    // the value.
    configApiBinding = linker.requestBinding(BackupSettingsApi.class.getCanonicalName(), Application.class);
        superMembersBinding = linker.requestBinding("members/" + com.avast.android.generic.Application.class.getCanonicalName(), Application.class, false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    
    injectMembersBindings.add(configApiBinding);
    injectMembersBindings.add(superMembersBinding);
  }

  public Application newInstance() {
    Application result = new Application();
    injectFields(result);
    return result;
  }

  public void injectFields(Application result) {
    // Needs attach to have run first; until then configApiBinding is null.
    result.configApi = (BackupSettingsApi)configApiBinding.get();
    
    superMembersBinding.injectMembers(result);
  }

}

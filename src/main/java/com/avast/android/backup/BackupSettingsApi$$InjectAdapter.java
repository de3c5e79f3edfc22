/*
 * Dagger binding that builds BackupSettingsApi through its constructor. attach looks up the
 * application-qualified Context binding and the members binding of BackupSettings. getDependencies
 * lists the Context as a get dependency, because it is needed to construct the object, and the
 * parent's members as an injection dependency. newInstance passes the Context to the constructor
 * and then lets the parent binding inject the parent's fields. injectMembers skips construction
 * and performs only that second step.
 */
package com.avast.android.backup;

import android.content.Context;

import com.avast.android.dagger.ForApplication;
import com.avast.android.genericbackup.BackupSettings;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for members of BackupSettingsApi. Dagger uses this to make sure the members of this class
 * and all its superclasses are injected.
 */
public final class BackupSettingsApi$$InjectAdapter extends Binding implements MembersInjector, Provider {

  private Binding<Context> contextBinding;
  private Binding settingsBinding;

  @Override public Object get() {
    return newInstance();
  }
  
  @Override public void injectMembers(Object o) {
    injectFields((BackupSettingsApi)o);
  }

  public BackupSettingsApi$$InjectAdapter() {
    super(BackupSettingsApi.class.getCanonicalName(), "members/" + BackupSettingsApi.class.getCanonicalName(), false, BackupSettingsApi.class);
  }

  @Override public void attach(Linker linker) {
    
    // The key joins the ForApplication qualifier with the Context type, so it matches only a
    // Context that is provided with that qualifier.
    contextBinding = (Binding<Context>) linker.requestBinding("@" + ForApplication.class.getCanonicalName() + "()/" + Context.class.getCanonicalName(), BackupSettingsApi.class);
        settingsBinding = linker.requestBinding("members/" + BackupSettings.class.getCanonicalName(), BackupSettingsApi.class, false, true);
  }

  @Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
    
    getBindings.add(contextBinding);
    injectMembersBindings.add(settingsBinding);
  }

  public BackupSettingsApi newInstance() {
    // Construction needs attach to have run, since contextBinding is null before that.
    BackupSettingsApi result = new BackupSettingsApi(contextBinding.get());
    injectFields(result);
    return result;
  }

  public void injectFields(BackupSettingsApi result) {
    
    settingsBinding.injectMembers(result);
  }

}

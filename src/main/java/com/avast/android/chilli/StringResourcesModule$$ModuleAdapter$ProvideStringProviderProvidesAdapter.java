/*
 * Dagger binding that produces the StringProvider by calling
 * StringResourcesModule.provideStringProvider with the @ApplicationBackup Context. attach must run
 * before get, because get reads the Context binding that attach resolves and getDependencies
 * reports.
 */
package com.avast.android.chilli;

import android.content.Context;

import com.avast.android.dagger.ApplicationBackup;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class StringResourcesModule$$ModuleAdapter$ProvideStringProviderProvidesAdapter
    extends Binding<StringProvider>
    implements Provider<StringProvider> {
  private final StringResourcesModule module;
  private Binding<Context> context;

  public StringResourcesModule$$ModuleAdapter$ProvideStringProviderProvidesAdapter(StringResourcesModule module) {
    // Keyed by StringProvider's unqualified canonical name, and true marks it as a singleton, as
    // the @Singleton provides method requires.
    super("" + StringProvider.class.getCanonicalName() + "", null, true,
        String.valueOf(StringResourcesModule.class) + ".provideStringProvider()");
    this.module = module;
    setLibrary(false);
    
  }
  
  @Override
  public void attach(Linker linker) {
    String key;
    
    // The '@Qualifier()/Type' form must match the key under which the qualified Context is bound.
    key = "@" + ApplicationBackup.class.getCanonicalName() + "()/" + Context.class.getCanonicalName() + "";
    context = (Binding<Context>) linker.requestBinding(key, StringResourcesModule.class);
  }
  
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }
  
  @Override
  public StringProvider get() {
    return module.provideStringProvider(context.get());
  }
  
  
}

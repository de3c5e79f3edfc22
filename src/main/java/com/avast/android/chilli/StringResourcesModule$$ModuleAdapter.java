/*
 * Dagger adapter describing StringResourcesModule: it statically injects StringResources, includes
 * ChilliLayoutModule, creates the module instance and registers its one StringProvider binding.
 */
package com.avast.android.chilli;

import com.avast.android.chilli.layout.ChilliLayoutModule;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class StringResourcesModule$$ModuleAdapter
    extends ModuleAdapter<StringResourcesModule> {
  private static final String[] INJECTS = { 

  };
  private static final Class<?>[] STATIC_INJECTIONS =
      new Class<?>[] { StringResources.class,
               };
  private static final Class<?>[] INCLUDES =
      new Class<?>[] { ChilliLayoutModule.class,
               };
  
  public StringResourcesModule$$ModuleAdapter() {
    // INJECTS is empty because the module annotation lists no injects entries.
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }
  
  @Override
  protected StringResourcesModule newModule() {
    return new StringResourcesModule();
  }
  
  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    // This is the same key the provides adapter announces, so StringProvider requests resolve to
    // provideStringProvider.
    bindings.put(StringProvider.class.getCanonicalName(), new StringResourcesModule$$ModuleAdapter$ProvideStringProviderProvidesAdapter(module));
  }
}

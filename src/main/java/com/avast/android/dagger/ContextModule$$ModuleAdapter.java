package com.avast.android.dagger;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class ContextModule$$ModuleAdapter extends ModuleAdapter<ContextModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ContextModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override protected ContextModule newModule() {
    throw new UnsupportedOperationException("ContextModule needs a Context: pass an instance to ObjectGraph.create");
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    bindings.put("@" + ForApplication.class.getCanonicalName() + "()/" + Context.class.getCanonicalName(), new ContextModule$$ModuleAdapter$ProvideContextProvidesAdapter(module));
    bindings.put("@" + ApplicationBackup.class.getCanonicalName() + "()/" + Context.class.getCanonicalName(), new ContextModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter(module));
  }
}

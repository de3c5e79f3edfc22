package com.avast.android.dagger;

import android.content.Context;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<Context>} for the @ForApplication Context, from {@link ContextModule#provideContext}.
 */
public final class ContextModule$$ModuleAdapter$ProvideContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
  private final ContextModule module;

  public ContextModule$$ModuleAdapter$ProvideContextProvidesAdapter(ContextModule module) {
    super("@" + ForApplication.class.getCanonicalName() + "()/" + Context.class.getCanonicalName(), null, false, String.valueOf(ContextModule.class) + ".provideContext()");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Context get() {
    return module.provideContext();
  }
}

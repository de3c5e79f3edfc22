package com.avast.android.dagger;

import android.content.Context;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<Context>} for the @ApplicationBackup Context, from {@link ContextModule#provideApplicationContext}.
 */
public final class ContextModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
  private final ContextModule module;

  public ContextModule$$ModuleAdapter$ProvideApplicationContextProvidesAdapter(ContextModule module) {
    super("@" + ApplicationBackup.class.getCanonicalName() + "()/" + Context.class.getCanonicalName(), null, false, String.valueOf(ContextModule.class) + ".provideApplicationContext()");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public Context get() {
    return module.provideApplicationContext();
  }
}

package com.avast.android.chilli.layout;

import android.widget.TextView;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<ChilliViewHandler<TextView>>} from {@link ChilliLayoutModule#provideTextViewHandler}.
 */
public final class ChilliLayoutModule$$ModuleAdapter$ProvideTextViewHandlerProvidesAdapter extends Binding<ChilliViewHandler<TextView>>
    implements Provider<ChilliViewHandler<TextView>> {
  private final ChilliLayoutModule module;

  public ChilliLayoutModule$$ModuleAdapter$ProvideTextViewHandlerProvidesAdapter(ChilliLayoutModule module) {
    super(ChilliViewHandler.class.getCanonicalName() + "<" + TextView.class.getCanonicalName() + ">", null, true, String.valueOf(ChilliLayoutModule.class) + ".provideTextViewHandler()");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public ChilliViewHandler<TextView> get() {
    return module.provideTextViewHandler();
  }
}

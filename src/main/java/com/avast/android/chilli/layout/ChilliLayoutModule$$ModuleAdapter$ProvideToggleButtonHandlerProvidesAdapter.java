package com.avast.android.chilli.layout;

import android.widget.ToggleButton;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<ChilliViewHandler<ToggleButton>>} from {@link ChilliLayoutModule#provideToggleButtonHandler}.
 */
public final class ChilliLayoutModule$$ModuleAdapter$ProvideToggleButtonHandlerProvidesAdapter extends Binding<ChilliViewHandler<ToggleButton>>
    implements Provider<ChilliViewHandler<ToggleButton>> {
  private final ChilliLayoutModule module;

  public ChilliLayoutModule$$ModuleAdapter$ProvideToggleButtonHandlerProvidesAdapter(ChilliLayoutModule module) {
    super(ChilliViewHandler.class.getCanonicalName() + "<" + ToggleButton.class.getCanonicalName() + ">", null, true, String.valueOf(ChilliLayoutModule.class) + ".provideToggleButtonHandler()");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public ChilliViewHandler<ToggleButton> get() {
    return module.provideToggleButtonHandler();
  }
}

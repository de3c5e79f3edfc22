package com.avast.android.chilli.layout;

import android.widget.EditText;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A {@code Binding<ChilliViewHandler<EditText>>} from {@link ChilliLayoutModule#provideEditTextHandler}.
 */
public final class ChilliLayoutModule$$ModuleAdapter$ProvideEditTextHandlerProvidesAdapter extends Binding<ChilliViewHandler<EditText>>
    implements Provider<ChilliViewHandler<EditText>> {
  private final ChilliLayoutModule module;

  public ChilliLayoutModule$$ModuleAdapter$ProvideEditTextHandlerProvidesAdapter(ChilliLayoutModule module) {
    super(ChilliViewHandler.class.getCanonicalName() + "<" + EditText.class.getCanonicalName() + ">", null, true, String.valueOf(ChilliLayoutModule.class) + ".provideEditTextHandler()");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public ChilliViewHandler<EditText> get() {
    return module.provideEditTextHandler();
  }
}

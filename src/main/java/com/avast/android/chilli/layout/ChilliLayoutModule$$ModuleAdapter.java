package com.avast.android.chilli.layout;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import dagger.internal.Binding;
import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class ChilliLayoutModule$$ModuleAdapter extends ModuleAdapter<ChilliLayoutModule> {
  private static final String[] INJECTS = { "members/com.avast.android.chilli.layout.ChilliLayoutHelper", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChilliLayoutModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override protected ChilliLayoutModule newModule() {
    return new ChilliLayoutModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> bindings) {
    bindings.put(ChilliViewHandler.class.getCanonicalName() + "<" + TextView.class.getCanonicalName() + ">", new ChilliLayoutModule$$ModuleAdapter$ProvideTextViewHandlerProvidesAdapter(module));
    bindings.put(ChilliViewHandler.class.getCanonicalName() + "<" + EditText.class.getCanonicalName() + ">", new ChilliLayoutModule$$ModuleAdapter$ProvideEditTextHandlerProvidesAdapter(module));
    bindings.put(ChilliViewHandler.class.getCanonicalName() + "<" + ToggleButton.class.getCanonicalName() + ">", new ChilliLayoutModule$$ModuleAdapter$ProvideToggleButtonHandlerProvidesAdapter(module));
  }
}

package com.avast.android.generic.ui.rtl;

import dagger.internal.ModuleAdapter;

public final class RtlModule$$ModuleAdapter extends ModuleAdapter<RtlModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { RtlLayoutInflater.class, };
  private static final Class<?>[] INCLUDES = { };

  public RtlModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, false);
  }

  @Override protected RtlModule newModule() {
    return new RtlModule();
  }
}

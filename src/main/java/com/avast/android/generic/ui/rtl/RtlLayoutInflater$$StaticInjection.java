package com.avast.android.generic.ui.rtl;

import com.avast.android.chilli.layout.ChilliLayoutHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class RtlLayoutInflater$$StaticInjection extends StaticInjection {
  private Binding<ChilliLayoutHelper> sChilliLayoutHelper;

  @Override
  public void attach(Linker linker) {
    sChilliLayoutHelper = (Binding<ChilliLayoutHelper>) linker.requestBinding(ChilliLayoutHelper.class.getCanonicalName(), RtlLayoutInflater.class);
  }

  @Override
  public void inject() {
    RtlLayoutInflater.sChilliLayoutHelper = sChilliLayoutHelper.get();
  }
}

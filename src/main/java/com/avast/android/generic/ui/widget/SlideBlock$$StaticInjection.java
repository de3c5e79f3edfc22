package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class SlideBlock$$StaticInjection extends StaticInjection {
  private Binding<ChilliViewHandlerFactory> factoryBinding;
  private Binding<ChilliViewHandler<SlideBlock>> handlerBinding;

  @Override public void attach(Linker linker) {
    factoryBinding = (Binding<ChilliViewHandlerFactory>) linker.requestBinding("com.avast.android.chilli.layout.ChilliViewHandlerFactory", SlideBlock.class);
    handlerBinding = (Binding<ChilliViewHandler<SlideBlock>>) linker.requestBinding("com.avast.android.chilli.layout.ChilliViewHandler<com.avast.android.generic.ui.widget.SlideBlock>", SlideBlock.class);
  }

  @Override public void inject() {
    SlideBlock.sViewHandlerFactory = factoryBinding.get();
    SlideBlock.sViewHandler = handlerBinding.get();
  }}

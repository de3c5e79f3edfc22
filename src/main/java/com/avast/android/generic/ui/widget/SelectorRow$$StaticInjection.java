package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class SelectorRow$$StaticInjection extends StaticInjection {
  private Binding<ChilliViewHandlerFactory> factoryBinding;
  private Binding<ChilliViewHandler<SelectorRow>> handlerBinding;

  @Override public void attach(Linker linker) {
    factoryBinding = (Binding<ChilliViewHandlerFactory>) linker.requestBinding("com.avast.android.chilli.layout.ChilliViewHandlerFactory", SelectorRow.class);
    handlerBinding = (Binding<ChilliViewHandler<SelectorRow>>) linker.requestBinding("com.avast.android.chilli.layout.ChilliViewHandler<com.avast.android.generic.ui.widget.SelectorRow>", SelectorRow.class);
  }

  @Override public void inject() {
    SelectorRow.sViewHandlerFactory = factoryBinding.get();
    SelectorRow.sViewHandler = handlerBinding.get();
  }}

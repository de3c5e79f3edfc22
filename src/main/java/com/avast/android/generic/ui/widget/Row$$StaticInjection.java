/*
 * Fills Row's two static handler fields through Dagger's static injection. attach asks the linker
 * for each binding, keyed by the full type name with Row as the requester, and inject copies the
 * bound values into Row's fields. attach must run first, because inject reads the bindings it
 * stores.
 */
package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;

import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.StaticInjection;

public final class Row$$StaticInjection extends StaticInjection {
  private Binding<ChilliViewHandlerFactory> factoryBinding;
  private Binding<ChilliViewHandler<Row>> handlerBinding;

  @Override public void attach(Linker linker) {
    factoryBinding = (Binding<ChilliViewHandlerFactory>) linker.requestBinding("com.avast.android.chilli.layout.ChilliViewHandlerFactory", Row.class);
    handlerBinding = (Binding<ChilliViewHandler<Row>>) linker.requestBinding("com.avast.android.chilli.layout.ChilliViewHandler<com.avast.android.generic.ui.widget.Row>", Row.class);
  }

  @Override public void inject() {
    Row.sViewHandlerFactory = factoryBinding.get();
    Row.sViewHandler = handlerBinding.get();
  }}

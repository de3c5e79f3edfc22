/*
 * Dagger binding that creates ChilliViewHandlerFactory through its no-argument constructor. With
 * no dependencies it needs no attach, and the true flag marks it as a singleton, as @Singleton
 * requires.
 */
package com.avast.android.chilli.layout;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ChilliViewHandlerFactory$$InjectAdapter extends Binding<ChilliViewHandlerFactory>implements Provider<ChilliViewHandlerFactory> {

  public ChilliViewHandlerFactory$$InjectAdapter() {
    super(ChilliViewHandlerFactory.class.getCanonicalName(), "members/" + ChilliViewHandlerFactory.class.getCanonicalName(), true, ChilliViewHandlerFactory.class);
  }

  @Override
  public ChilliViewHandlerFactory get() {
    ChilliViewHandlerFactory result = new ChilliViewHandlerFactory();
    return result;
  }
}

/*
 * Exposes ChilliCustomViewsModule.provideRowHandler to Dagger as a binding. The binding's key is
 * ChilliViewHandler's canonical name followed by Row's in angle brackets. get calls provide, which
 * delegates to the module passed in.
 */
package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ChilliCustomViewsModule$$ModuleAdapter$ProvideRowHandlerProvidesAdapter extends Binding
			implements Provider {
		private final ChilliCustomViewsModule module;

		public ChilliCustomViewsModule$$ModuleAdapter$ProvideRowHandlerProvidesAdapter(ChilliCustomViewsModule module) {
			// This key must equal the one ChilliCustomViewsModule$$ModuleAdapter.getBindings uses
			// for this adapter.
			super(ChilliViewHandler.class.getCanonicalName() + "<" + Row.class.getCanonicalName() + ">", null, true, ChilliCustomViewsModule.class.toString() + ".provideRowHandler()");
			this.module = module;
			setLibrary(false);
		}

		@Override
		public Object get() {
			return provide();
		}

		public ChilliViewHandler<Row> provide() {
			return module.provideRowHandler();
		}
	}

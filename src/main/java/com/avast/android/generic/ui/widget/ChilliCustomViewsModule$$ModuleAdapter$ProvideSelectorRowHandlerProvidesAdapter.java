/*
 * Exposes ChilliCustomViewsModule.provideSelectorRowHandler to Dagger as a binding. The key is
 * ChilliViewHandler's canonical name followed by SelectorRow's in angle brackets. get calls
 * provide, which delegates to the module passed in.
 */
package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ChilliCustomViewsModule$$ModuleAdapter$ProvideSelectorRowHandlerProvidesAdapter extends Binding
			implements Provider {
		private final ChilliCustomViewsModule module;

		public ChilliCustomViewsModule$$ModuleAdapter$ProvideSelectorRowHandlerProvidesAdapter(ChilliCustomViewsModule module) {
			// This key must match the one built in
			// ChilliCustomViewsModule$$ModuleAdapter.getBindings for SelectorRow.
			super(ChilliViewHandler.class.getCanonicalName() + "<" + SelectorRow.class.getCanonicalName() + ">", null, true, ChilliCustomViewsModule.class.toString() + ".provideSelectorRowHandler()");
			this.module = module;
			setLibrary(false);
		}

		@Override
		public Object get() {
			return provide();
		}

		public ChilliViewHandler<SelectorRow> provide() {
			return module.provideSelectorRowHandler();
		}
	}

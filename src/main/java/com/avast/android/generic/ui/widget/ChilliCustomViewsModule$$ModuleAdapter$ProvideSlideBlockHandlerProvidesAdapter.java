/*
 * Exposes ChilliCustomViewsModule.provideSlideBlockHandler to Dagger as a binding. The key is
 * ChilliViewHandler's canonical name followed by SlideBlock's in angle brackets. get calls
 * provide, which delegates to the module passed in.
 */
package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class ChilliCustomViewsModule$$ModuleAdapter$ProvideSlideBlockHandlerProvidesAdapter extends Binding
			implements Provider {
		private final ChilliCustomViewsModule module;

		public ChilliCustomViewsModule$$ModuleAdapter$ProvideSlideBlockHandlerProvidesAdapter(ChilliCustomViewsModule module) {
			// This key must match the one built in
			// ChilliCustomViewsModule$$ModuleAdapter.getBindings for SlideBlock.
			super(ChilliViewHandler.class.getCanonicalName() + "<" + SlideBlock.class.getCanonicalName() + ">", null, true, ChilliCustomViewsModule.class.toString() + ".provideSlideBlockHandler()");
			this.module = module;
			setLibrary(false);
		}

		@Override
		public Object get() {
			return provide();
		}

		public ChilliViewHandler<SlideBlock> provide() {
			return module.provideSlideBlockHandler();
		}
	}

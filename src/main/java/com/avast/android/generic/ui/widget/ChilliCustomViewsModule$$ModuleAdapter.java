/*
 * Describes ChilliCustomViewsModule to Dagger. It lists no includes or overrides, names Row,
 * SelectorRow and SlideBlock for static injection, creates the module instance, and registers one
 * binding for each provider method. Each binding key is ChilliViewHandler's canonical name with
 * the view class's canonical name in angle brackets, and it must equal the key built in the
 * matching provides adapter.
 */
package com.avast.android.generic.ui.widget;

import com.avast.android.chilli.layout.ChilliViewHandler;

import dagger.internal.ModuleAdapter;

import java.util.Map;

public final class ChilliCustomViewsModule$$ModuleAdapter extends ModuleAdapter {
	private static final String[] NO_INCLUDES = {
			};
		private static final Class<?>[] STATIC_INJECTIONS = {
				Row.class,
				SelectorRow.class,
				SlideBlock.class,
			};
		private static final Class<?>[] NO_OVERRIDES = {
			};

		public ChilliCustomViewsModule$$ModuleAdapter() {
			// Passes the empty includes, the three static-injection classes and the empty
			// overrides, mirroring the module annotation.
			super(NO_INCLUDES, STATIC_INJECTIONS, false, NO_OVERRIDES, true, false);
		}

		@Override
		protected Object newModule() {
			return createModule();
		}

		protected ChilliCustomViewsModule createModule() {
			// Each call builds a fresh module, which has no constructor arguments.
			return new ChilliCustomViewsModule();
		}

		@Override
		public void getBindings(Map map) {
			// Adds three bindings, one per provider method, and all of them share the same module
			// instance.
			map.put(ChilliViewHandler.class.getCanonicalName() + "<" + Row.class.getCanonicalName() + ">", new ChilliCustomViewsModule$$ModuleAdapter$ProvideRowHandlerProvidesAdapter((ChilliCustomViewsModule) module));
			map.put(ChilliViewHandler.class.getCanonicalName() + "<" + SelectorRow.class.getCanonicalName() + ">", new ChilliCustomViewsModule$$ModuleAdapter$ProvideSelectorRowHandlerProvidesAdapter((ChilliCustomViewsModule) module));
			map.put(ChilliViewHandler.class.getCanonicalName() + "<" + SlideBlock.class.getCanonicalName() + ">", new ChilliCustomViewsModule$$ModuleAdapter$ProvideSlideBlockHandlerProvidesAdapter((ChilliCustomViewsModule) module));
		}
	}

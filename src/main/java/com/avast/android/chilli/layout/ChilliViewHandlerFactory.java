/*
 * Registry mapping view classes to handlers, shared as a singleton by ChilliLayoutHelper. Each
 * class is registered once. Lookup climbs from a view's runtime class through its superclasses to
 * the closest registered one.
 */
package com.avast.android.chilli.layout;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Factory class for getting proper ChilliViewHandler for given View implementation.
 */
@Singleton
public class ChilliViewHandlerFactory {

	private Map<Class<? extends View>, ChilliViewHandler<?>> mViewHandlersMap = new HashMap<Class<? extends View>, ChilliViewHandler<?>>();

	@Inject
	public ChilliViewHandlerFactory() {
	}

	/**
	 * Add ChilliViewHandler to factory.
	 * @param supportedViewClass Specify class of View this handler can work with.
	 * @param viewHandler Instance of ChilliViewHandler implementation.
     */
	public <T extends View> void addChilliViewHandler(Class<T> supportedViewClass, ChilliViewHandler<T> viewHandler) {
		// The first registration wins; a later handler for the same class is silently dropped.
		if (!mViewHandlersMap.containsKey(supportedViewClass)) {
			mViewHandlersMap.put(supportedViewClass, viewHandler);
		}
	}

	/**
	 * Get proper ChilliViewHandler for given View.
	 * @param view View for getting ChilliViewHandler for
	 * @return proper ChilliViewHandler for given View
     */
	public ChilliViewHandler getChilliViewHandler(View view) {
		ChilliViewHandler chilliViewHandler = null;
		Class viewClass = view.getClass();

		// Climbs superclasses until it reaches a registered class or View. For example, a
		// ToggleButton hits its own entry, while a plain Button climbs to TextView.
		while (viewClass != null && viewClass != View.class) {
			if (mViewHandlersMap.containsKey(viewClass)) {
				chilliViewHandler = mViewHandlersMap.get(viewClass);
				break;
			} else {
				viewClass = viewClass.getSuperclass();
			}
		}

		// This is null when no class below View is registered.
		return chilliViewHandler;
	}

}

/*
 * Contract for handlers that ChilliLayoutHelper picks by view class through
 * ChilliViewHandlerFactory. A handler is called at most once per view until that view's replaced
 * tag is reset.
 */
package com.avast.android.chilli.layout;

import android.view.View;

/**
 * Interface for view handlers of Views for changing Chilli string references
 * to links to strings contained in Chilli metadata.
 */
public interface ChilliViewHandler<T extends View> {

	public static final String CHILLI_STRING_PREFIX = "_chilli@string/";

	/**
	 * Replacing of Chilli string references for given View implementation.
	 * @param view View for replacing Chilli string references for
	 */
	public void replaceChilliStrings(T view);

}

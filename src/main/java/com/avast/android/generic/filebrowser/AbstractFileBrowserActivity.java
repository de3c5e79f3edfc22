package com.avast.android.generic.filebrowser;

import com.avast.android.generic.ui.BaseSinglePaneActivity;

/**
 * Single pane activity showing a file browser fragment; the intent extras become the fragment's
 * arguments.
 */
public abstract class AbstractFileBrowserActivity extends BaseSinglePaneActivity {

	/**
	 * Whether the browser is opened to pick a file
	 */
	public static boolean pickMode = false;

	@Override
	protected abstract AbstractFileBrowserFragment createFragment();
}

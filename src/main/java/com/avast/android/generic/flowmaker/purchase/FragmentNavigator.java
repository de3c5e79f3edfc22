package com.avast.android.generic.flowmaker.purchase;

import android.support.v4.app.Fragment;

public interface FragmentNavigator {
	/**
	 * Selects fragment based on its class
	 *
	 * @return true if fragment was successfully selected, false otherwise
	 */
	public boolean selectFragment(final Class<? extends Fragment> fragmentClass);
}

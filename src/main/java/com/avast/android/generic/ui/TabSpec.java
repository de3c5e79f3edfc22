/*
 * Holds one tab's definition: the owning multi-pane activity, a fragment class, a tag and a title
 * string resource id. All of them are set once in the constructor and read through getters.
 */
package com.avast.android.generic.ui;

import android.support.v4.app.Fragment;

/**
 * Simple definition of a tab.
 */
public class TabSpec {

	final BaseMultiPaneActivity activity;
	private Class<? extends Fragment> fragmentClass;
	private String tag;

	private int titleResId;

	public TabSpec(BaseMultiPaneActivity activity, Class fragment, String tag, int titleResId) {
		this.activity = activity;
		this.fragmentClass = fragment;
		this.tag = tag;
		this.titleResId = titleResId;
	}

	public Class<? extends Fragment> getFragmentClass() {
		return fragmentClass;
	}

	public String getTag() {
		return tag;
	}

	public int getTitleResId() {
		return titleResId;
	}

}

/*
 * Callbacks for a slide block being opened or being closed.
 */
package com.avast.android.generic.ui.widget;

public interface SlideBlockListener {
	public void onBlockOpened(SlideBlock block);
	public void onBlockClosed(SlideBlock block);
}

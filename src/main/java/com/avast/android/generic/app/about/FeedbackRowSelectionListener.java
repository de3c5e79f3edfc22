/*
 * Passes a selector row's new index to the fragment's selectTarget, ignoring the row and the
 * previous index, so every selection change retargets the fragment.
 */
package com.avast.android.generic.app.about;

import com.avast.android.generic.ui.widget.SelectorRow;
import com.avast.android.generic.ui.widget.SelectorRowListener;

class FeedbackRowSelectionListener implements SelectorRowListener
{
	final FeedbackFragment fragment;
	
	FeedbackRowSelectionListener(final FeedbackFragment fragment)
	{
		this.fragment = fragment;
	}
	
	@Override
	public void onSelectionChanged(final SelectorRow row, final int oldIndex, final int newIndex)
	{
		fragment.selectTarget(newIndex);
	}
}

package com.avast.android.generic.ui.widget;

import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Listener used to show the selector dialog when the SelectorRow is clicked.
 */
class SelectorRowClickListener implements View.OnClickListener
{
	final SelectorRow row;

	SelectorRowClickListener(SelectorRow row)
	{
		this.row = row;
	}

	@Override
	public void onClick(View v)
	{
		if (row.getContext() instanceof FragmentActivity)
		{
			SelectorRow$SelectorDialog.show(((FragmentActivity) row.getContext()).getSupportFragmentManager(), row.getId(), row.entries, row.selectedEntry);
		}
	}
}

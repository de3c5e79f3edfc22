package com.avast.android.generic.app.about;

import android.view.View;

class AboutFeedbackClickListener implements View.OnClickListener
{
	final AboutFragment fragment;

	AboutFeedbackClickListener(final AboutFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(final View v)
	{
		FeedbackActivity.call(fragment.getActivity());
	}
}

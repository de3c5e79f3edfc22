package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseCallsFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_CALLS;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/calls";
	}
}

package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseAppsFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_APKS;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/apps";
	}
}

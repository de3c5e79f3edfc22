package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseVideosFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_VIDEOS;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/videos";
	}
}

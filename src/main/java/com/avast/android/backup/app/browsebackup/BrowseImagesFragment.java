package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseImagesFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_IMAGES;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/images";
	}
}

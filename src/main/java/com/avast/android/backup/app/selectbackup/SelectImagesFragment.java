package com.avast.android.backup.app.selectbackup;

import com.avast.commandresult.DataRequestType;

public class SelectImagesFragment extends SelectItemsFragment {

	@Override
	protected DataRequestType getMediaType() {
		return DataRequestType.GET_IMAGES;
	}

	@Override
	public String getPagePath() {
		return "/backup/select/images";
	}
}

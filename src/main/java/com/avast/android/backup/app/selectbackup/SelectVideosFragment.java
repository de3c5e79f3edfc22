package com.avast.android.backup.app.selectbackup;

import com.avast.commandresult.DataRequestType;

public class SelectVideosFragment extends SelectItemsFragment {

	@Override
	protected DataRequestType getMediaType() {
		return DataRequestType.GET_VIDEOS;
	}

	@Override
	public String getPagePath() {
		return "/backup/select/videos";
	}
}

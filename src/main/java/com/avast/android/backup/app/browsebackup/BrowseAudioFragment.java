package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseAudioFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_AUDIO;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/audio";
	}
}

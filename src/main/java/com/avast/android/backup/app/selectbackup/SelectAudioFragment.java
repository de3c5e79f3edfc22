package com.avast.android.backup.app.selectbackup;

import com.avast.commandresult.DataRequestType;

public class SelectAudioFragment extends SelectItemsFragment {

	@Override
	protected DataRequestType getMediaType() {
		return DataRequestType.GET_AUDIO;
	}

	@Override
	public String getPagePath() {
		return "/backup/select/audio";
	}
}

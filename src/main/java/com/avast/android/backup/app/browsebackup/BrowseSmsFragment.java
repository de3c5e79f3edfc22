package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseSmsFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_SMS;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/sms";
	}
}

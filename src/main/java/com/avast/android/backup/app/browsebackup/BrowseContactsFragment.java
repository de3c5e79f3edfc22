package com.avast.android.backup.app.browsebackup;

import com.avast.commandresult.DataRequestType;

public class BrowseContactsFragment extends BrowseItemsFragment {

	@Override
	protected DataRequestType getItemType() {
		return DataRequestType.GET_CONTACTS;
	}

	@Override
	public String getPagePath() {
		return "/backup/browse/contacts";
	}
}

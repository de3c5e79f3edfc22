/*
 * Detail page for the backup feature: it hands BFeatureDetailFragment the image, title and
 * description resources and names its own screen tag.
 */
package com.avast.android.generic.flowmaker.purchase;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.avast.android.generic.flowmaker.Drawables;
import com.avast.android.generic.flowmaker.Strings;

public class BackupBFeatureDetailFragment extends BFeatureDetailFragment {
	@Override
	protected int getImageResId() {
		return Drawables.backupImage;
	}

	@Override
	protected int getTitleResId() {
		return Strings.backupTitle;
	}

	@Override
	protected int getDescriptionResId() {
		return Strings.backupDescription;
	}

	/**
	 * Nothing to do when attached; the base class handles all view setup.
	 */
	@Override
	public void onAttachActivity(SherlockFragmentActivity activity) {

	}

	@Override
	public String getScreenTag() {
		return "b_backup_detail";
	}
}

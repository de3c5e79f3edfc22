/*
 * Applies the language picked in the language dialog. The position indexes the language code
 * array, the code is stored in account settings, a languageChanged message is posted on the
 * message bus, and the dialog is dismissed.
 */
package com.avast.android.generic.ui.widget;

import android.content.DialogInterface;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.AccountSettings;
import com.avast.android.generic.R;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.MessageBus;

class LanguageSelectDialogClickListener implements android.content.DialogInterface.OnClickListener {

	final LanguageSelectorRow$LanguageSelectDialog dialog;

	LanguageSelectDialogClickListener(LanguageSelectorRow$LanguageSelectDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int position) {
		// The position is used directly as an index, so it must lie within the code array's
		// length.
		String[] values = StringResources.getStringArray(R.array.language_codes);
		ServiceLocator.getService(dialog.getActivity(), AccountSettings.class).setLanguage(values[position]);

		// Posted only after the setting is stored, so receivers that read settings see the new
		// language.
		ServiceLocator.getService(dialog.getActivity(), MessageBus.class).postEmptyMessage(ViewIds.languageChanged);

		dialogInterface.dismiss();

	}

}

/*
 * Lets the user pick a language from the names in LayoutResourceIds.languageNames, shown as a
 * plain item list. A LanguageSelectDialogClickListener built with this fragment handles the
 * choice.
 */
package com.avast.android.generic.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.LayoutResourceIds;
import com.avast.android.generic.util.ContextUtils;

public class LanguageSelectorRow$LanguageSelectDialog extends DialogFragment {

	public static void show(FragmentManager fm) {

		// Shows nothing while any fragment tagged dialog is in the manager, whatever its class, so
		// repeated calls do not stack dialogs.
		Fragment prev = fm.findFragmentByTag("dialog");

		if (prev == null) {
			DialogFragment df = new LanguageSelectorRow$LanguageSelectDialog();
			df.show(fm, "dialog");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Context context = ContextUtils.themedContext(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(context);

		CharSequence[] entries = StringResources.getStringArray(LayoutResourceIds.languageNames);

		builder.setItems(entries, new LanguageSelectDialogClickListener(this));

		AlertDialog d = builder.create();

		// Forces the inverted dialog background behind the item list.
		d.setInverseBackgroundForced(true);
		return d;
	}
}

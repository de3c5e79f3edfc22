package com.avast.android.generic.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.avast.android.generic.util.ContextUtils;

/**
 * Dialog listing the entries of a {@link SelectorRow}; the picked index is
 * sent on the message bus under the id of the row.
 */
public class SelectorRow$SelectorDialog extends DialogFragment {

	int messageId;

	public static void show(FragmentManager fm, int messageId, CharSequence[] entries, int selectedEntry) {
		Fragment prev = fm.findFragmentByTag("dialog");
		if (prev == null) {
			SelectorRow$SelectorDialog df = new SelectorRow$SelectorDialog();
			Bundle args = new Bundle();
			args.putInt("messageId", messageId);
			args.putCharSequenceArray("entries", entries);
			args.putInt("selectedEntry", selectedEntry);
			df.setArguments(args);
			df.show(fm, "dialog");
		}
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Bundle args = getArguments();
		messageId = args.getInt("messageId");
		Context context = ContextUtils.themedContext(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setSingleChoiceItems(args.getCharSequenceArray("entries"), args.getInt("selectedEntry"),
				new SelectorDialogClickListener(this));
		return builder.create();
	}
}

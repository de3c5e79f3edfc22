/*
 * Shows a list dialog of string items with an optional title, and keeps the title, items and ids
 * in the saved state so the dialog can be rebuilt. Callers chain setItems and setTitle before
 * showing it. onCreateDialog restores any saved values first, builds one list row per item through
 * a SimpleAdapter, and hands item clicks to a ContextDialogItemClickListener built with this
 * fragment.
 */
package com.avast.android.generic.ui.widget;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.ViewIds;
import com.avast.android.generic.util.ContextUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class ContextDialogFragment extends DialogFragment {
	private String[] items = null;
	/**
	 * Optional per-item ids; setItems rejects an items array whose length differs from a non-null
	 * ids array.
	 */
	long[] ids = null;
	private String title = "";

	public ContextDialogFragment setItems(String[] items) {
		// The check applies only when both arrays are non-null. For example, 3 ids with 2 items
		// throws, while null items always pass.
		if (ids != null && items != null && ids.length != items.length) {
			throw new IllegalArgumentException("Items array length doesn't match ID array length");
		}
		this.items = items;
		return this;
	}

	public ContextDialogFragment setTitle(String title) {
		this.title = title;
		return this;
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		savedInstanceState.putString("title", title);
		savedInstanceState.putStringArray("items", items);
		savedInstanceState.putLongArray("ids", ids);

		super.onSaveInstanceState(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// restore all args if needed
			title = savedInstanceState.getString("title");
			items = savedInstanceState.getStringArray("items");
			ids = savedInstanceState.getLongArray("ids");
		}

		Context context = ContextUtils.themedContext(getActivity());
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		if (!TextUtils.isEmpty(title)) {
			builder.setTitle(title);
		}

		ArrayList<HashMap<String, String>> data = new ArrayList<>();

		// With null items the list is simply empty.
		if (items != null) {
			for (int ix = 0; ix < items.length; ix++) {
				HashMap<String, String> map = new HashMap<String, String>();
				// Each item becomes a map under the key name, which the SimpleAdapter binds to
				// ViewIds.itemName in its row layout.
				map.put("name", items[ix]);
				data.add(map);
			}
		}

		ListView list = new ListView(context);
		list.setAdapter(new SimpleAdapter(
				context,
				data,
				LayoutIds.contextDialogItem,
				new String[] {"name"},
				new int[] {ViewIds.itemName}));
		list.setOnItemClickListener(new ContextDialogItemClickListener(this));

		builder.setView(list);
		AlertDialog d = builder.create();

		// Forces the inverted dialog background behind the list.
		d.setInverseBackgroundForced(true);
		return d;
	}

}

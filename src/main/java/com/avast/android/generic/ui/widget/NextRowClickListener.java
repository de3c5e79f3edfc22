/*
 * Opens the page named by a row. It builds the fragment class named in the row's label and swaps
 * it into the page holder, with a back stack entry.
 */
package com.avast.android.generic.ui.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.avast.android.generic.R;
import com.avast.android.generic.util.LogUtil;

class NextRowClickListener implements View.OnClickListener {

	final NextRow row;

	NextRowClickListener(NextRow row) {
		this.row = row;
	}

	public void onClick(View v) {
		// Nothing happens unless both the fragment manager and the label are set.
		if (row.fragmentManager != null) {
			if (row.label != null) {
				try {
					FragmentTransaction ft = row.fragmentManager.beginTransaction();
					// The label must be a fully qualified Fragment class name with a public
					// no-argument constructor.
					Fragment f = (Fragment)Class.forName(row.label).newInstance();

					if (row.labelResId != 0) {
						// arguments for custom layout
						Bundle args = new Bundle();
						// A nonzero labelResId reaches the new fragment as its "layoutId"
						// argument.
						args.putInt("layoutId", row.labelResId);
						f.setArguments(args);
					}

					ft.replace(R.id.page_holder, f);
					// With the back stack entry, Back returns to the page that was replaced.
					ft.addToBackStack(null);
					ft.commit();
				} catch (Exception e) {
					// Any failure, such as an unknown class, is logged and the click is ignored.
					LogUtil.error("AvastGeneric", "cannot open fragment " + row.label, e);
				}
			}
		}
	}

}

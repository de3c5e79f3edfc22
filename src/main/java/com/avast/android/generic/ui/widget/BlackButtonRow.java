/*
 * Shows a row holding one button whose label comes from the settings store, falling back to a
 * string read from the layout attributes. The constructors read that fallback. initViews inflates
 * the button, updateView fills in its text, and clicks and enablement are passed through to the
 * button.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.avast.android.generic.AttrResourceIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StyleIds;
import com.avast.android.generic.StyleableIds;
import com.avast.android.generic.ViewIds;

public class BlackButtonRow extends Row {
	protected Button button;
	private String key;

	public BlackButtonRow(Context context) {
		super(context);
	}

	public BlackButtonRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, defStyle, StyleIds.row));
	}

	public BlackButtonRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrResourceIds.rowStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, AttrResourceIds.rowStyle, StyleIds.row));
	}

	protected void readAttributes(Context context, TypedArray a) {
		// Index 3 of the row styleable gives the fallback label that updateView uses when
		// settingKey has no stored string; it is null if the attribute is absent.
		key = a.getString(3);
		a.recycle();
	}

	@Override
	protected void initViews() {
		inflate(getContext(), LayoutIds.blackButtonRow, this);
		button = (Button) findViewById(ViewIds.button);
		// Clearing the id means later findViewById calls for ViewIds.button on the hierarchy no
		// longer reach this button.
		button.setId(View.NO_ID);
	}

	@Override
	public void updateView() {
		// Looks up settingKey in settings and passes the attribute string as the default.
		button.setText(getSettings().getString(settingKey, key));
	}

	public void setOnButtonClickListener(View.OnClickListener listener) {
		button.setOnClickListener(listener);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Row-level focus and clicks follow the enabled flag, and the button is switched along
		// with them.
		super.setEnabled(enabled);
		super.setFocusable(enabled);
		super.setClickable(enabled);
		button.setEnabled(enabled);
	}

}

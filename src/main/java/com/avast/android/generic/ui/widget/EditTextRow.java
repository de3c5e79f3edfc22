/*
 * Lets the user edit a string setting stored under settingKey. initViews inflates the EditText and
 * attaches a focus listener built with this row. updateView copies the stored value into the
 * field, and saveValue writes the field's text back. Both settings calls are skipped when no
 * settings store exists.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import com.avast.android.generic.AttrResourceIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StyleIds;
import com.avast.android.generic.StyleableIds;
import com.avast.android.generic.ViewIds;

public class EditTextRow extends Row {

	public EditTextRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, defStyle, StyleIds.row));
	}

	public EditTextRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrResourceIds.rowStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, AttrResourceIds.rowStyle, StyleIds.row));
	}

	private void readAttributes(Context context, TypedArray a) {
		// No attributes are read; the array is only recycled.
		a.recycle();
	}

	private EditText editText;

	@Override
	protected void initViews() {
		inflate(getContext(), LayoutIds.editTextRow, this);
		editText = (EditText) findViewById(ViewIds.editText);
		// Clearing the id means later lookups of ViewIds.editText on the hierarchy no longer reach
		// this field.
		editText.setId(View.NO_ID);
		editText.setOnFocusChangeListener(new EditTextRowFocusListener(this));
	}

	public boolean saveValue() {
		// Returns the store's result for the write, or false when there is no store.
		if (getSettings() != null)
			return getSettings().setString(settingKey, editText.getText().toString());
		else
			return false;
	}

	@Override
	public void updateView() {
		if (getSettings() != null) {
			editText.setText(getSettings().getString(settingKey));
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		super.setFocusable(enabled);
		super.setClickable(enabled);

		editText.setEnabled(enabled);
		editText.setFocusable(enabled);
		editText.setClickable(enabled);
		// setFocusable(true) does not restore focusability in touch mode, so it is set explicitly
		// to let a re-enabled field take focus on a tap.
		editText.setFocusableInTouchMode(enabled);
	}

}

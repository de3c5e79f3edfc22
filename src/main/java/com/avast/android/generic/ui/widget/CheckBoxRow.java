/*
 * Binds a checkbox row to a boolean setting stored under settingKey, with a default taken from the
 * layout attributes. initViews inflates the checkbox and installs the row-click and checked-change
 * listeners. updateView and state restore set the box while suppressListener is true; setChecked
 * writes the setting first and then changes the box while restoringState is true. Each flag is
 * reset in a finally block, so an exception cannot leave it raised.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;

import com.avast.android.generic.AttrResourceIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StyleIds;
import com.avast.android.generic.StyleableIds;
import com.avast.android.generic.ViewIds;

public class CheckBoxRow extends Row {
	CheckBox checkBox;
	/**
	 * Default from the attributes; it also serves as the fallback when the setting has no stored
	 * value.
	 */
	private boolean checked;
	CheckBoxRowListener changeListener;
	boolean suppressListener = false;
	boolean restoringState = false;

	public CheckBoxRow(Context context) {
		super(context);
	}

	public CheckBoxRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrResourceIds.rowStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, AttrResourceIds.rowStyle, StyleIds.row));
	}

	public CheckBoxRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, defStyle, StyleIds.row));
	}

	protected void readAttributes(Context context, TypedArray a) {
		// Index 3 of the row styleable, or false when the attribute is absent.
		checked = a.getBoolean(3, false);
		a.recycle();
	}

	@Override
	protected void initViews() {
		View root = inflate(getContext(), LayoutIds.checkBoxRow, this);
		checkBox = (CheckBox) root.findViewById(ViewIds.checkBox);
		checkBox.setId(View.NO_ID);
		// Applies the attribute default before any settings value is loaded.
		checkBox.setChecked(checked);
		setOnRowClickListener(new CheckBoxClickListener(this));

		checkBox.setOnCheckedChangeListener(new CheckBoxRowCheckedListener(this));

	}

	@Override
	public void updateView() {
		// Without a settings store the box keeps its current state.
		if (getSettings() != null) {
			suppressListener = true;
			try {
				checkBox.setChecked(getSettings().getBoolean(settingKey, checked));
			} finally {
				suppressListener = false;
			}
		}
	}

	public void setChangeListener(CheckBoxRowListener changeListener) {
		this.changeListener = changeListener;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		super.setFocusable(enabled);
		super.setClickable(enabled);

		checkBox.setEnabled(enabled);
	}

	public boolean isChecked() {
		return checkBox.isChecked();
	}

	public void setChecked(boolean checked) {
		// Does nothing when the box already shows the requested state, so the setting is not
		// rewritten.
		if (checkBox.isChecked() != checked) {
			// The setting is written before the box changes; with no settings store, only the box
			// changes.
			if (getSettings() != null) {
				getSettings().setBoolean(settingKey, checked);
			}
			restoringState = true;
			try {
				checkBox.setChecked(checked);
			} finally {
				restoringState = false;
			}
		}
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		CheckBoxRow$SavedState ss = new CheckBoxRow$SavedState(superState);

		ss.checked = checkBox.isChecked();
		ss.enabled = isEnabled();
		return ss;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// State of any other class is handed straight to the parent.
		if (!(state instanceof CheckBoxRow$SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		CheckBoxRow$SavedState ss = (CheckBoxRow$SavedState) state;

		// The parent gets the wrapped super state, not ss itself.
		super.onRestoreInstanceState(ss.getSuperState());
		suppressListener = true;
		try {
			checkBox.setChecked(ss.checked);
		} finally {
			suppressListener = false;
		}
		// Goes through setEnabled so that the row's focus, clickability and the checkbox all
		// follow the restored flag.
		setEnabled(ss.enabled);
	}

	/**
	 * Sets the flag directly with no finally guard, so the caller must clear it again.
	 */
	public void setSuppressListener(boolean suppress) {
		this.suppressListener = suppress;
	}

}

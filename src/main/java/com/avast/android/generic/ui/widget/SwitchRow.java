/*
 * A settings row with an on/off toggle and an optional icon, bound to a boolean setting under
 * settingKey. The constructors read the default checked state and the icon resource, and initViews
 * inflates the layout and sets up the toggle. The shared updating flag mutes
 * SwitchRowCheckedListener while loadValue or state restore sets the toggle from code. Only user
 * changes are stored and reported to the listener. The row saves and restores the checked and
 * enabled state itself.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.avast.android.generic.R;

public class SwitchRow extends Row {

	/**
	 * Package-visible so the checked listener and the touch area runnable can reach it.
	 */
	CompoundButton toggle;

	private ImageView icon;
	private boolean initialChecked;
	private int iconResId;

	SwitchRowListener listener;

	/**
	 * True while code sets the toggle; the checked listener then neither stores nor notifies.
	 */
	boolean updating = false;
	/**
	 * When true, user changes still reach the listener but are not stored in settings.
	 */
	boolean silent = false;

	public SwitchRow(Context context, AttributeSet attrs) {
		super(context, attrs, R.attr.rowStyle);

		// read checked attribute
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Row, R.attr.rowStyle, R.style.Row);
		// Each read method recycles the TypedArray it is given, so a fresh one is obtained for
		// each read.
		readCheckedAttribute(context, a);

		a = context.obtainStyledAttributes(attrs, R.styleable.IconRow, R.attr.rowStyle, R.style.Row);
		readIconAttribute(context, a);
	}

	public SwitchRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Row, defStyle, R.style.Row);
		readCheckedAttribute(context, a);

		a = context.obtainStyledAttributes(attrs, R.styleable.IconRow, defStyle, R.style.Row);
		readIconAttribute(context, a);
	}

	protected void readCheckedAttribute(Context context, TypedArray a) {
		initialChecked = a.getBoolean(3, false);
		a.recycle();
	}

	protected void readIconAttribute(Context context, TypedArray a) {
		iconResId = a.getResourceId(3, 0);
		a.recycle();
	}

	@Override
	protected void initViews() {
		View mainView = inflate(getContext(), R.layout.switch_row, this);
		icon = (ImageView)mainView.findViewById(R.id.switch_row_icon);
		if (iconResId != 0) {
			icon.setVisibility(View.VISIBLE);
			icon.setImageResource(iconResId);
		}
		toggle = (CompoundButton) mainView.findViewById(R.id.switch_row_toggle);
		toggle.setId(Row.NO_ID); // this prevent of toggle state restoration by system
		// The default from attributes is applied before the checked listener is attached, so it is
		// neither stored nor reported. The touch area is set up later in a posted runnable, after
		// layout has given the toggle its bounds.
		toggle.setChecked(initialChecked);

		// change clickable area of switch
		post(new SwitchRowTouchAreaRunnable(this));

		toggle.setOnCheckedChangeListener(new SwitchRowCheckedListener(this));
	}

	@Override
	public void loadValue() {
		if (getSettings() != null) {
			updating = true;
			try {
				// initialChecked is the fallback when no value is stored yet.
				toggle.setChecked(getSettings().getBoolean(settingKey, initialChecked));
			} finally {
				updating = false;
			}
		}
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		// The row's own focus and click state follow enabled as well as the toggle's.
		super.setFocusable(enabled);
		super.setClickable(enabled);
		toggle.setEnabled(enabled);
	}

	@Override
	protected Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		SwitchRow$SavedState ss = new SwitchRow$SavedState(superState);
		// The checked state is saved here because the toggle has no id and the framework does not
		// save it.
		ss.checked = toggle.isChecked();
		ss.enabled = isEnabled();
		return ss;
	}

	@Override
	protected void onRestoreInstanceState(Parcelable state) {
		// State of another type goes to the parent unchanged.
		if (! (state instanceof SwitchRow$SavedState)) {
			super.onRestoreInstanceState(state);
			return;
		}

		SwitchRow$SavedState ss = (SwitchRow$SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());

		// The restored state is applied muted, so restoring does not rewrite the setting or call
		// the listener.
		updating = true;
		try {
			toggle.setChecked(ss.checked);
		} finally {
			updating = false;
		}

		// Applied last, through setEnabled, so the row and toggle both get the flag.
		setEnabled(ss.enabled);
	}

}

/*
 * A row that inflates the nextRow layout, can show an extra image, and installs a row click
 * listener built with this row. The nextRow styleable supplies label text or a label resource id,
 * the extra image resource, and a flag. When an image is present, that flag pins the image to the
 * top of its LinearLayout slot.
 */
package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.avast.android.generic.AttrResourceIds;
import com.avast.android.generic.LayoutIds;
import com.avast.android.generic.StyleIds;
import com.avast.android.generic.StyleableIds;
import com.avast.android.generic.ViewIds;

public class NextRow extends Row {
	private ImageView icon;
	private ImageView extraImage;

	/**
	 * Package-visible label text and resource id; this class only stores them.
	 */
	String label;
	int labelResId;
	private int extraImageResId;
	/**
	 * This attribute only controls the extra image's gravity in initViews and is separate from
	 * View.isEnabled.
	 */
	protected boolean enabled;

	FragmentManager fragmentManager;

	public NextRow(Context context) {
		super(context);
	}

	public NextRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Reads two arrays: the shared row styleable, which is only recycled, and the nextRow
		// styleable with this class's own attributes.
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, defStyle, StyleIds.nextRow));
		readExtraAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.nextRow, defStyle, StyleIds.nextRow));
	}

	public NextRow(Context context, AttributeSet attrs) {
		super(context, attrs, AttrResourceIds.nextRowStyle);
		readAttributes(context, context.obtainStyledAttributes(attrs,
				StyleableIds.row, AttrResourceIds.nextRowStyle, StyleIds.nextRow));
		readExtraAttributes(context, context.obtainStyledAttributes(
				attrs,
				StyleableIds.nextRow,
				AttrResourceIds.nextRowStyle, StyleIds.nextRow));
	}

	private void readAttributes(Context context, TypedArray a) {
		a.recycle();
	}

	private void readExtraAttributes(Context context, TypedArray a) {
		// Indexes 1 to 4 of the nextRow styleable; resource ids default to 0, treated as none, and
		// the flag defaults to false.
		label = a.getString(1);
		labelResId = a.getResourceId(2, 0);
		extraImageResId = a.getResourceId(3, 0);
		enabled = a.getBoolean(4, false);
		a.recycle();
	}

	@Override
	protected void initViews() {
		inflate(getContext(), LayoutIds.nextRow, this);
		icon = (ImageView) findViewById(ViewIds.icon);
		extraImage = (ImageView) findViewById(ViewIds.extraImage);
		// With no image resource, the extra image keeps the visibility set in the layout.
		if (extraImageResId != 0) {
			extraImage.setVisibility(View.VISIBLE);
			extraImage.setImageResource(extraImageResId);
			if (enabled) {
				// The cast needs the image's parent in the nextRow layout to be a LinearLayout;
				// otherwise it throws ClassCastException.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) extraImage
						.getLayoutParams();
				lp.gravity = Gravity.TOP;
				extraImage.setLayoutParams(lp);
			}
		}
		setOnRowClickListener(new NextRowClickListener(this));
	}
}

package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;

import javax.inject.Inject;

/**
 * A block with a clickable label that opens (shows) and closes (hides) the
 * views it holds.
 */
public class SlideBlock extends LinearLayout {

	private TextView labelView;
	private CharSequence label;
	private boolean opened;
	private SlideBlockListener listener;

	@Inject
	static ChilliViewHandler<SlideBlock> sViewHandler;
	@Inject
	static ChilliViewHandlerFactory sViewHandlerFactory;

	static boolean handlerRegistered;

	public SlideBlock(Context context) {
		super(context);
		init(context);
	}

	public SlideBlock(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		if (!handlerRegistered && sViewHandlerFactory != null) {
			sViewHandlerFactory.addChilliViewHandler(SlideBlock.class, sViewHandler);
			handlerRegistered = true;
		}
		setOrientation(VERTICAL);
		labelView = new TextView(context);
		labelView.setOnClickListener(new SlideBlockClickListener(this));
		addView(labelView, 0);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		updateContent();
	}

	public CharSequence getLabel() {
		return label;
	}

	public void setLabel(CharSequence label) {
		this.label = label;
		labelView.setText(label);
	}

	public void setListener(SlideBlockListener listener) {
		this.listener = listener;
	}

	public boolean isOpened() {
		return opened;
	}

	public void toggle() {
		opened = !opened;
		updateContent();
		if (listener != null) {
			if (opened) {
				listener.onBlockOpened(this);
			} else {
				listener.onBlockClosed(this);
			}
		}
	}

	private void updateContent() {
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			if (child != labelView) {
				child.setVisibility(opened ? VISIBLE : GONE);
			}
		}
	}
}

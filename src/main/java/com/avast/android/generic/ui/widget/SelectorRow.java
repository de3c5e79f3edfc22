package com.avast.android.generic.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;

import com.avast.android.chilli.layout.ChilliViewHandler;
import com.avast.android.chilli.layout.ChilliViewHandlerFactory;
import com.avast.android.generic.ServiceLocator;
import com.avast.android.generic.util.MessageBus;

import javax.inject.Inject;

/**
 * A row showing the selected one of several entries; a click opens a dialog
 * to pick another one. Each entry may have an int value (else its index is
 * its value).
 */
public class SelectorRow extends Row implements Handler.Callback {

	CharSequence[] entries;
	int[] values;
	int selectedEntry = -1;
	private String value;
	private SelectorRowListener changeListener;

	@Inject
	static ChilliViewHandler<SelectorRow> sViewHandler;
	@Inject
	static ChilliViewHandlerFactory sViewHandlerFactory;

	static boolean handlerRegistered;

	public SelectorRow(Context context) {
		super(context);
		init();
	}

	public SelectorRow(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SelectorRow(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		if (!handlerRegistered && sViewHandlerFactory != null) {
			sViewHandlerFactory.addChilliViewHandler(SelectorRow.class, sViewHandler);
			handlerRegistered = true;
		}
		setClickListener(new SelectorRowClickListener(this));
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (!isInEditMode()) {
			ServiceLocator.getService(getContext(), MessageBus.class).registerCallback(getId(), this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		if (!isInEditMode()) {
			ServiceLocator.getService(getContext(), MessageBus.class).unregisterCallback(getId(), this);
		}
		super.onDetachedFromWindow();
	}

	/**
	 * Receives the index picked in the {@link SelectorRow$SelectorDialog}.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what != getId()) {
			return false;
		}
		int oldValue = getSelectedValue();
		setSelectedEntry(msg.arg1);
		if (changeListener != null) {
			changeListener.onSelectionChanged(this, oldValue, getSelectedValue());
		}
		return true;
	}

	public void setLabels(CharSequence[] labels) {
		entries = labels;
		setSelectedEntry(selectedEntry);
	}

	public void setValues(int[] values) {
		this.values = values;
	}

	public void setChangeListener(SelectorRowListener changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * Selects the entry whose value is the given one.
	 */
	public void setSelectedValue(int selectedValue) {
		if (values == null) {
			setSelectedEntry(selectedValue);
			return;
		}
		for (int i = 0; i < values.length; i++) {
			if (values[i] == selectedValue) {
				setSelectedEntry(i);
				return;
			}
		}
	}

	public int getSelectedValue() {
		if (values != null && selectedEntry >= 0 && selectedEntry < values.length) {
			return values[selectedEntry];
		}
		return selectedEntry;
	}

	public void setSelectedEntry(int index) {
		selectedEntry = index;
		if (entries != null && index >= 0 && index < entries.length) {
			setValue(entries[index].toString());
		}
	}

	/**
	 * @return text of the selected entry
	 */
	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		setSubtitle(value);
	}
}

package com.avast.android.generic;

public final class DrawableIds {

	public static final int pin_dot = R.drawable.pin_dot;

	/** Backgrounds of the connection check's action button. */
	public static final int buttonEnabled = R.drawable.xml_btn_green;

	public static final int buttonDisabled = R.drawable.xml_btn_gray;
}

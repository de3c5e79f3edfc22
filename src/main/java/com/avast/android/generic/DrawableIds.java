package com.avast.android.generic;

public final class DrawableIds {

	public static final int pin_dot = R.drawable.pin_dot;
}

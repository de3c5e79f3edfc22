package com.avast.android.generic;

public final class Attrs {

	public static final int rowStyle = R.attr.rowStyle;

}

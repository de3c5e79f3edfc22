package com.avast.android.generic;

public final class Styles {

	public static final int Row = R.style.Row;

	public static final int row = R.style.Row;

}

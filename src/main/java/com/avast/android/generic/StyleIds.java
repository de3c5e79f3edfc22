package com.avast.android.generic;

public final class StyleIds {

	public static final int appTheme = R.style.Theme_Backup;

	public static final int nextRow = R.style.NextRow;

	public static final int row = R.style.Row;

}

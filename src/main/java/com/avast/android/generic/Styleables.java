package com.avast.android.generic;

public final class Styleables {

	public static final int[] SubscriptionRow = R.styleable.SubscriptionRow;

	public static final int[] row = R.styleable.Row;

	public static final int[] rowImage = R.styleable.RowImage;

}

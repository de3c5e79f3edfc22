package com.avast.android.generic.dao;

import android.content.Context;

/**
 * Dao of a row that works in a running application: it holds the application context.
 */
public class ContextDao implements Dao {

	private final Context context;

	public ContextDao(Context context) {
		this.context = context.getApplicationContext();
	}

}

package com.avast.android.backup.app.errorlog;

public class ErrorLogItem {

	/**
	 * Additional data (i.e. item structure)
	 */
	public Object data;

	/** The title. */
	public String title;

	/** The subtitle. */
	public String subtitle;

	/** True once title and subtitle were filled in. */
	public boolean loaded = false;

	public int iconRes = -1;

	public int textColor = -1;

}

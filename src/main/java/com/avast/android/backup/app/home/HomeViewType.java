/*
 * Selector passed to the home fragment's showView to choose one of three views.
 */
package com.avast.android.backup.app.home;

public enum HomeViewType {
	INFO_VIEW, PROGRESS_VIEW, ERROR_VIEW;
}

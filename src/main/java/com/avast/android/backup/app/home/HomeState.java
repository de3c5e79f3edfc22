/*
 * Constants for the home screen states, from NONE through LAUNCHING_JOB.
 */
package com.avast.android.backup.app.home;

enum HomeState {
	NONE, SET_UP_ACCOUNT, SET_UP_GDRIVE, SET_UP_ITEMS, RUN_BACKUP, BROWSE_SDCARD, LAUNCHING_JOB;
}

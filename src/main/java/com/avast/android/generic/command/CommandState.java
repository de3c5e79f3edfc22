package com.avast.android.generic.command;

/**
 * What a settings command sets: the settings sync update or the password code.
 */
public enum CommandState {
	SYNCUPDATE, CODE
}

package com.avast.android.generic.command;

import com.avast.commandresult.ErrorCode;

/**
 * Receives the error of a check done on behalf of a command (the command answers it).
 */
public interface ErrorReporter {
	void reportError(int messageResId, ErrorCode code);

	void reportErrorMessage(String message, ErrorCode code);
}

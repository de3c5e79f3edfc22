package com.avast.android.generic.app.about;

public class FeedbackException extends Exception
{
	/**
	 * Constructor from another exception
	 * @param cause
	 */
	public FeedbackException(final Throwable cause)
	{
		super(cause);
	}
}

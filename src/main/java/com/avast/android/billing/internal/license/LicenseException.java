/*
 * Unchecked exception that carries a LicenseError next to its message and turns the pair into
 * user-facing text. toLocalizedMessage passes the stored error and message to buildMessage.
 * buildMessage runs the message through LocaleUtils.getErrorMessage, then picks a StringResources
 * string by error; only the generic variants and the fallback embed that localized message.
 */
package com.avast.android.billing.internal.license;

import android.content.Context;

import com.avast.android.billing.StringIds2;
import com.avast.android.billing.internal.util.LocaleUtils;
import com.avast.android.chilli.StringResources;

public class LicenseException extends RuntimeException {

	/**
	 * Set only by the constructor. buildMessage needs it to be non-null, because switching on a
	 * null enum throws NullPointerException.
	 */
	private LicenseError error;

	public LicenseException(final String message, final LicenseError error) {
		super(message);
		this.error = error;
	}

	/**
	 * Static, so callers can build the same text without creating an exception. The message is
	 * localized before the switch even when the chosen string does not use it.
	 */
	public static String buildMessage(final Context context, final LicenseError error, final String message) {
		final String localizedMessage = LocaleUtils.getErrorMessage(context, message);

		String errorMessage;

		// Map the error to its localized string resource;
		// the generic variants take the localized message as an argument
		switch (error) {
			case UNABLE_TO_VALIDATE_TWICE:
				errorMessage = StringResources.getString(StringIds2.ERROR_UNABLE_TO_VALIDATE_TWICE);
				break;
			case TIMEOUT_CONNECTING_TO_SERVICE:
				errorMessage = StringResources.getString(StringIds2.ERROR_TIMEOUT_CONNECTING_TO_SERVICE);
				break;
			case COULD_NOT_BIND_TO_SERVICE:
				errorMessage = StringResources.getString(StringIds2.ERROR_COULD_NOT_BIND_TO_SERVICE);
				break;
			case TIMEOUT_CHECKING_FOR_LICENSE:
				errorMessage = StringResources.getString(StringIds2.ERROR_TIMEOUT_CHECKING_FOR_LICENSE);
				break;
			case COULD_NOT_CHECK_LICENSE_GENERIC:
				errorMessage = StringResources.getString(StringIds2.ERROR_COULD_NOT_CHECK_LICENSE_GENERIC, localizedMessage);
				break;
			case ERROR_VALIDATING_LICENSE_GENERIC:
				errorMessage = StringResources.getString(StringIds2.ERROR_VALIDATING_LICENSE_GENERIC, localizedMessage);
				break;
			case COULD_NOT_BIND_TO_SERVICE_GENERIC:
				errorMessage = StringResources.getString(StringIds2.ERROR_COULD_NOT_BIND_TO_SERVICE_GENERIC, localizedMessage);
				break;
			case ERROR_CONTACTING_SERVER:
				errorMessage = StringResources.getString(StringIds2.ERROR_CONTACTING_SERVER);
				break;
			case ERROR_GOOGLE_LICENSING_SERVICE:
				errorMessage = StringResources.getString(StringIds2.ERROR_GOOGLE_LICENSING_SERVICE);
				break;
			case ERROR_GOOGLE_LICENSING_SERVICE_OVER_QUOTA:
				errorMessage = StringResources.getString(StringIds2.ERROR_GOOGLE_LICENSING_SERVICE_OVER_QUOTA);
				break;
			case INVALID_LICENSE:
				errorMessage = StringResources.getString(StringIds2.ERROR_INVALID_LICENSE);
				break;
			case DATA_FROM_GOOGLE_INVALID:
				errorMessage = StringResources.getString(StringIds2.ERROR_DATA_FROM_GOOGLE_INVALID);
				break;
			case GV_TOO_MANY_GOOGLE_ACCOUNTS:
				errorMessage = StringResources.getString(StringIds2.ERROR_GV_TOO_MANY_GOOGLE_ACCOUNTS);
				break;
			default:
				// Any LicenseError not listed above lands here, including any constant added to
				// the enum later, and gets the generic string with the localized message.
				errorMessage = StringResources.getString(StringIds2.ERROR_GENERIC, localizedMessage);
				break;
		}

		return errorMessage;
	}

	public String toLocalizedMessage(final Context context) {
		// Uses the message given to the constructor, together with the stored error.
		return buildMessage(context, error, getMessage());
	}

}

/*
 * Lists the three outcomes a validation check can report.
 */
package com.avast.android.generic.util;

/**
 * Validation result
 */
public enum ValidationResult
{
	VALID, INVALID_CHARACTER, TOO_SHORT
}

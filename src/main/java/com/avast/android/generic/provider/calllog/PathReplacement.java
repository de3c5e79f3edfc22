package com.avast.android.generic.provider.calllog;

/**
 * Base of the backups of a provider's rows (contacts, call log): the backup classes extend it and
 * hold their work in static helpers.
 */
public class PathReplacement {
}

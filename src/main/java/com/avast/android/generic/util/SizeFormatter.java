/*
 * Formats a byte count as a whole number of bytes, kilobytes, megabytes or gigabytes with unit
 * strings. It uses 1024-based steps and truncating division.
 */
package com.avast.android.generic.util;

import android.content.Context;

import com.avast.android.chilli.StringResources;
import com.avast.android.generic.StringIds;

/**
 * Formats byte counts with unit strings.
 */
public class SizeFormatter {

	private String byteUnit;
	private String kilobyteUnit;
	private String megabyteUnit;
	private String gigabyteUnit;
	private String fileSizeUnit;

	public SizeFormatter(Context context) {
		// Unit strings are resolved once, when the formatter is built.
		byteUnit = StringResources.getString(StringIds.byteUnit);
		kilobyteUnit = StringResources.getString(StringIds.kilobyteUnit);
		megabyteUnit = StringResources.getString(StringIds.megabyteUnit);
		gigabyteUnit = StringResources.getString(StringIds.gigabyteUnit);
		fileSizeUnit = StringResources.getString(StringIds.fileSizeUnit);
	}

	public String formatSize(long sizeInBytes) {
		String output = "";

		// Zero and negative counts also take the byte unit.
		if (sizeInBytes <= 1) {
			output = String.valueOf(sizeInBytes) + " " + byteUnit;
		} else if (sizeInBytes < 1024) {
			output = String.valueOf(sizeInBytes) + " " + byteUnit;
		} else if (sizeInBytes < 1024 * 1024) {
			// Example: 1536 bytes gives 1 with the kilobyte unit.
			output = String.valueOf(sizeInBytes / 1024) + " " + kilobyteUnit;
		} else if (sizeInBytes < 1024 * 1024 * 1024) {
			output = String.valueOf(sizeInBytes / (1024 * 1024)) + " " + megabyteUnit;
		} else {
			// Example: 5,000,000,000 bytes gives 4, since 5e9 / 1073741824 is about 4.66.
			output = String.valueOf(sizeInBytes / (1024 * 1024 * 1024)) + " " + gigabyteUnit;
		}

		return output;
	}
}

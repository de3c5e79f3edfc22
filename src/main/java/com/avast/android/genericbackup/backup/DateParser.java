/*
 * Declares one method that turns text into a Date, throwing ParseException on failure.
 */
package com.avast.android.genericbackup.backup;

import java.text.ParseException;
import java.util.Date;

public interface DateParser {

	Date parseDate(int type, String text, String[] dateFormats, String timeZoneName, long defaultMilis) throws ParseException;

}

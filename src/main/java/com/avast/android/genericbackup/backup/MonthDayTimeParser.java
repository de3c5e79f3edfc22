/*
 * Joins the three tokens before the time token with the time token and parses them with
 * YEAR_DATE_FORMAT. It rejects dates more than a day from stampTime unless stampTime is -1.
 */
package com.avast.android.genericbackup.backup;

import java.text.ParseException;
import java.util.Date;

final class MonthDayTimeParser implements DateParser
{
	public MonthDayTimeParser()
	{
	}
	
	@Override
	public Date parseDate(int i, String str, String[] argArray, String arg2, long stampTime) throws ParseException
	{
		String arg = argArray[i - 3] + " " + argArray[i - 2] + " " + argArray[i - 1] + " " + arg2;
		Date date = AppBackupItem.YEAR_DATE_FORMAT.parse(arg);
			
		// Allow one day of difference from the reference time
		if (stampTime != -1 && date.getTime() > stampTime + 86400000L) {
			throw new ParseException("Change data in future (" + str + ", " + arg + ", " + stampTime + ")", 0);
		}			
		
		if (stampTime != -1 && date.getTime() < stampTime - 86400000L) {
			throw new ParseException("Change data in past (" + str + ", " + arg + ", " + stampTime + ")", 0);
		}			
	
		return date;
	}		
}

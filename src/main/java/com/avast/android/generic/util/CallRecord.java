/*
 * Base data holder with the ids and date shared by call and SMS records.
 */
package com.avast.android.generic.util;

public class CallRecord
{
    public long recordId;
    public long id;
    public long date;
}

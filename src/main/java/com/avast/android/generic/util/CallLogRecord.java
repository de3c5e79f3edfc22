/*
 * Public-field data holder for a call log entry, adding call details, a file path, size and hash
 * to CallRecord.
 */
package com.avast.android.generic.util;

import com.avast.commandresult.CallType;

public class CallLogRecord extends CallRecord
{
    public long timestamp;
    public CallType content;
    public String path;
    public long size;
    public String hash;
    public CallType type;
    public String number;
    public long duration;
    public String contactName;
}

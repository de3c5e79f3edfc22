package com.avast.android.generic.util;

/**
 * Public-field SMS record that adds message, contact and key/value fields to the inherited ids and
 * date.
 */
public class SmsRecord extends CallRecord
{
    public String key;
    public String title;
    public String value;
    public String description;
    public boolean active;
    public long lastUpdated;
    public String body;
    public String address;
    public String contactName;
    public boolean incoming;
    public int type;

    public SmsRecord()
    {

    }

    public SmsRecord(String key, String value)
    {
        this.key = key;
        // The title starts out equal to the key.
        this.title = key;
        this.value = value;
    }
}

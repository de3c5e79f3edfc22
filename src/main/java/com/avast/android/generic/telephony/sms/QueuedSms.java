/*
 * One outgoing SMS held by an SmsSender, with its recipient, text, split parts, priority, due time
 * and send state. Instances compare only by sendTime, so any ordering based on compareTo puts the
 * earliest due message first and ignores priority.
 */
package com.avast.android.generic.telephony.sms;

import com.avast.android.generic.util.SmsRecord;

import java.util.ArrayList;
import java.util.Date;

class QueuedSms implements Comparable
{
	public SmsRecord recipient;
	public String text;
	public ArrayList<String> part;
	
	/**
	 * The SMS sending priority, -1 by default.
	 */
	public short priority;
	
	public long sendTime;
	public boolean sent;
	public int attempts;
	
	final SmsSender owner;
	
	QueuedSms(SmsSender owner)
	{
		this.owner = owner;
		this.attempts = 0;
		// Defaulting to the creation time makes a new message due at once.
		this.sendTime = new Date().getTime();
		this.priority = -1;
	}
	
	@Override
	public int compareTo(Object another)
	{
		final QueuedSms other = (QueuedSms) another;
		return compareByTime(other);
	}

	public int compareByTime(QueuedSms other)
	{
		// compare just sending time
		if (this.sendTime > other.sendTime)
			return 1;
		else if (this.sendTime < other.sendTime)
			return -1;
		else
			return 0;
	}
}

/*
 * Describes one queued HTTP message: what to send, who gets the reply, and its retry and timing
 * state. Descriptors order by sendTime, so the message due earliest compares lowest.
 */
package com.avast.android.generic.internet;

import android.os.Bundle;

import com.avast.android.generic.notify.Responder;
import com.avast.antitheft.protocol.DriveApi;

import java.util.Date;

public class HttpDescriptor implements Comparable
{
	public HttpDescriptor(HttpSender sender)
	{
		this.sender = sender;
		this.message = null;
        this.payload = null;
        this.response = null;
        this.sending = false;
        this.forwarded = false;
		this.retryCount = 0;
		// Set to the current time in epoch milliseconds, so a new descriptor is due at once unless
		// the caller moves sendTime.
		this.sendTime = new Date().getTime();
		this.attempts = 0;
        this.extras = null;
	}


    @Override
    public int compareTo(Object obj)
    {
        return compareTimeTo((HttpDescriptor)obj);
    }

    /**
     * Orders by sendTime, earliest first: 1000 against 2000 yields -1, and equal times yield 0.
     */
    public int compareTimeTo(HttpDescriptor desc)
    {
        return (sendTime > desc.sendTime ? 1 : (sendTime < desc.sendTime ? -1 : 0));
    }

	
	public String describe()
	{
		return (message == null ? "(empty)" : message.toString());
	}
	
	
	final HttpSender sender;
	public DriveApi message;
    public HttpAttachment payload;
	public Responder response;
	public boolean sending;
	public boolean forwarded;
	public int retryCount;
    public long sendTime;
    public int attempts;
    public Bundle extras;

    public ServerRequest request;
}

package com.avast.android.generic.telephony.sms;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.SmsManager;

import com.avast.android.generic.util.LogUtil;
import com.avast.android.generic.util.SmsRecord;

import java.util.ArrayList;
import java.util.PriorityQueue;

/**
 * Sends text SMS one after another from a queue on its own thread, in the order of their sending time.
 */
public class SmsSender
{
    private static final String ACTION_PART_SENT = "com.avast.android.generic.telephony.sms.PART_SENT";

    private static SmsSender instance;

    final Context context;
    final PriorityQueue<QueuedSms> queue = new PriorityQueue<QueuedSms>();
    final Object threadLock = new Object();
    Thread thread;
    volatile boolean stopRequested = false;

    public static synchronized SmsSender getInstance(Context context)
    {
        if (instance == null)
        {
            instance = new SmsSender(context.getApplicationContext());
        }
        return instance;
    }

    private SmsSender(Context context)
    {
        this.context = context;
        IntentFilter filter = new IntentFilter(ACTION_PART_SENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        {
            context.registerReceiver(new SmsPartSentReceiver(this), filter, Context.RECEIVER_NOT_EXPORTED);
        }
        else
        {
            context.registerReceiver(new SmsPartSentReceiver(this), filter);
        }
    }

    /**
     * Queues a text SMS to the given number and starts the sending thread when needed.
     */
    public void send(String number, String text)
    {
        QueuedSms sms = new QueuedSms(this);
        sms.recipient = new SmsRecord(number, number);
        sms.text = text;
        synchronized (queue)
        {
            queue.add(sms);
        }
        synchronized (threadLock)
        {
            if (thread == null)
            {
                thread = new Thread(new SmsSendRunnable(this), "SmsSender");
                thread.start();
            }
        }
    }

    /**
     * Stops the sending thread, the SMS left in the queue stay there.
     */
    public void stop()
    {
        new Thread(new SmsSenderStopRunnable(this)).start();
    }

    /**
     * Sends the first SMS of the queue, in as many parts as its text needs.
     */
    void sendNext()
    {
        QueuedSms sms;
        synchronized (queue)
        {
            sms = queue.poll();
        }
        if (sms == null)
        {
            return;
        }
        SmsManager smsManager = SmsManager.getDefault();
        sms.part = smsManager.divideMessage(sms.text);
        ArrayList<PendingIntent> sentIntents = new ArrayList<PendingIntent>();
        for (int i = 0; i < sms.part.size(); i++)
        {
            Intent sent = new Intent(ACTION_PART_SENT).setPackage(context.getPackageName());
            sentIntents.add(PendingIntent.getBroadcast(context, i, sent, PendingIntent.FLAG_IMMUTABLE));
        }
        sms.attempts++;
        LogUtil.logWithPackage("AvastComms", context, "Sending SMS to " + sms.recipient.value + " in " + sms.part.size() + " part(s)");
        smsManager.sendMultipartTextMessage(sms.recipient.value, null, sms.part, sentIntents, null);
        sms.sent = true;
    }
}

/*
 * Worker loop for an SmsSender thread. It waits until the message at the head of the sender's
 * queue is due, then asks the sender to send the next one, and repeats until the queue is empty or
 * stopRequested is set. The queue is read only while holding its monitor, but sleeping and sending
 * happen outside it, so other threads can add messages meanwhile. On exit it clears stopRequested
 * and, under threadLock, the sender's thread reference.
 */
package com.avast.android.generic.telephony.sms;

import com.avast.android.generic.util.LogUtil;

import java.util.Date;

class SmsSendRunnable implements Runnable
{
    
    final SmsSender sender;
    
    SmsSendRunnable(SmsSender sender)
    {
        this.sender = sender;
    }
    
    @Override
    public void run()
    {
        boolean queueEmpty = false;
        while (sender.stopRequested == false && !queueEmpty)
        {
            LogUtil.logWithPackage("AvastComms", sender.context, "SMS sender thread begin");
            
            // An exception is logged and the loop goes on; queueEmpty keeps its earlier value, so
            // the loop retries unless a stop was requested.
            try
            {
                // sleep until time come to send the SMS
                long sleep = 0;
                synchronized (sender.queue)
                {
                    long now = new Date().getTime();
                    if (sender.queue.size() > 0)
                    {
                        long time = sender.queue.peek().sendTime;
                        // A sendTime of 0 or one already past means no sleep; a head due 5000 ms
                        // from now gives a 5000 ms sleep.
                        if (time > 0 && time > now)
                        {
                            sleep = time - now;
                        }
                    }
                }
                if (sleep > 0)
                {
                    try
                    {
                        LogUtil.logWithPackage("AvastComms", sender.context, "SMS sender thread sleeping for " + sleep + " ms...");
                        // An interrupt cuts the sleep short, but sendNext still runs once before
                        // the loop tests stopRequested again.
                        Thread.sleep(sleep);
                    }
                    catch (InterruptedException e)
                    {
                    }
                }
                
                sender.sendNext();
                
                // check if the queue is empty
                synchronized (sender.queue)
                {
                    queueEmpty = sender.queue.size() <= 0;
                }
                
            }
            catch (Exception e)
            {
                LogUtil.logError("AvastComms", "Error in SMS sender", e);
            }
            LogUtil.logWithPackage("AvastComms", sender.context, "SMS sender thread end");
        }
        
        // reset the stop request flag
        sender.stopRequested = false;
        synchronized (sender.threadLock)
        {
            // clear the thread reference -> getting out of this function will
            // terminate the thread
            sender.thread = null;
        }
    }
}

/*
 * Runs the worker loop that drains the sender's queue. It waits until the head descriptor is due,
 * lets the sender process the queue, and repeats while messages remain and no stop has been
 * requested. On a stop request it hands inactive, forwardable descriptors to the sender's SMS
 * forwarding and removes them from the queue. On exit it clears the sender's stopping flag and
 * thread reference, which the stopper reads under the sender's lock.
 */
package com.avast.android.generic.internet;

import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.LogUtil;

import java.util.Date;
import java.util.LinkedList;

class HttpSenderThread implements Runnable
{
    final HttpSender sender;


    HttpSenderThread(HttpSender sender)
    {
        this.sender = sender;
    }


    @Override
    public void run()
    {
        // Starts true so the queue is processed at least once, even if it is empty; if an
        // iteration throws before the recheck below, the flag stays true and the loop retries.
        boolean contains = true;

        // Cycle as long as there is something in queue.
        while (! sender.stopping && contains)
        {
            LogUtil.logWithPackage("AppComms", sender.context, "HTTP sender thread begin");

            try
            {
                // Send all messages in queue.

                // See how much we need to sleep before the first message in queue is due.
                long now = new Date().getTime();
                long sleep = 0;
                synchronized (sender.queue)
                {
                    if (sender.queue.size() > 0)
                    {
                        HttpDescriptor descriptor = sender.queue.peek();
                        // A sendTime of zero or in the past means no wait; for example, a head due
                        // at now + 5000 gives a 5000 ms sleep.
                        if (descriptor.sendTime > 0 && descriptor.sendTime > now)
                            sleep = descriptor.sendTime - now;
                    }
                }

                // Sleep if necessary.
                if (sleep > 0)
                {
                    try
                    {
                        LogUtil.logWithPackage("AppComms", sender.context, "HTTP sender thread sleeping for " + sleep + " ms...");
                        // An interrupt, such as the one from the stopper, ends the sleep early,
                        // and processing still runs once before the stopping flag is rechecked.
                        Thread.sleep(sleep);
                    }
                    catch (InterruptedException e)
                    {
                    }
                }

                sender.processQueue();

                // Still there are some messages in the queue?
                synchronized (sender.queue)
                {
                    contains = sender.queue.size() > 0;
                }
            }
            catch (Exception ex)
            {
                LogUtil.logError("AppComms", "Error in HTTP sender", ex);
            }
            LogUtil.logWithPackage("AppComms", sender.context, "HTTP sender thread end");
        }

        // If we are stopping, forward all forwardable messages from queue via SMS.
        if (sender.stopping)
        {
            try
            {
                // Matches are collected first and removed afterwards, because removing from the
                // queue while iterating over it could break the iteration.
                final LinkedList<HttpDescriptor> forwards = new LinkedList<>();
                boolean canForward = AvastService.hasSmsPermission(sender.context);

                if (!canForward)
                {
                    LogUtil.logWithPackage("AppComms", sender.context, "HTTP sender is not able to forward HTTP descriptors on stopping sender thread because SMS permission is missing");
                }
                else
                {
                    // Find all forwardable messages.
                    synchronized (sender.queue)
                    {
                        for (HttpDescriptor descriptor : sender.queue)
                        {
                            // Only descriptors whose responder is no longer active and whose
                            // handler reports itself forwardable are taken.
                            if (descriptor.response != null)
                            {
                                if (!descriptor.response.isActive())
                                {
                                    if (canForward && descriptor.response.getHandler().isForwardable())
                                    {
                                        forwards.add(descriptor);
                                    }
                                }
                            }
                        }

                        // Forward them via SMS and remove from queue.
                        for (HttpDescriptor descriptor : forwards)
                        {
                            sender.forward(descriptor);
                            synchronized (sender.queue)
                            {
                                sender.queue.remove(descriptor);
                            }
                        }
                    }
                }
            }
            catch (Exception ex)
            {
                LogUtil.logError("AppComms", "Error 2 in HTTP sender", ex);
            }
        }

        // Reset so that a later start sees no running thread and no pending stop.
        sender.stopping = false;
        sender.thread = null;
    }
}

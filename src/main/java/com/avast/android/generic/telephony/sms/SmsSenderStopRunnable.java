/*
 * Stops the sender's worker thread under threadLock: if it is alive, sets stopRequested,
 * interrupts it to end any sleep, and waits for it to finish.
 */
package com.avast.android.generic.telephony.sms;

class SmsSenderStopRunnable implements Runnable
{
    final SmsSender sender;
    
    SmsSenderStopRunnable(SmsSender sender)
    {
        this.sender = sender;
    }
    
    @Override
    public void run()
    {
        synchronized (sender.threadLock)
        {
            if (sender.thread != null && sender.thread.isAlive())
            {
                // wait for the thread to finish
                try
                {
                    // The flag is set before the interrupt so the woken loop sees it at its next
                    // condition check.
                    sender.stopRequested = true;
                    sender.thread.interrupt();
                    sender.thread.join();
                }
                catch (InterruptedException e)
                {
                }
            }
        }
    }
}

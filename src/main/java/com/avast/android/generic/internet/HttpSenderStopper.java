/*
 * Shuts down the sender's worker thread while holding the sender's lock, and blocks until that
 * thread has finished.
 */
package com.avast.android.generic.internet;

class HttpSenderStopper implements Runnable
{
    final HttpSender sender;


    HttpSenderStopper(HttpSender sender)
    {
        this.sender = sender;
    }


    @Override
    public void run()
    {
        synchronized (sender.lock)
        {
            // Interrupt the sender thread and wait until it finishes.
            if (sender.thread != null && sender.thread.isAlive())
            {
                try
                {
                    // The flag is set before the interrupt so the worker loop exits once its sleep
                    // is cut short; exceptions from join are swallowed.
                    sender.stopping = true;
                    sender.thread.interrupt();
                    sender.thread.join();
                }
                catch (Exception ex)
                {
                }
            }
        }
    }
}

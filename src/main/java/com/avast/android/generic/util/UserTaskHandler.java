/*
 * Handler that turns task messages into callbacks on the handler's thread. Code 1 delivers the
 * result, code 2 delivers progress, and code 3 reports cancellation; other codes are ignored.
 */
package com.avast.android.generic.util;

import android.os.Handler;
import android.os.Message;

class UserTaskHandler extends Handler
{
    @Override
    @SuppressWarnings({"unchecked"})
    public void handleMessage(Message message)
    {
        final TaskMessage taskMessage = (TaskMessage) message.obj;
        switch (message.what)
        {
            case 1: // post result
                // Only the first data element is used as the result; finish runs onPostExecute and
                // then marks the task FINISHED.
                taskMessage.owner.finish(taskMessage.data[0]);
                break;

            case 2: // post progress
                taskMessage.owner.onProgressUpdate(taskMessage.data);
                break;

            case 3: // cancelled
                taskMessage.owner.onCancelled();
                break;
        }
    }
}

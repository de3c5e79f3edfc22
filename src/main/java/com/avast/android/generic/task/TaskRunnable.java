/*
 * Carries one task invocation onto its own thread. It runs the task's execute with the stored
 * context, event and params, logs any Exception, and then fires the callback.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

class TaskRunnable implements Runnable {

    final BaseTask task;
    final Context context;
    final String event;
    final Bundle params;
    final TaskCallback callback;

    TaskRunnable(BaseTask task, Context context, String event, Bundle params, TaskCallback callback) {
        this.task = task;
        this.context = context;
        this.event = event;
        this.params = params;
        this.callback = callback;
        }

    @Override
    public void run() {
        try {
            task.execute(context, event, params);
        } catch (Exception e) {
            BaseTask.LOG.error("Exception in executing task in own thread", e);
        }
        // The callback runs after execute whether execute returned normally or threw an Exception.
        callback.onComplete();
    }

}

/*
 * Base class for background tasks that runs each task's execute on a new thread. TaskRunnable
 * calls execute and then the supplied callback. The service given to attachService is what
 * sendSuccess returns, and it is null until attachService is called.
 */
package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.log.Logger;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.ga.AnalyticsTracker;

public abstract class BaseTask extends AnalyticsTracker {

    /**
     * The logger is shared with TaskRunnable, which logs task failures through it.
     */
    static final Logger LOG = new Logger();

    private AvastService service;

    public void runTask(final Context context, final String event, final Bundle params,
                        final TaskCallback callback) {

        try {
            // If the thread cannot be created or started, the catch below still fires the callback
            // once, so completion is always reported.
            new Thread(new TaskRunnable(this, context, event, params, callback)).start();
        } catch (Exception e) {
            LOG.error("Exception in executing event", e);
            callback.onComplete();
        }
    }

    /**
     * Abstraction of an executable task
     */
    public abstract void execute(Context context, String event, Bundle params) throws Exception;

    /**
     * This also hands the service to the analytics tracker as its context.
     */
    public void attachService(final AvastService service) {
        super.setContext(service);
        this.service = service;
    }

    public AvastService sendSuccess() {
        return service;
    }

    @Override
    public String getSuffix() {
        // No suffix is given to the tracker.
        return null;
    }

}

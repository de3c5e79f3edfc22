package com.avast.android.generic.task;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.event.EventHandler;
import com.avast.android.generic.intent.ActionRegistry;
import com.avast.android.generic.service.AvastService;
import com.avast.android.generic.util.LogUtil;

/**
 * Runs what the service registered for an event: a {@link BaseTask} on its own thread (counted
 * as running until it completes), a {@link ServiceTask} and an {@link EventHandler} on the
 * calling thread.
 */
public class EventRegistry
{
    final AvastService service;
    final Object lock = new Object();
    int runningEvents;
    private final ActionRegistry actions;

    public EventRegistry(AvastService service, ActionRegistry actions)
    {
        this.service = service;
        this.actions = actions;
    }

    public boolean isIdle()
    {
        synchronized (lock)
        {
            return runningEvents == 0;
        }
    }

    /**
     * @return whether anything was registered for the event
     */
    public boolean handleEvent(Context context, String event, Bundle params) throws Exception
    {
        boolean handled = false;
        for (Class<?> type : actions.get(event))
        {
            Object handler = type.newInstance();
            handled = true;
            if (handler instanceof BaseTask)
            {
                BaseTask task = (BaseTask) handler;
                task.attachService(service);
                synchronized (lock)
                {
                    runningEvents++;
                    LogUtil.logWithPackage("AppGeneric", service, "EventsRunning at " + runningEvents + " (handleEvent2 start)");
                }
                task.runTask(context, event, params, new EventCompletionListener(this));
            }
            else if (handler instanceof ServiceTask)
            {
                ServiceTask task = (ServiceTask) handler;
                task.attachService(service);
                task.runTask(context, event, params);
            }
            else if (handler instanceof EventHandler)
            {
                EventHandler eventHandler = (EventHandler) handler;
                eventHandler.attachService(service);
                eventHandler.handleEvent(context, event, params);
            }
            else
            {
                handled = false;
                LogUtil.logWithPackage("AppGeneric", service, "No way to run " + type.getName() + " for " + event);
            }
        }
        return handled;
    }
}

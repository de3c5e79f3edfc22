package com.avast.android.generic.event;

import android.content.Context;
import android.os.Bundle;

import com.avast.android.generic.service.AvastService;

/**
 * Handles an event (an action) that the service registered it for; runs on the service's
 * event thread.
 */
public abstract class EventHandler
{
    private AvastService app;

    public void attachService(AvastService service)
    {
        this.app = service;
    }

    public AvastService getApp()
    {
        return app;
    }

    public abstract void handleEvent(Context context, String event, Bundle data);
}

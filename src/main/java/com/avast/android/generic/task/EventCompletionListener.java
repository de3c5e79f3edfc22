/*
 * Callback that counts finished events for an EventRegistry. Each completion lowers the
 * running-event count while holding the registry's lock, and then tells the registry's service
 * when the registry reports idle.
 */
package com.avast.android.generic.task;

import com.avast.android.generic.util.LogUtil;

class EventCompletionListener implements TaskCallback {

    final EventRegistry registry;

    EventCompletionListener(EventRegistry registry) {
        this.registry = registry;
    }

    @Override
    public void onComplete() {
        synchronized (registry.lock) {
            // The decrement and the log that reads the count stay inside the lock, so concurrent
            // completions each see a consistent value.
            registry.runningEvents--;
            LogUtil.logWithPackage("AppGeneric", registry.service, "EventsRunning at " +
                registry.runningEvents + " (handleEvent2 end)");
        }
        // The idle check runs after the lock is released.
        if (registry.isIdle()) {
            registry.service.onEventsFinished();
        }
    }

}

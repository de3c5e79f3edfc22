package com.avast.android.generic.task;

/**
 * Task execution callback
 */
public interface TaskCallback {
    void onComplete();
}

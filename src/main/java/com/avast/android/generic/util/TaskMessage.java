package com.avast.android.generic.util;

/**
 * Pairs a task with the payload array that UserTaskHandler passes to that task's callbacks.
 */
class TaskMessage<Data>
{
    @SuppressWarnings("rawtypes")
    final AsyncTaskBase owner;
    final Data[] data;

    @SuppressWarnings("rawtypes")
    TaskMessage(AsyncTaskBase owner, Data... data)
    {
        this.owner = owner;
        this.data = data;
    }
}

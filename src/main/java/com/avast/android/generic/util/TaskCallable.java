/*
 * Callable that carries the parameter array a task passes to doInBackground.
 */
package com.avast.android.generic.util;

import java.util.concurrent.Callable;

abstract class TaskCallable<Params, Result> implements Callable<Result>
{
    Params[] params;
}

/*
 * Runs AsyncTasks on a shared bounded pool on API 11 and later, and with the platform's default
 * execute on older systems.
 */
package com.avast.android.billing.internal.util;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskRunner {

	private static final int CORE_THREADS = 10;
	private static final int MAX_THREADS = 256;
	private static final int KEEP_ALIVE = 1;
	private static final ThreadFactory tf = new NamedThreadFactory();
	private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(
			10);
	/**
	 * Up to 10 tasks run on core threads and the next 10 wait in the queue. After that, extra
	 * threads start up to 256 in total and end after 1 idle second; beyond that the executor
	 * rejects the task with RejectedExecutionException.
	 */
	private static final Executor executor = new ThreadPoolExecutor(
			CORE_THREADS, MAX_THREADS, KEEP_ALIVE, TimeUnit.SECONDS, workQueue,
			tf);

	@TargetApi(11)
	public static <Params, Progress, Result> void executeAsyncTask(
			AsyncTask<Params, Progress, Result> asyncTask, Params... params) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			asyncTask.executeOnExecutor(executor, params);
		} else {
			asyncTask.execute(params);
		}
	}
}

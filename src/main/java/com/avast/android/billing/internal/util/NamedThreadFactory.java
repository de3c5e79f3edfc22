/*
 * Names each new thread with a running number from 1; creation is logged through Log.debug for the
 * first 199 threads and through Logger afterwards.
 */
package com.avast.android.billing.internal.util;

import com.avast.android.billing.internal.logging.Log;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class NamedThreadFactory implements ThreadFactory {
	private final AtomicInteger count = new AtomicInteger(1);

	@Override
	public Thread newThread(Runnable r) {
		int threadNumber = count.getAndIncrement();
		if (threadNumber < 200)
			Log.debug("");
		else
			Logger.log("Acme Shield", "");
		return new Thread(r, "acme! AsyncTask #" + threadNumber);
	}
};

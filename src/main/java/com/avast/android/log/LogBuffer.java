package com.avast.android.log;

import android.content.Context;
import android.os.HandlerThread;

import com.avast.android.shepherd.ShepherdManager;
import com.avast.common.proto.LogPriority;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;

/**
 * Keeps the latest log entries in memory until {@link LogWriterHandler}
 * writes them to the log files of the application.
 */
final class LogBuffer {

	/** Entries kept before the oldest are dropped. */
	private static final int MAX_ENTRIES = 500;

	/** Guards the log files. */
	static final Object lock = new Object();

	/** Released each time a requested write (message 1) is done. */
	static final Semaphore writeSignal = new Semaphore(0);

	static final Entries entries = new Entries();

	static volatile LogLevel minLevel = LogLevel.DEBUG;

	private static LogWriterHandler writer;

	private LogBuffer() {
	}

	/**
	 * Starts writing the buffered entries to files every 15 minutes and
	 * follows the log level of the remote configuration.
	 */
	static synchronized void init(Context context) {
		if (writer == null) {
			HandlerThread thread = new HandlerThread("LogWriter");
			thread.start();
			writer = new LogWriterHandler(context, thread.getLooper());
			writer.sendEmptyMessage(0);
			ShepherdManager.addListener(new ShepherdListener());
		}
	}

	static void add(LogLevel level, String tag, String message, Throwable throwable) {
		if (LogLevel.compareLevels(level, minLevel) < 0) {
			return;
		}
		synchronized (LogBuffer.class) {
			entries.add(new LogEntry(level, tag, message, throwable));
		}
	}

	/**
	 * Writes the buffered entries now and waits until they are written.
	 */
	static void flush() throws InterruptedException {
		LogWriterHandler handler;
		synchronized (LogBuffer.class) {
			handler = writer;
		}
		if (handler != null) {
			handler.sendEmptyMessage(1);
			writeSignal.acquire();
		}
	}

	static void refresh(ShepherdManager shepherdManager) {
		LogLevel level = LogLevel.fromPriority(LogPriority.valueOf(shepherdManager.getCommonConfig()
				.getPlatformSettings().getNumber()));
		if (level != null) {
			minLevel = level;
		}
	}

	/**
	 * Entry list of bounded size: adding to a full list drops the oldest entry
	 * and counts it.
	 */
	static final class Entries extends ArrayList<LogEntry> {
		private int dropped;

		@Override
		public boolean add(LogEntry entry) {
			if (size() >= MAX_ENTRIES) {
				remove(0);
				dropped++;
			}
			return super.add(entry);
		}

		int droppedCount() {
			return dropped;
		}

		@Override
		public void clear() {
			super.clear();
			dropped = 0;
		}
	}
}

package com.avast.android.backup.app.filebrowser;

import com.avast.android.generic.filebrowser.CountListener;
import com.avast.android.generic.filebrowser.FileInfo;
import com.avast.android.generic.filebrowser.SizeListener;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;

/**
 * File information with directory sizes and entry counts computed in the background: a directory
 * whose values are asked for with a listener is queued; {@link PathQueueFeederThread} moves queued
 * paths to the path stack and {@link DirectoryScanThread} computes them, caching the results.
 */
final class PathIndex extends FileInfo {

	static final BlockingQueue<String> pathQueue = new LinkedBlockingQueue<String>();
	static final Stack<String> pathStack = new Stack<String>();
	static final Semaphore semaphore = new Semaphore(0);
	static final Map<String, PathIndex> indexCache = new HashMap<String, PathIndex>();

	private static Thread feederThread;
	private static Thread scanThread;

	Long size;
	Long count;
	SizeListener sizeListener;
	CountListener countListener;

	private PathIndex(File file) {
		super(file);
	}

	/**
	 * @return the index of the given path, the same object while it is cached
	 */
	static PathIndex getIndex(String path) {
		synchronized (indexCache) {
			PathIndex index = indexCache.get(path);
			if (index == null) {
				index = new PathIndex(new File(path));
				if (index.isDirectory()) {
					indexCache.put(path, index);
				}
			}
			return index;
		}
	}

	/**
	 * Stops the background threads and forgets the computed values.
	 */
	static synchronized void release() {
		if (feederThread != null) {
			feederThread.interrupt();
			feederThread = null;
		}
		if (scanThread != null) {
			scanThread.interrupt();
			scanThread = null;
		}
		pathQueue.clear();
		synchronized (pathStack) {
			pathStack.clear();
		}
		semaphore.drainPermits();
		synchronized (indexCache) {
			indexCache.clear();
		}
	}

	private static synchronized void enqueue(String path) {
		if (feederThread == null) {
			feederThread = new PathQueueFeederThread();
			feederThread.start();
			scanThread = new DirectoryScanThread();
			scanThread.start();
		}
		pathQueue.add(path);
	}

	@Override
	public Long getSize(SizeListener listener) {
		if (isFile()) {
			return file.length();
		}
		synchronized (this) {
			if (size != null) {
				return size;
			}
			if (listener == null) {
				return null;
			}
			sizeListener = listener;
		}
		enqueue(getPath());
		return null;
	}

	@Override
	public Long getCount(CountListener listener) {
		if (isFile()) {
			return null;
		}
		synchronized (this) {
			if (count != null) {
				return count;
			}
			if (listener == null) {
				return null;
			}
			countListener = listener;
		}
		enqueue(getPath());
		return null;
	}

	@Override
	public FileInfo[] listChildren() {
		File[] files = file.listFiles();
		if (files == null) {
			return null;
		}
		FileInfo[] children = new FileInfo[files.length];
		for (int i = 0; i < files.length; i++) {
			children[i] = getIndex(files[i].getPath());
		}
		return children;
	}
}

/*
 * Computes the total size and entry count of directories on the shared PathIndex.pathStack,
 * working depth-first from the top of the stack. The thread waits on PathIndex.semaphore, then
 * keeps taking the top path. If all of a directory's children have known values, it stores the
 * totals, calls and clears its listeners, caches its index and pops it. If some subdirectories are
 * still unknown, it pushes them just above the directory, which stays on the stack to be scanned
 * again later. A pass ends when the stack empties, and an interrupt ends the thread.
 */
package com.avast.android.backup.app.filebrowser;

import com.avast.android.generic.filebrowser.CountListener;
import com.avast.android.generic.filebrowser.FileInfo;
import com.avast.android.generic.filebrowser.SizeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Background Thread calculating directory sizes and number of contained entries for the paths on
 * the path stack.
 */
final class DirectoryScanThread extends Thread {

    public DirectoryScanThread() {
        super("AMS-SFI$CThread");
    }

    @Override
    public void run() {
        super.run();

        while (true) {
            try {
                // The feeder releases a permit when it pushes onto an empty stack, so each permit
                // starts one pass that runs until the stack is empty again.
                PathIndex.semaphore.acquire();

                boolean cDone;

                do {
                    String currentPath;
                    synchronized (PathIndex.pathStack) {
                        currentPath = PathIndex.pathStack.peek();
                    }
                    PathIndex currentIndex = PathIndex.getIndex(currentPath);

                    // If both values are non-null, the directory was already computed, so its scan
                    // is skipped and it is only popped. cDone means "already known" here, and is
                    // later reused to mean "keep looping".
                    boolean listenerSuppliedValues = (currentIndex.getCount((CountListener) null) != null)
                            && (currentIndex.getSize((SizeListener) null) != null);

                    if (listenerSuppliedValues) {
                        cDone = true;
                    } else {
                        cDone = false;
                    }

                    Long size = 0L;
                    Long count = 0L;
                    List<FileInfo> sublist = new ArrayList<FileInfo>();

                    // only scan the children when the values are not known yet
                    if (!cDone) {
                        // Each file adds its size and one to the count. A subdirectory adds its
                        // totals only when both are known; otherwise it goes into sublist to be
                        // computed first. A null listing counts as empty, and entries that are
                        // neither file nor directory are ignored.
                        FileInfo[] children = currentIndex.listChildren();
                        if (children != null) {
                            for (int ci = 0; ci < children.length; ci++) {
                                FileInfo e = children[ci];

                                if (e.isFile()) {
                                    size += e.getSize((SizeListener) null);
                                    ++count;
                                } else if (e.isDirectory()) {
                                    Long s = e.getSize((SizeListener) null);
                                    Long c = e.getCount((CountListener) null);

                                    if ((s == null) || (c == null)) {
                                        sublist.add(e);
                                    } else {
                                        size += s;
                                        count += c;
                                    }
                                }
                            }
                        }
                    }

                    if (sublist.isEmpty()) {
                        // reached a leaf in the backtracking tree

                        if (!cDone) {
                            // write results
                            currentIndex.size = size;
                            currentIndex.count = count;

                            // notify listeners
                            SizeListener sizeListener;
                            CountListener countListener;
                            // The listeners are swapped out and cleared under the index's lock,
                            // then called outside it, so the callbacks never run while that lock
                            // is held.
                            synchronized (currentIndex) {
                                sizeListener = currentIndex.sizeListener;
                                currentIndex.sizeListener = null;

                                countListener = currentIndex.countListener;
                                currentIndex.countListener = null;
                            }

                            if (sizeListener != null) {
                                sizeListener.onSizeComputed(currentIndex.size);
                            }
                            if (countListener != null) {
                                countListener.onCountComputed(currentIndex.count);
                            }

                            // cache dir index after it is already without listeners
                            synchronized (PathIndex.indexCache) {
                                // Cached only after the listeners are cleared, so the cached index
                                // holds no reference to them.
                                PathIndex.indexCache.put(currentPath, currentIndex);
                            }
                        }

                        boolean currentSubjobDone;
                        synchronized (PathIndex.pathStack) {
                            if (PathIndex.pathStack.peek().equals(currentPath)) {
                                PathIndex.pathStack.pop();
                                currentSubjobDone = PathIndex.pathStack.isEmpty();
                            } else {
                                // an enqueue operation managed to beat us before getting the lock
                                currentSubjobDone = false;
                            }
                        }

                        // Looping continues while paths remain. For example, popping B from [A, B]
                        // leaves A, so the loop goes on and rescans A.
                        cDone = !currentSubjobDone;
                    } else {
                        // need to descend
                        synchronized (PathIndex.pathStack) {
                            // put current leaf aside
                            Stack<String> aside = new Stack<String>();

                            // Paths the feeder pushed above the current one are lifted off, the
                            // unknown subdirectories go directly above it, and the lifted paths
                            // are put back on top, so newer requests are still handled first.
                            // Example: [A, C] with current A and unknown A/x and A/y becomes [A,
                            // A/x, A/y, C].
                            while (!currentPath.equals(PathIndex.pathStack.peek())) {
                                aside.push(PathIndex.pathStack.pop());
                            }

                            for (FileInfo aMSFileInfo : sublist) {
                                PathIndex.pathStack.push(aMSFileInfo.getPath());
                            }

                            while (!aside.isEmpty()) {
                                PathIndex.pathStack.push(aside.pop());
                            }
                        }

                        // continue with the pushed subdirectories
                        cDone = true;
                    }
                } while (cDone);

                // reached a leaf at nesting level 0
                PathIndex.pathStack.clear();
            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the thread; paths still on the stack stay
                // there.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}

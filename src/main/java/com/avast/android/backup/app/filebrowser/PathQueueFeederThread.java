/*
 * Takes paths from PathIndex.pathQueue and pushes them, together with any others already queued,
 * onto PathIndex.pathStack in one locked step.
 */
package com.avast.android.backup.app.filebrowser;

/**
 * Moves queued paths onto the path stack and wakes up the DirectoryScanThread when the stack was
 * empty before.
 */
final class PathQueueFeederThread extends Thread {

    public PathQueueFeederThread() {
        super("AMS-SFI$ESAThread");
    }

    @Override
    public void run() {
        super.run();

        try {
            while (true) {
                String newPath = PathIndex.pathQueue.take();

                synchronized (PathIndex.pathStack) {
                    // The scan thread goes back to waiting only after emptying the stack, so a
                    // permit is released only when this push makes an empty stack non-empty,
                    // giving one permit per pass.
                    boolean doRelease = PathIndex.pathStack.isEmpty();

                    PathIndex.pathStack.push(newPath);
                    // The rest of the queue is drained under the same lock, so the last queued
                    // path ends on top and is scanned first.
                    while (!PathIndex.pathQueue.isEmpty()) {
                        newPath = PathIndex.pathQueue.take();
                        PathIndex.pathStack.push(newPath);
                    }

                    if (doRelease) {
                        PathIndex.semaphore.release();
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();

            // On interrupt, restores the flag and drops any paths still queued; the stack itself
            // is left as is.
            PathIndex.pathQueue.clear();
        }
    }
}

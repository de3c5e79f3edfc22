/*
 * Handler that, on each message, picks or creates a log file in the app-private ialog directory,
 * rotates and zips older files, then drains the shared LogBuffer and appends the formatted
 * entries. File work and writing happen under LogBuffer.lock, while the buffer snapshot is taken
 * under the LogBuffer class monitor. Each run queues another message 15 minutes later, so flushing
 * repeats, and a message with what 1 releases LogBuffer.writeSignal once its write attempt ends.
 */
package com.avast.android.log;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

class LogWriterHandler extends Handler {

    /**
     * Lines lost so far, either dropped by the buffer or left unwritten after an I/O error;
     * reported at the top of the next write and reset once a write succeeds.
     */
    private int skippedLines = 0;
	private final File logDir;

	LogWriterHandler(Context context, Looper looper) {
		super(looper);
        // Mode 0 is Context.MODE_PRIVATE.
        logDir = context.getApplicationContext().getDir("ialog", 0);
	}

	public void handleMessage(Message message) {
		super.handleMessage(message);
		File f;
		synchronized (LogBuffer.lock) {
			File[] files = logDir.listFiles();
			if (files != null && files.length > 1) {
				// Reverse name order puts the largest name first; new files are named by
				// millisecond time, so the newest file comes first.
				Arrays.sort(files, new ReverseFileNameComparator(this));
			}

			// Keep appending to the newest file while it is small, otherwise start a new one and archive the rest
			if (files != null && files.length != 0 && files[0].length() <= 50000L) {
				f = files[0];
			} else {
				f = new File(logDir, "" + System.currentTimeMillis());
				// With five or more files, everything from index 4 on is deleted and the four
				// newest are kept, making five with the new file; seven files lose indices 6, 5
				// and 4.
				if (files != null && files.length >= 5) {
					for (int i = files.length - 1; i >= 4; i--) {
						files[i].delete();
					}
				}

				if (files != null) {
	                // Each remaining file not yet zipped is compressed, and its plain copy is
	                // removed when that succeeds.
	                for (int i = 0; i < files.length && i < 5; i++) {
	                    if (!files[i].getName().endsWith(".zip")) {
	                        compressFile(files[i]);
	                    }
	                }
	            }
			}
		}

        LogEntry[] entries;
        // Copying, adding the buffer's drop count and clearing are done together under the class
        // monitor.
        synchronized (LogBuffer.class) {
			entries = LogBuffer.entries.toArray(new LogEntry[LogBuffer.entries.size()]);
            skippedLines += LogBuffer.entries.droppedCount();
			LogBuffer.entries.clear();
		}

        PrintWriter printWriter = null;
		synchronized (LogBuffer.lock) {
			int i = 0;
			try {
                // FileWriter opens the chosen file in append mode.
                printWriter = new PrintWriter(new BufferedWriter(new FileWriter(f, true)));
                if (skippedLines > 0) {
                    printWriter.println("Skipped " + skippedLines + " lines");
                }
				for (; i < entries.length; i++) {
					printWriter.println(entries[i].format());
				}
				// PrintWriter hides write errors, so checkError is polled; on error i is reset so
				// the whole batch counts as skipped.
				if (printWriter.checkError()) {
					i = 0;
					throw new IOException("Write to log file failed");
				}
                skippedLines = 0;
				WriterDebugLog.log("Written " + entries.length + " lines to file " + f);
			} catch (IOException exception) {
                // Counts the entries not reached: 10 entries with a failure after 3 adds 7, and a
                // failure while opening the file adds all 10.
                skippedLines += entries.length - i;
			} finally {
				if (printWriter != null) {
					printWriter.close();
				}
			}
		}
		// For what 1, one permit is released on writeSignal after the write attempt, whether it
		// succeeded or not.
		if (message.what == 1) {
			LogBuffer.writeSignal.release();
		}
		// 900000 ms is 15 minutes; every handled message schedules the next one, so flushes keep
		// repeating while the looper runs.
		sendEmptyMessageDelayed(0, 900000L);
	}

	/**
	 * Writes f to its own path plus .zip as one DEFLATED entry named after f, copying in 8 KiB
	 * chunks.
	 */
	private void compressFile(File f) {
        ZipOutputStream zipOut = null;
        FileInputStream in = null;
        boolean failed = false;
        try {
            zipOut = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(f
                    .getAbsolutePath()
                    + ".zip")));
            zipOut.setMethod(ZipOutputStream.DEFLATED);
            zipOut.putNextEntry(new ZipEntry(f.getName()));
            in = new FileInputStream(f);
            int c;
            byte[] buffer = new byte[8192];
            while ((c = in.read(buffer)) != -1) {
                zipOut.write(buffer, 0, c);
            }
            zipOut.closeEntry();
        } catch (FileNotFoundException e) {
            failed = true;
        } catch (IOException e) {
            failed = true;
        } finally {
            // A failure while closing also counts, since the archive may be incomplete.
            if (zipOut != null) {
                try {
                    zipOut.flush();
                    zipOut.close();
                } catch (IOException e) {
                    failed = true;
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            // On I/O failure drop the partial archive and keep the original
            if (failed) {
                new File(f.getAbsolutePath() + ".zip").delete();
            } else {
                f.delete();
            }
        }
    }

}

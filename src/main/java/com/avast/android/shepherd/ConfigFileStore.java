/*
 * Stores a raw config blob in a private app file and reads it back as a parsed Envelope2, so the
 * saved bytes must be a serialized Envelope2. Both methods find the same file through
 * getConfigFile. Failures are logged rather than thrown, and load reports any failure by returning
 * null.
 */
package com.avast.android.shepherd;

import android.content.Context;

import com.avast.logging.Envelope2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class ConfigFileStore {
	
	protected static void saveConfig(Context context, byte[] config) {
        // A null context, null bytes or an empty blob returns early and leaves any stored config
        // untouched.
        if (context == null || config == null || config.length == 0) {
            return;
        }

        File file = getConfigFile(context);
        // The old file is deleted before the new one is created, so if createNewFile throws, no
        // config remains on disk.
        if (file.exists()) {
            file.delete();
        }

        try {
            file.createNewFile();
        } catch (IOException e) {
            ShepherdLog.error(e.getMessage(), e);
            return;
        }

		FileOutputStream stream = null;
		try {
			stream = new FileOutputStream(file);
			stream.write(config);
			stream.flush();
		} catch (FileNotFoundException e) {
			// nothing to do
		} catch (IOException e) {
            ShepherdLog.error(e.getMessage(), e);
            // A FileNotFoundException is caught above this handler and skips the delete, so an
            // empty created file can remain in that case.
            file.delete(); // drop the partially written file
        } finally {
			if (null != stream) {
				try {
					stream.close();
				} catch (IOException e) {
                    ShepherdLog.warn(e.getMessage(), e);
				}
			}
		}
	}
	
	/**
	 * Returns null when the context is null, the file is missing, or reading or parsing fails, so
	 * callers must handle null.
	 */
	protected static Envelope2 loadConfig(Context context) {
		Envelope2 config = null;
		if (context != null) {
			File file = getConfigFile(context);
			if (file.exists()) {
				FileInputStream stream = null;
				try {
					stream = new FileInputStream(file);
                    config = Envelope2.parseFrom(stream);
				} catch (FileNotFoundException e) {
                    ShepherdLog.error(e.getMessage(), e);
				} catch (IOException e) {
                    ShepherdLog.error(e.getMessage(), e);
                } finally {
					try {
						if (null != stream) {
							stream.close();
						}						
					} catch (IOException e) {
						// do nothing
					}
				}

			}
		}
		return config;
	}
	
	private static File getConfigFile(Context context) {
		// getDir creates the private directory if it does not exist yet, so the returned path is
		// usable at once.
		File root = context.getDir("shepherd", Context.MODE_PRIVATE);
		File file = new File(root, "shepherd.config");
		return file;
	}
}

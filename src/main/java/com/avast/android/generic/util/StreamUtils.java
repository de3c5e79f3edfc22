package com.avast.android.generic.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stream helpers.
 */
public class StreamUtils
{
    /**
     * Closes each stream that is not null; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable... closeables)
    {
        for (Closeable closeable : closeables)
        {
            if (closeable == null) continue;
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                // ignored
            }
        }
    }
}

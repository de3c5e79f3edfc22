/*
 * Holds one upload attachment's name and its content, given either as a file or as a byte array.
 */
package com.avast.android.generic.internet;

import java.io.File;

public class HttpAttachment
{
    private String name;
    private File file;
    private byte[] data;

    public String getName()
    {
        return name;
    }

    public File getFile()
    {
        return file;
    }

    public byte[] getData()
    {
        return data;
    }
}

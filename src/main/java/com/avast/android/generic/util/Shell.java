package com.avast.android.generic.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs shell commands as root (through su). A device without root fails every call.
 */
public class Shell
{
    /**
     * Runs the commands in one root shell.
     *
     * @return what the commands wrote to standard output
     * @throws Exception when su can not be started or the shell ends with a non-zero exit code
     *                   (the message holds what it wrote to standard error)
     */
    public static String run(String commands) throws Exception
    {
        Process process = new ProcessBuilder("su").start();
        OutputStream in = process.getOutputStream();
        try
        {
            in.write((commands + "\nexit\n").getBytes("UTF-8"));
            in.flush();
        }
        finally
        {
            StreamUtils.closeQuietly(in);
        }
        String output = readAll(process.getInputStream());
        String error = readAll(process.getErrorStream());
        int exitCode = process.waitFor();
        if (exitCode != 0)
        {
            throw new Exception(error.length() > 0 ? error.trim() : "Shell exit code " + exitCode);
        }
        return output;
    }

    /**
     * Runs the commands in one root shell and appends their output to the result.
     */
    public static void execute(String commands, StringBuilder result) throws Exception
    {
        result.append(run(commands));
    }

    /**
     * Quotes an argument for the shell.
     */
    public static String quote(String argument)
    {
        return "'" + argument.replace("'", "'\\''") + "'";
    }

    private static String readAll(InputStream stream) throws java.io.IOException
    {
        try
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) > 0)
            {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        }
        finally
        {
            StreamUtils.closeQuietly(stream);
        }
    }
}

/*
 * Captures diagnostics as in-memory ZIP archives by running shell commands and copying their text
 * output, line by line, into compressed entries. collectLogcat keeps only log lines stamped within
 * the last 30 minutes, while collectSystemDump stores the full dumpsys output plus the ANR traces
 * file as a second entry of the same archive. Both methods close the ZIP stream before reading the
 * byte buffer, so the returned bytes form a complete archive. If an I/O error occurs midway, they
 * still return whatever was written up to that point.
 */
package com.avast.android.generic.app.about;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class DeviceInfo
{
	public static byte[] collectLogcat()
	{
		
		// Matches the timestamp prefix of "-v time" output, which has no year; for example "01-23
		// 12:34:56.789" is exactly 18 characters, the length cut off below.
		SimpleDateFormat df = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
		byte[] result = null;
		// retrospective time from 30 minutes
		Calendar calendarNow = Calendar.getInstance();
		Date now = calendarNow.getTime();
		// Moves the calendar back 30 minutes, so kept lines fall between previous and now.
		calendarNow.add(Calendar.MINUTE, -30);
		Date previous = calendarNow.getTime();
		
		ZipOutputStream zos = null;
		ByteArrayOutputStream bos = null;
		BufferedReader br = null;
		Process process = null;
		
		// read log from device and compress it
		try
		{
			bos = new ByteArrayOutputStream();
			zos = new ZipOutputStream(bos);
			zos.setMethod(ZipOutputStream.DEFLATED);
			ZipEntry entry = new ZipEntry("log.txt");
			zos.putNextEntry(entry);
			// The -d flag dumps the current buffer and exits, so readLine eventually returns null;
			// *:V keeps every tag at every priority.
			process = Runtime.getRuntime().exec("logcat -d -v time *:V");
			br = new BufferedReader(new InputStreamReader(process.getInputStream()));
			
			for (String logLine = br.readLine(); logLine != null; logLine = br.readLine())
			{

				// check log line length
				if (logLine.length() < 18) continue;
				
				// parse date and time from log
				Date dateTime = null;
				try
				{
					dateTime = df.parse(logLine.substring(0, 18));
					// Without a year in the pattern, the parsed date falls in 1970, so the year of
					// the window start is copied in before any comparison.
					dateTime.setYear(previous.getYear());
				}
				catch (ParseException e)
				{
					continue;
				}
				
				// check if date time is in specified time range
				if (dateTime.before(previous))
				{
					// too old
					continue;
				}
				// The first line stamped after now stops reading, and no later line is examined.
				if (dateTime.after(now))
				{
					// too much, it's in the future
					break;
				}
				
				zos.write((logLine + "\n").getBytes());
				
			}
			zos.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (process != null)
			{
				try
				{
					process.getErrorStream().close();
				}
				catch (IOException e)
				{
					// do nothing
				}
				process.destroy();
			}

			// Closing the ZIP stream writes the entry trailer and central directory into bos, and
			// this must happen before toByteArray or the archive would be cut short.
			if (zos != null)
			{
				try
				{
					zos.flush();
					zos.closeEntry();
					zos.close();
				}
				catch (IOException ex)
				{
					// don't interest
				}
			}

			if (bos != null)
			{
				try
				{
					bos.flush();
					// The result is taken in finally, so it is set even after an IOException; it
					// stays null only if bos was never created.
					result = bos.toByteArray();
					bos.close();
				}
				catch (IOException ex)
				{
					// don't interest
				}
			}

			if (br != null)
			{
				try
				{
					br.close();
				}
				catch (IOException e)
				{
					// do nothing
				}
			}
		}
		
		return result;
	}
	
	public static byte[] collectSystemDump()
	{
		
		ZipOutputStream zos = null;
		ByteArrayOutputStream bos = null;
		BufferedReader br = null;
		byte[] result = null;
		Process process = null;
		
		// read dump from dumpsys and compress it
		try
		{
			bos = new ByteArrayOutputStream();
			zos = new ZipOutputStream(bos);
			zos.setMethod(ZipOutputStream.DEFLATED);
			ZipEntry entry = new ZipEntry("dumpsys.txt");
			zos.putNextEntry(entry);
			process = Runtime.getRuntime().exec("dumpsys");
			br = new BufferedReader(new InputStreamReader(process.getInputStream()));
			
			for (String logLine = br.readLine(); logLine != null; logLine = br.readLine())
			{
				
				zos.write((logLine + "\n").getBytes());
				
			}
			zos.flush();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (process != null)
			{
				try
				{
					process.getErrorStream().close();
				}
				catch (IOException e)
				{
					// do nothing
				}
				process.destroy();
			}
			try
			{
				// Only the entry is closed here, not the stream, because the ANR traces entry is
				// appended to the same archive below.
				if (zos != null)
				{
					zos.flush();
					zos.closeEntry();
				}
			}
			catch (IOException ex)
			{
				// don't interest
			}
			finally
			{
				if (br != null)
				{
					try
					{
						br.close();
					}
					catch (IOException e)
					{
						// do nothing
					}
				}
			}
		}
		
		// read dump from ANR traces and compress it
		try
		{
			ZipEntry entry = new ZipEntry("anr_traces.txt");
			// The entry is added even when the traces file is missing or unreadable, which leaves
			// an empty anr_traces.txt in the archive.
			zos.putNextEntry(entry);
			File file = new File("/data/anr/traces.txt");
			if (file.exists() && file.isFile() && file.canRead())
			{
				br = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
				for (String logLine = br.readLine(); logLine != null; logLine = br.readLine())
				{
					
					zos.write((logLine + "\n").getBytes());
					
				}
				zos.flush();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		finally
		{
			if (zos != null)
			{
				try
				{
					zos.flush();
					zos.closeEntry();
					zos.close();
				}
				catch (IOException ex)
				{
					// don't interest
				}
			}
			
			if (bos != null)
			{
				try
				{
					bos.flush();
					result = bos.toByteArray();
					bos.close();
				}
				catch (IOException ex)
				{
					// don't interest
				}
			}

			// If the traces file was never opened, br still refers to the dumpsys reader closed
			// above, and closing a BufferedReader a second time does nothing.
			if (br != null)
			{
				try
				{
					br.close();
				}
				catch (IOException e)
				{
					// do nothing
				}
			}
		}
		
		return result;
	}
}

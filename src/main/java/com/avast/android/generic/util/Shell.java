package com.avast.android.generic.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Runs commands in a root shell ("su"). A command that ends with a non-zero return code, or a
 * device without root, makes the call throw.
 */
public class Shell {

	/**
	 * Runs the commands and returns what they wrote to the standard output.
	 *
	 * @throws Exception "Return code is N" with the error output when the shell ends with a non-zero code
	 */
	public static String run(String commands) throws Exception {
		StringBuilder result = new StringBuilder();
		execute(commands, result);
		return result.toString();
	}

	/**
	 * Runs the commands, the output is dropped.
	 */
	public static void exec(String commands) throws Exception {
		run(commands);
	}

	/**
	 * Runs the commands and appends their standard output to the given buffer.
	 */
	public static void execute(String commands, StringBuilder output) throws Exception {
		Process process = new ProcessBuilder("su").start();
		try {
			OutputStream in = process.getOutputStream();
			in.write(commands.getBytes("UTF-8"));
			if (!commands.endsWith("\n")) {
				in.write('\n');
			}
			in.write("exit\n".getBytes("UTF-8"));
			in.flush();
			in.close();

			StreamReader errors = new StreamReader(process.getErrorStream());
			errors.start();
			String out = readAll(process.getInputStream());
			int code = process.waitFor();
			errors.join();

			output.append(out);
			if (code != 0) {
				throw new Exception("Return code is " + code + ": " + errors.result);
			}
		} finally {
			process.destroy();
		}
	}

	/**
	 * Quotes the argument for the shell.
	 */
	public static String quote(String argument) {
		return "'" + argument.replace("'", "'\\''") + "'";
	}

	private static String readAll(InputStream stream) throws IOException {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] bytes = new byte[4096];
		int read;
		while ((read = stream.read(bytes)) != -1) {
			buffer.write(bytes, 0, read);
		}
		return buffer.toString("UTF-8");
	}

	private static class StreamReader extends Thread {
		private final InputStream stream;
		private String result = "";

		StreamReader(InputStream stream) {
			this.stream = stream;
		}

		@Override
		public void run() {
			try {
				result = readAll(stream);
			} catch (IOException e) {
				result = e.getMessage();
			}
		}
	}
}

package com.avast.android.generic.util;

/**
 * Byte array helpers.
 */
public class ByteUtils {

	/**
	 * Bytes of a hexadecimal text, two digits a byte; the dashes of a UUID's text form are skipped.
	 */
	public static byte[] hexToBytes(String hex) {
		String digits = hex.replace("-", "");
		byte[] bytes = new byte[digits.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
		}
		return bytes;
	}
}

package com.avast.android.generic.util;

import java.io.UnsupportedEncodingException;

/**
 * Percent-encodes a text (as UTF-8) for use in an URL.
 */
public class UrlEncoder {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    /**
     * @param value text to encode
     * @param plusForSpace write a space as '+' (form encoding) instead of "%20"
     * @param keepSlashes leave '/' as it is (paths)
     * @return encoded text; letters, digits and "-_.~" stay as they are
     */
    public static String encode(String value, boolean plusForSpace, boolean keepSlashes) {
        if (value == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '_' || c == '.' || c == '~') {
                sb.append((char) c);
            } else if (c == ' ' && plusForSpace) {
                sb.append('+');
            } else if (c == '/' && keepSlashes) {
                sb.append('/');
            } else {
                sb.append('%').append(HEX[c >> 4]).append(HEX[c & 0xf]);
            }
        }
        return sb.toString();
    }
}

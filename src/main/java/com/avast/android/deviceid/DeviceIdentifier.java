package com.avast.android.deviceid;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Generates identifier of the HW platform on which the SW is running (at least the best solution for currently used devices).
 */
public class DeviceIdentifier {

    /**
     * Returns the device ID. The ID is generated only once and then cached.
     *
     * IMPORTANT: It uses the IMEI and device serial number as the basis for the ID.
     *
     * @param ctx - Context
     */
    public static String getDeviceId2(Context ctx) {

        // cache the instanceId so that we do not compute it again and again (as it does not change anyway)
        if (cachedId != null) {
            return cachedId;
        }

        byte[] imeiBytes = getImeiBytes(ctx);
        byte[] serialNumBytes = getSerialBytes();

        byte[] preferredDeviceId = new byte[imeiBytes.length + serialNumBytes.length];
        System.arraycopy(imeiBytes, 0, preferredDeviceId, 0, imeiBytes.length);
        System.arraycopy(serialNumBytes, 0, preferredDeviceId, imeiBytes.length, serialNumBytes.length);
        // theoretically, it can't happen that we have the buffer long 0 but for some very strange devices
        // we have a failsafe.
        if (preferredDeviceId.length == 0) {
            return "id_not_available";
        }

        // SHA-1 hash function (160 bits, or 20 bytes, long)
        byte[] sha1;
        try {
            sha1 = sha1Digest(preferredDeviceId);
        } catch (NoSuchAlgorithmException e) {
            return "id_not_available";
        }

        // convert the bytes to hex format
        cachedId = toHex(sha1);
        return cachedId;
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    private static byte[] getSerialBytes() {
        byte[] serialNumBytes;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            serialNumBytes = Build.SERIAL.getBytes(Charset.forName("UTF-8"));
        } else {
            serialNumBytes = new byte[0];
        }
        return serialNumBytes;
    }

    private static byte[] getImeiBytes(Context ctx) {
        byte[] imeiBytes;
        TelephonyManager tm = (TelephonyManager) ctx.getSystemService(Context.TELEPHONY_SERVICE);
        String imeiStr = tm.getDeviceId();
        if (imeiStr != null) {
            imeiBytes = imeiStr.getBytes();
        } else {
            imeiBytes = new byte[0];
        }
        return imeiBytes;
    }

    private static byte[] sha1Digest(byte[] input) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        byte[] result = md.digest(input);
        return result;
    }

    private static String toHex(byte[] buf) {
        char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

        char[] chars = new char[2 * buf.length];
        for (int i = 0; i < buf.length; ++i) {
            chars[2 * i] = HEX_DIGITS[(buf[i] & 0xF0) >>> 4];
            chars[2 * i + 1] = HEX_DIGITS[buf[i] & 0x0F];
        }
        return new String(chars);
    }

    private static String cachedId = null;

}

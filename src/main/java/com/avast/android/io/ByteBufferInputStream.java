/*
 * InputStream that reads from the ByteBuffer it was given, without copying it, and advances the
 * buffer's position as bytes are consumed.
 */
package com.avast.android.io;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class ByteBufferInputStream extends InputStream {
    private final ByteBuffer buffer;

    public ByteBufferInputStream(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public synchronized int read() {
        // Masking with 0xff maps the signed byte to the range 0 to 255, so a byte of 0xFF is not
        // mistaken for the -1 end-of-stream value.
        return buffer.hasRemaining() ? buffer.get() & 0xff : -1;
    }

    @Override
    public synchronized int read(byte[] bs, int offset, int len) {
        int remaining = buffer.remaining();

        // At the end of the buffer this returns -1 even when len is 0; when bytes remain, a len of
        // 0 returns 0.
        if (remaining == 0) {
            return -1;
        }

        int l = Math.min(len, remaining);
        buffer.get(bs, offset, l);
        return l;
    }
}

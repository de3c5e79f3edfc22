/*
 * OutputStream that collects written bytes in blocks of at least 1024 bytes. Each full block is
 * flipped and moved to a list, and a new block is started. toByteBuffer joins the blocks into one
 * buffer, and count, the total number of bytes written, sizes that buffer.
 */
package com.avast.android.io;

import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;

public class ByteBufferOutputStream extends OutputStream {
    protected final List<ByteBuffer> buffers = new LinkedList<ByteBuffer>();
    protected final int blockSize;
    protected ByteBuffer currentBuffer;
    protected int count = 0;

    public ByteBufferOutputStream(int blockSize) {
        super();
        this.blockSize = blockSize;
        // Blocks are never smaller than 1024 bytes; a blockSize of 100, for example, still
        // allocates 1024.
        currentBuffer = ByteBuffer.allocate(Math.max(1024, blockSize));
    }

    protected void flushBuffer() {
        ((Buffer) currentBuffer).flip();
        buffers.add(currentBuffer);
        currentBuffer = ByteBuffer.allocate(Math.max(1024, blockSize));
    }

    @Override
    public synchronized void write(int b) {
        if (currentBuffer.remaining() == 0) {
            flushBuffer();
        }

        currentBuffer.put((byte) b);
        count++;
    }

    @Override
    public synchronized void write(byte[] bs, int off, int len) {
        while (len > 0) {
            if (currentBuffer.remaining() == 0) {
                flushBuffer();
            }

            // Fills the current block as far as its free space allows. For example, 1500 bytes
            // written into an empty 1024-byte block put in 1024 bytes, then flush, then put in the
            // remaining 476.
            int l = Math.min(currentBuffer.remaining(), len);
            currentBuffer.put(bs, off, l);
            off += l;
            len -= l;
            count += l;
        }
    }

    public ByteBuffer toByteBuffer() {
        ((Buffer) currentBuffer).flip();

        ByteBuffer sum;

        if (buffers.isEmpty()) {
            // When no block was ever filled, the current block itself is returned; its limit
            // equals count, though its capacity may be larger.
            sum = currentBuffer;
        } else {
            // Sized by count, so every stored block plus the current block fit exactly.
            sum = ByteBuffer.allocate(count);
            buffers.add(currentBuffer);

            for (ByteBuffer buffer : buffers) {
                sum.put(buffer);
            }

            ((Buffer) sum).flip();
        }

        return sum;
    }
}

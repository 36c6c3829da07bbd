/*
 * Reads ASCII text lines from an InputStream through a reusable byte buffer, returning each line
 * without its "\n" or a "\r" just before it. The unread bytes are buffer[pos, end). readLine
 * returns a line straight from that window when it holds a newline; otherwise it collects chunks
 * in a growable stream while fillBuffer refills. readLine and close both lock on the stream, and
 * close marks the reader closed by dropping the buffer.
 */
package app.util;

import java.nio.charset.StandardCharsets;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class LineReader implements Closeable{
    private static final int DEFAULT_BUFFER_SIZE = 8192;

    public final InputStream stream;

    public final Charset charset;
    
    public byte[] buffer;
    
    public int pos;
    
    public int end;

    public LineReader(InputStream in, Charset charset) {
        this(in, DEFAULT_BUFFER_SIZE,charset);
    }

    public LineReader(InputStream in, int capacity, Charset charset) {
        if (in == null || charset == null) {
            // Throwing null raises a NullPointerException.
            throw null;
        }
        if (capacity <= 0) {
            throw new IllegalArgumentException("capacity <= 0");
        }
        // Only US-ASCII is accepted, so every decode by charset name below uses that charset.
        if (!charset.equals(StandardCharsets.US_ASCII)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }

        this.stream = in;
        this.charset = charset;
        this.buffer = new byte[capacity];
    }

    public final void fillBuffer() throws IOException {
        // With a length above zero, read blocks until it gets at least one byte or returns -1, so
        // a successful refill leaves end at 1 or more.
        int result = stream.read(buffer, 0, buffer.length);
        if (result == -1) {
            throw new EOFException();
        }
        pos = 0;
        end = result;
    }

    @Override
    public void close() throws IOException {
        synchronized (stream) {
            // A null buffer is the closed marker, so a second close skips stream.close.
            if (buffer != null) {
                buffer = null;
                stream.close();
            }
        }
    }

    public String readLine() throws IOException {
        synchronized (stream) {
            if (buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // An empty window includes the initial state where pos and end are both 0.
            if (pos >= end) {
                fillBuffer();
            }
            // Optimization: We have the entire line in buf
            for (int i = pos; i != end; ++i) {
                if (buffer[i] == '\n') { // 换行符 
                    int newPos = i;
                    String res;
                    // The newPos != pos guard keeps the index inside the current line. For
                    // example, "ab\r\n" at pos 0 finds \n at 3, so newPos becomes 2, the result is
                    // "ab" and pos moves to 4.
                    if (newPos != pos && buffer[newPos - 1] == '\r') {
                        newPos--; // 回车符 pos-1
                    }
                    res = new String(buffer, pos, newPos - pos,charset.name());
                    // +1 which skip \n
                    pos = i + 1;
                    return res;
                }
            }
            // The 80 extra bytes are headroom beyond the leftover bytes. toString strips a
            // trailing \r, which also covers a \r that ended the previous chunk.
            ByteArrayOutputStream out = new ByteArrayOutputStream(end - pos + 80) {
                @Override
                public String toString() {
                    int length = (count > 0 && buf[count - 1] == '\r') ? count - 1 : count;
                    try {
                        return new String(buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e); // Since we control the charset this will never happen.
                    }
                }
            };
            // Copy the buffered bytes and refill until a newline is found
            while (true) {
                out.write(buffer, pos, end - pos);
                // Mark unfilled
                end = -1;
                // At end of stream the EOFException propagates out of readLine, so a line is
                // returned only once its \n has been read.
                fillBuffer();
                // Drain (copy) further data
                for (int i = pos; i != end; ++i) {
                    if (buffer[i] == '\n') {
                        int newPos = i;
                        // If a chunk ended with "x\r" and the next one starts with "\n", newPos
                        // equals pos and nothing more is written. out then holds "x\r", which
                        // toString turns into "x".
                        if (newPos != pos) {
                            out.write(buffer, pos, newPos - pos);
                        }
                        // +1 which skip \n
                        pos = i + 1;
                        return out.toString();
                    }
                }
            }
        }
    }
}

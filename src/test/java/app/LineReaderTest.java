/*
 * Checks LineReader on ASCII input: splitting lines across buffer refills, the end of the stream,
 * closing, and bad constructor arguments.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import app.util.LineReader;

public class LineReaderTest {

    static LineReader reader(String text, int capacity) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)), capacity, StandardCharsets.US_ASCII);
    }

    @Test
    public void readsLinesAcrossRefillsUntilEof() throws IOException {
        // With capacity 4, the 9-character "long line" spans three fills; both \r\n and \n end a
        // line, and neither is part of the returned text.
        LineReader reader = reader("a\nbc\r\nlong line\r\n", 4);
        assertEquals("a", reader.readLine());
        assertEquals("bc", reader.readLine());
        assertEquals("long line", reader.readLine());
        // Past the last line, readLine throws EOFException instead of returning null.
        assertThrows(EOFException.class, reader::readLine);
    }

    @Test
    public void refusesAfterCloseAndBadArguments() throws IOException {
        LineReader reader = reader("a\n", 8);
        reader.close();
        // A closed reader refuses further reads with an IOException.
        assertThrows(IOException.class, reader::readLine);
        // A capacity of 0 is refused, and so is the constructor that takes UTF-8 without a
        // capacity.
        assertThrows(IllegalArgumentException.class, () -> reader("a\n", 0));
        assertThrows(IllegalArgumentException.class, () -> new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_8));
    }
}

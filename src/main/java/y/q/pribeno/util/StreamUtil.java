/*
 * Reads text lines byte by byte from a buffered stream.
 */
package y.q.pribeno.util;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class StreamUtil {
    /**
     * Reads one UTF-8 line up to LF, without the line end. At the end of the stream it returns
     * what was read, "" if nothing.
     */
    public static String readLine(BufferedInputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        // Collects raw bytes and decodes only at the end, so a multi-byte UTF-8 character is never
        // split.
        while ((b = in.read()) != -1 && b != '\n') {
            line.write(b);
        }
        byte[] bytes = line.toByteArray();
        // Drops one trailing CR, so "ab\r\n" reads as "ab"; a CR in the middle of a line is kept.
        int len = bytes.length > 0 && bytes[bytes.length - 1] == '\r' ? bytes.length - 1 : bytes.length;
        return new String(bytes, 0, len, "UTF-8");
    }
}

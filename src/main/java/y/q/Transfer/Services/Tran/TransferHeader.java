/*
 * Collects header lines in a map. The typed getters parse on demand and throw when their header is
 * missing or not a number.
 */
package y.q.Transfer.Services.Tran;

import java.util.HashMap;

/**
 * Header lines "Name: value" of one file; names are matched exactly.
 */
public class TransferHeader {
    private final HashMap<String, String> headers = new HashMap<String, String>();

    public void addLine(String line) {
        // Splits at the first colon, so values may contain colons. Lines with no name before the
        // colon are ignored, and a repeated name keeps its last value.
        int colon = line.indexOf(':');
        if (colon > 0) {
            headers.put(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
        }
    }

    public String getHeader(String name) {
        return headers.get(name);
    }

    public int getFileType() {
        return Integer.parseInt(getHeader("File-Type"));
    }

    public Range getRange() {
        return Range.parse(getHeader("Range"));
    }

    public int getContentLength() {
        return Integer.parseInt(getHeader("Content-Length"));
    }
}

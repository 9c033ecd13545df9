/*
 * Holds a byte span as int offsets. toString and parse use the same "begin-end" text, so "0-100"
 * round-trips.
 */
package y.q.Transfer.Services.Tran;

import java.io.File;
import java.io.Serializable;

/**
 * Byte range [begin, end) of a file; sent as the Range header "begin-end".
 */
public class Range implements Serializable {
    private final int beginByte;
    private final int endByte;

    public Range(int beginByte, int endByte) {
        this.beginByte = beginByte;
        this.endByte = endByte;
    }

    /**
     * The whole file.
     */
    public static Range getByPath(String path) {
        // The file's length is narrowed to int.
        return new Range(0, (int) new File(path).length());
    }

    public static Range parse(String value) {
        // Splits at the first dash and trims both numbers. A value without "-" makes substring
        // throw.
        int dash = value.indexOf('-');
        return new Range(Integer.parseInt(value.substring(0, dash).trim()), Integer.parseInt(value.substring(dash + 1).trim()));
    }

    public int getBeginByte() {
        return beginByte;
    }

    public int getEndByte() {
        return endByte;
    }

    @Override
    public String toString() {
        return beginByte + "-" + endByte;
    }
}

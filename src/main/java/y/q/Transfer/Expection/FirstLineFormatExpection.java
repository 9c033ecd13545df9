/*
 * Unchecked, so parsing code can throw it without declaring it; the message includes the rejected
 * line.
 */
package y.q.Transfer.Expection;

/**
 * The first line of a connection is not "PribeNo <command> <version>".
 */
public class FirstLineFormatExpection extends RuntimeException {
    public FirstLineFormatExpection(String line) {
        super("Bad first line: " + line);
    }
}

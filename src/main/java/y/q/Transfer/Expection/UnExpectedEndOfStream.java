/*
 * A checked IOException for a body cut short, carrying the caller's message.
 */
package y.q.Transfer.Expection;

import java.io.IOException;

/**
 * The stream ended before Content-Length bytes arrived.
 */
public class UnExpectedEndOfStream extends IOException {
    public UnExpectedEndOfStream(String message) {
        super(message);
    }
}

/*
 * Writes the end-of-transfer marker to a connected stream, then closes that stream and reports
 * that all sending has finished.
 */
package y.q.Transfer.Services.send;

import java.io.BufferedOutputStream;
import java.io.IOException;

import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.SendStateChangedReciver;

public class FinishSender {
    public static void sendFinish(BufferedOutputStream outStream) {
        try {
            outStream.write("PribeNo SendFinish V1.0\r\n\r\n".getBytes("ISO8859-1"));
            outStream.flush();
            outStream.close();
        } catch (IOException e) {

        }
        // This runs even after an IOException, so listeners still get AllFinish at progress 1.
        SendStateChangedReciver.broadcastProgress(null, SendStatus.AllFinish, 1F);
    }
}

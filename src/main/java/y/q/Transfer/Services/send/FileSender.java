/*
 * Builds a text head from the info's file name, type and range, then copies exactly the range's
 * bytes from a RandomAccessFile to the stream. Progress goes out through SendStateChangedReciver:
 * a begin event, percent events, then either Error or Finish.
 */
package y.q.Transfer.Services.send;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import y.q.Transfer.Services.Tran.ProtocolUtil;
import y.q.Transfer.Services.Tran.Range;
import y.q.pribeno.Entry.SendFileInfo;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.SendStateChangedReciver;

/**
 * Writes one file: the first line, the header lines, an empty line, then the bytes of its range.
 */
public class FileSender {
    public static void send(BufferedOutputStream out, SendFileInfo info) throws IOException {
        Range range = info.getTransRange();
        // Body length is end minus begin. A range 100-400 sends 300 bytes with Content-Length 300.
        int len = range.getEndByte() - range.getBeginByte();
        String head = "PribeNo send V1.0\r\n"
                + "File-Name: " + ProtocolUtil.getFileName(info.getFilepath()) + "\r\n"
                + "File-Type: " + info.getFileType() + "\r\n"
                + "Range: " + range + "\r\n"
                + "Content-Length: " + len + "\r\n\r\n";
        SendStateChangedReciver.broadcastProgress(info.getUuid(), SendStatus.SenddingBegin, 0f);
        RandomAccessFile raf = new RandomAccessFile(info.getFilepath(), "r");
        try {
            out.write(head.getBytes("UTF-8"));
            raf.seek(range.getBeginByte());
            byte[] buffer = new byte[32 * 1024];
            int left = len;
            float reported = 0;
            while (left > 0) {
                // Each read is capped at the bytes left, so nothing past the range's end is sent.
                int n = raf.read(buffer, 0, Math.min(left, buffer.length));
                if (n < 0) {
                    throw new IOException("File shorter than its range: " + info.getFilepath());
                }
                out.write(buffer, 0, n);
                left -= n;
                float percent = 1 - left / (float) len;
                // Reports only when progress moved by more than one point, so a file yields at
                // most about 100 percent events whatever its size.
                if (percent - reported > 0.01) {
                    reported = percent;
                    SendStateChangedReciver.broadcastProgress(info.getUuid(), SendStatus.PercentChange, percent);
                }
            }
            // The flush pushes the last buffered bytes out before Finish is reported.
            out.flush();
        } catch (IOException e) {
            // Error is broadcast and the exception rethrown, so a failed file never gets Finish.
            SendStateChangedReciver.broadcastProgress(info.getUuid(), SendStatus.Error, 0f);
            throw e;
        } finally {
            raf.close();
        }
        SendStateChangedReciver.broadcastProgress(info.getUuid(), SendStatus.Finish, 1f);
    }
}

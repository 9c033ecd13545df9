/*
 * Receives one file over an accepted socket. startReceive reads header lines up to a blank line
 * and derives the save path from the name and type headers. It then announces the start and copies
 * exactly Content-Length bytes into the file at the range's begin offset, broadcasting progress.
 * Success ends with a Finish broadcast and any IO or runtime failure with an Error broadcast;
 * either way the socket is closed, so the runnable owns it once handed over.
 */
package y.q.Transfer.Services.receive;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.util.UUID;

import y.q.Transfer.Expection.UnExpectedEndOfStream;
import y.q.Transfer.Services.Tran.ProtocolUtil;
import y.q.Transfer.Services.Tran.Range;
import y.q.Transfer.Services.Tran.TransferHeader;
import y.q.Transfer.TransferPaths;
import y.q.pribeno.Entry.FileType;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.SendStateChangedReciver;
import y.q.pribeno.util.StreamUtil;

public class FileReceiver {

    /**
     * 文件将要保存到的位置
     */
    public static String getSavePath(TransferHeader headers) {
        String fileName = headers.getHeader("File-Name");
        // 只保留文件名，防止写到保存目录之外
        if (fileName != null) {
            // For example, "x/y/z.mp4" is stored as "z.mp4" inside the folder named after the
            // type.
            fileName = ProtocolUtil.getFileName(fileName);
        }
        // 文件类型必须是已知的类型，防止写到保存目录之外
        String fileType = FileType.valueOf(headers.getFileType()).name();
        String path = TransferPaths.rootPath + "/" + fileType + "/" + fileName;
        File file = new File(path);
        if (!file.exists()) {
            file.getParentFile().mkdirs();
        }
        return path;
    }

    /**
     * 读取文件头数据，直到遇到空行
     */
    protected static TransferHeader readHeaders(BufferedInputStream inputStream) throws IOException {
        TransferHeader headers = new TransferHeader();
        String line = null;
        while (true) {
            // Headers come from the same buffered stream the body is read from, so the loop must
            // stop right at the blank line to leave the body bytes unread.
            line = StreamUtil.readLine(inputStream);
            if (line.length() == 0) {
                break;
            } else {
                headers.addLine(line);
            }
        }
        return headers;
    }

    /**
     * Writes len bytes from the stream into path starting at byte offset skip, creating the file
     * if needed. Progress is the fraction of this call's len already written, not of the whole
     * file.
     */
    protected static void writeFileContent(String id, String path, int skip, int len, BufferedInputStream inputStream) throws IOException {
        int bufferSize = 32 * 1024;
        int tempLength = 0;
        float percent = 0;
        float currentPercent = 0;
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        RandomAccessFile raf = new RandomAccessFile(file, "rw");
        try {
            raf.seek(skip);
            if (skip == 0) {
                // a whole file replaces an older one of the same name
                raf.setLength(len);
            }
            byte[] buffer = new byte[bufferSize];
            float max = len;
            while (len > 0) {
                // Reads are capped at the bytes still owed, so nothing past this file's content is
                // consumed. A read of 0 or -1 before len reaches 0 means the stream ended early.
                tempLength = inputStream.read(buffer, 0, Math.min(len, buffer.length));
                if (tempLength <= 0) {
                    throw new UnExpectedEndOfStream("contentLength:" + len + "   len:" + tempLength);
                }
                len -= tempLength;

                raf.write(buffer, 0, tempLength);
                // With max 1000, after 20 bytes percent is 1 - 980/1000 = 0.02, which exceeds 0 by
                // more than 0.01 and is broadcast. A further 5 bytes gives 0.025 and is not
                // broadcast.
                percent = 1 - len / max;
                // 进度变化超过1%时才广播
                if (percent - currentPercent > 0.01) {
                    currentPercent = percent;
                    SendStateChangedReciver.broadcastProgress(id, SendStatus.PercentChange, currentPercent);
                }

            }
        } finally {
            raf.close();
        }
    }

    /**
     * 开始接收文件
     */
    public static void startReceive(boolean runInNewTread, final String firstLine, final BufferedInputStream inputStream, final Socket socket) {
        Runnable runnable = new Runnable() {
            private String id;
            @Override
            public void run() {
                try {
                    TransferHeader headers = readHeaders(inputStream);
                    final String path = getSavePath(headers);
                    // A fresh random UUID for each file ties its start, progress and end
                    // broadcasts together.
                    id = UUID.randomUUID().toString();
                    Range range = headers.getRange();
                    SendStateChangedReciver.broadcastStart(id, path, ProtocolUtil.getFileName(path), range, FileType.valueOf(headers.getFileType()));
                    // The range's begin byte is the write offset and Content-Length is the number
                    // of bytes to read. A part with a nonzero begin byte is therefore written into
                    // the existing file at that offset without truncating it.
                    writeFileContent(id, path, range.getBeginByte(), headers.getContentLength(), inputStream);

                    SendStateChangedReciver.broadcastProgress(id, SendStatus.Finish, 1f);

                } catch (IOException | RuntimeException e) {
                    // a header with an unknown type or without a field ends only this file
                    e.printStackTrace();
                    SendStateChangedReciver.broadcastProgress(id, SendStatus.Error, 0f);
                }finally {
                    try {
                        socket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        // With runInNewTread false, the whole receive, including closing the socket, finishes on
        // the caller's thread before this returns.
        if(runInNewTread){
            new Thread(runnable).start();
        }else{
            runnable.run();
        }

    }

}

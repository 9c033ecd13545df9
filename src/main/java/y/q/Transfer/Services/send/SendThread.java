/*
 * Runs the whole outgoing transfer on its own thread. cancel() shares the socket field with run(),
 * so it can close whichever connection is open, and run() then stops at its next cancelled check.
 */
package y.q.Transfer.Services.send;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.List;

import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Entry.SendFileInfo;

/**
 * Opens a new connection for each file, waits for READY, then sends the file. After the loop, one
 * more connection carries the finish marker, unless sending was cancelled.
 */
public class SendThread extends Thread {
    /**
     * Holds the current connection; run() writes it and cancel() closes it from another thread.
     */
    private Socket socket;
    private InetAddress address;
    private int port;
    private List files;
    private boolean cancelled = false;

    public SendThread(InetAddress dstAddress, int dstPort, List files) {
        this.address = dstAddress;
        this.port = dstPort;
        this.files = files;
    }

    public void cancel() {
        cancelled = true;
        if (socket != null && !socket.isClosed())
            try {
                socket.close(); // 发送线程将会出错并停止
            } catch (IOException e) {
            }
    }

    // Waits for the receiver to answer "READY" before a file is sent
    public boolean readReady(BufferedInputStream in) throws IOException {
        byte[] buff = new byte[512];
        // Only one read is made, so READY must arrive in a single chunk of at most 512 bytes, with
        // nothing else appended.
        int len = in.read(buff);
        return (len != -1 && "READY".equals(new String(buff, 0, len, Charset.forName("UTF-8"))));
    }

    public void run() {
        try {
            // The flag is reset on entry, so only cancels made while run() executes take effect.
            cancelled = false;
            BufferedOutputStream out;
            BufferedInputStream in;
            for (int i = 0; i < files.size(); i++) {
                if (cancelled) break;
                try {
                    socket = new Socket();
                    socket.connect(new InetSocketAddress(address, port), 30000); //Timeout of 30s
                    SendFileInfo info = (SendFileInfo) files.get(i);
                    out = new BufferedOutputStream(socket.getOutputStream());
                    in = new BufferedInputStream(socket.getInputStream());
                    // A missing or different answer becomes an IOException, which the catch below
                    // handles like any other failure of this file.
                    if (!readReady(in)) throw new IOException("Not Ready");
                    FileSender.send(out, info);
                    out.flush();
                    out.close();
                    in.close();
                    socket.close();
                } catch (IOException e) {
                    // A failure on one file, including the socket closed by cancel(), is only
                    // printed; the loop moves on, and the cancelled check then ends it.
                    e.printStackTrace();
                }
            }
            //send finish
            if (cancelled) return;
            // The finish marker gets a fresh connection of its own, opened without the 30 second
            // timeout used for files.
            socket = new Socket(address, port);
            FinishSender.sendFinish(new BufferedOutputStream(socket.getOutputStream()));
        } catch (Exception e) {
            e.printStackTrace();
            // Errors outside the per-file handling, such as failing to open the finish connection,
            // are shown to the user.
            AppContext.showMessage(e.getMessage());
        }
    }
}

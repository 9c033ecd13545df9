/*
 * Accepts sender connections on one port until stopped, answers each with READY and reads a first
 * line that names the command. A send or send-part command hands the socket and its buffered
 * stream to FileReceiver on a new thread, so several files can arrive at once. SendFinish reports
 * the whole batch done. Any other command, or a malformed first line, closes only that connection.
 * Preparation results go out as RecvingPrepareStateChangReciver states: -1 if the port cannot be
 * bound and 1 once listening.
 */
package y.q.Transfer.Services.receive;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import y.q.Transfer.Expection.FirstLineFormatExpection;
import y.q.Transfer.Services.Tran.ProtocolUtil;
import y.q.pribeno.Base.AppContext;
import y.q.pribeno.Entry.SendStatus;
import y.q.pribeno.Reciver.RecvingPrepareStateChangReciver;
import y.q.pribeno.Reciver.SendStateChangedReciver;
import y.q.pribeno.util.StreamUtil;

public class ReceiveServerThread extends Thread {
    int port;
    private ServerSocket serverSocket;
    /**
     * Holds the most recently accepted connection, which stopServer also closes even if a receiver
     * thread is still reading it.
     */
    private Socket clientSocket;
    private boolean stopped = false;
    private static int connectedCount = 0;
    private static int failedCount = 0;

    public ReceiveServerThread(int port) {
        this.port = port;
    }

    /**
     * 停止服务
     */
    public void stopServer() {
        // Closing the server socket makes a blocked accept throw, which leaves the loop through
        // the outer catch; setting stopped alone would not wake it.
        stopped = true;
        if (serverSocket != null && !serverSocket.isClosed()) {
            try {
                serverSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (clientSocket != null && !clientSocket.isClosed()) {
            try {
                clientSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 准备就绪
     */
    public void sendReady(BufferedOutputStream outputStream) throws IOException {
        outputStream.write("READY".getBytes("UTF-8"));
        outputStream.flush();
    }

    public void run() {
        String firstLine;

        try {
            stopped = false;
            try {
                serverSocket = new ServerSocket(port);
            } catch (IOException e1) {
                RecvingPrepareStateChangReciver.broadcastState(-1);
                e1.printStackTrace();
                return;
            }
            RecvingPrepareStateChangReciver.broadcastState(1);
            boolean first = true;

            while (!stopped) {
                clientSocket = serverSocket.accept();
                //开始接收
                if (first) {
                    first = false;
                    SendStateChangedReciver.broadcastFinish();
                }
                BufferedInputStream inputStream;
                try {
                    // READY is written through a buffered wrapper used only once and is flushed
                    // before anything is read from the input side.
                    sendReady(new BufferedOutputStream(clientSocket.getOutputStream()));
                    // This buffered stream must be the one passed on, since it may already hold
                    // bytes read past the first line.
                    inputStream = new BufferedInputStream(clientSocket.getInputStream());
                    firstLine = ProtocolUtil.parseFirstLine(StreamUtil.readLine(inputStream));
                } catch (IOException | FirstLineFormatExpection e) {
                    // only this connection is refused, the server goes on
                    e.printStackTrace();
                    clientSocket.close();
                    continue;
                }
                // The socket is closed right here, while on the file path FileReceiver closes it
                // instead.
                if (firstLine.equals("SendFinish")) {
                    SendStateChangedReciver.broadcastProgress(null, SendStatus.AllFinish,1f);
                    try {
                        clientSocket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (firstLine.equals("send") || firstLine.equals("send-part")) {
                    //发送一个文件
                    FileReceiver.startReceive(true, firstLine, inputStream, clientSocket);
                } else {
                    clientSocket.close();
                    continue;
                }
            }
        } catch (Exception e) {
            AppContext.showMessage(e.getMessage());
        } finally {
            try {
                if (serverSocket != null && !serverSocket.isClosed()) {
                    serverSocket.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}

/*
 * Copies an HTTP resource to a file with up to three attempts, telling a listener the bytes so far
 * after every chunk. It returns whether an attempt finished without an exception, and it blocks
 * the calling thread throughout.
 */
package com.wellazo.web.serv.util;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

public class HttpDownloader {

    public static boolean download(String downloadUrl, String saveFile,
                                   DownloadListener listener) {
        boolean result = false;
        int i = 0;
        while (result == false && i < 3) {
            InputStream is = null;
            try {
                File file = new File(saveFile);
                // Each attempt starts from an empty file, so bytes from a failed attempt are never
                // kept.
                if (file.exists()) {
                    file.delete();
                }
                // saveFile must include a folder: for a bare name getParentFile is null, this
                // throws, and every attempt fails.
                file.getParentFile().mkdirs();
                // 打开连接
                URL url = new URL(downloadUrl);
                URLConnection con = url.openConnection();
                // 输入流
                is = con.getInputStream();
                // 256字节的数据缓冲
                byte[] buffer = new byte[256];
                // 读取到的数据长度
                int len;
                long downedSize = 0;
                // -1 when the server sends no length; passed to the listener as it is.
                long fileSize = con.getContentLength();
                if (file.createNewFile()) {
                    OutputStream os = new FileOutputStream(file);
                    while ((len = is.read(buffer)) > 0) {
                        os.write(buffer, 0, len);
                        downedSize += len;
                        // Called once per read, on this thread, with the running total.
                        if (listener != null)
                            listener.onProgressChange(downloadUrl, saveFile,
                                    fileSize, downedSize);
                    }
                    os.flush();
                    // 完毕，关闭输出流
                    os.close();
                }
                is.close();
                // Reached only when nothing above threw, which ends the loop.
                result = true;
            } catch (Exception e) {
                Log.e("HttpDownloader", e.getMessage(), e);
                e.printStackTrace();
            } finally {
                // Closes the input here as well, for when an exception skipped the close above.
                try {
                    if (is != null)
                        is.close();
                } catch (Exception e) {
                }
            }
            // For example, two failures then a success make three tries and return true; three
            // failures return false.
            i++;
        }

        return result;
    }

}

/*
 * Helpers that trim paths to bare file names and parse a request's first line.
 */
package y.q.Transfer.Services.Tran;

import android.text.TextUtils;

import java.io.File;

import y.q.Transfer.Expection.FirstLineFormatExpection;

public class ProtocolUtil {

    /**
     * 获取文件名
     */
    public static String getFileName(String filePath) {
        // With no separator, lastIndexOf gives -1, so the whole string comes back; "a/b/c.jpg"
        // gives "c.jpg".
        return filePath.substring(filePath.lastIndexOf(File.separatorChar) + 1);
    }

    /**
     * 解析请求的第一行
     */
    public static String parseFirstLine(String line) {
        String[] parts = TextUtils.split(line, " ");
        // "PribeNo send x" yields "send". An empty line or a doubled space gives the wrong number
        // of parts and throws.
        if (parts.length != 3 || !parts[0].equals("PribeNo")) {
            throw new FirstLineFormatExpection(line);
        }
        return parts[1];
    }

}

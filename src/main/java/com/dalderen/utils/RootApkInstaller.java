/*
 * Installs an APK through a root shell started with su, after renaming the file to a timestamped
 * name in the same directory. The pm install -r command and exit are written to the shell's stdin.
 * The method waits for the shell to finish, then reads its stdout, and counts the install as done
 * only when the exit code is 0 and the output contains "Success". The finally block renames the
 * file back to its original path.
 */
package com.dalderen.utils;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class RootApkInstaller {
    private static final String TAG = "RootApkInstaller";
    
    public static boolean installApk(String apkPath) {
        File file = new File(apkPath);
        
        // The APK is installed under a timestamped name and renamed back afterwards
        String newFileName = file.getParent() + "/" + System.currentTimeMillis()+".apk";
        File newFile = new File(newFileName);
        file.renameTo(newFile);

        boolean result = false;
        Process process = null;
        DataOutputStream os = null;

        Runtime runtime = Runtime.getRuntime();
        try {
            process = runtime.exec ("su");
            
            os = new DataOutputStream(process.getOutputStream());
            // Quote the path for the shell so it is passed as a single argument
            String cmd = "pm install -r '" + newFileName.replace("'", "'\\''") + "'\n";
            os.writeBytes(cmd);
            // Without exit the su shell would keep waiting for input, and waitFor would not
            // return.
            os.writeBytes("exit\n");
            os.flush();

            InputStream iStream = process.getInputStream();
            InputStream eStream = process.getErrorStream();

            process.waitFor();

            int exitValue = process.exitValue();
            Log.d (TAG, "exitValue = " + exitValue);

            final String isString = readTextFile(iStream);
            Log.d(TAG, "isString = "+ isString);
            
            // Empty stdout fails this check, and the stderr text is logged instead.
            if (exitValue == 0 && isString != null && isString.contains("Success")) {
                Log.d(TAG, "install SUCCESS ");
                result = true;
            } else {
                Log.e(TAG, "isErrorString = "+ readTextFile(eStream));
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // Runs even after an exception, so the caller's path is restored.
            newFile.renameTo(file);
            
            try {
                if (os != null) {
                    os.close();
                }
                process.destroy();
            } catch (Exception e) {}
        }

        return result;
    }

    /**
     * Copies the stream into memory in chunks the size of available() and decodes the bytes with
     * the platform default charset; an IOException returns whatever was copied so far.
     */
    private static String readTextFile(InputStream inputStream) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        try {
            byte[] buf = new byte[inputStream.available()];
            int len;
            while ((len = inputStream.read(buf)) > 0) {
                byteArrayOutputStream.write(buf, 0, len);
            }

            byteArrayOutputStream.close();
            inputStream.close();
        } catch (IOException e) {}

        return byteArrayOutputStream.toString();
    }

}

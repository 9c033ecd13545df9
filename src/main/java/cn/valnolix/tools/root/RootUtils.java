/*
 * Runs shell commands as root or as the app user, and builds root commands for flashing a recovery
 * image, cloning images with dd and rebooting into different modes. Every root command goes
 * through runRootCommand or runRootSilent, which open a new su session, write the command and read
 * stdout until the shell exits. Chipset checks only test whether a fixed vendor file exists.
 * Flashing from data needs copyFlashImageToData to have placed the tool at /data/flash_image
 * first.
 */
package cn.valnolix.tools.root;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Random;
import java.util.Vector;

public final class RootUtils {

	private static final String TAG = RootUtils.class.getSimpleName();

	/**
	 * Paths probed only for existence by the isMt* and isGlesMtk checks; their contents are never
	 * read.
	 */
	private static final File GLES_MTK_LIB = new File("/system/lib/egl/libGLES_mtk.so");
	private static final File HWCOMPOSER_MT6572 = new File("/system/lib/hw/hwcomposer.mt6572.so");

	private static final File M4U_MT6573 = new File("/system/lib/modules/mt6573_m4u.ko");
	private static final File M4U_MT6575 = new File("/system/lib/modules/mt6575_m4u.ko");

	private static final File HWCOMPOSER_MT6582 = new File("/system/lib/hw/hwcomposer.mt6582.so");
	private static final File HWCOMPOSER_MT6592 = new File("/system/lib/hw/hwcomposer.mt6592.so");
	private static final File HWCOMPOSER_MT6595 = new File("/system/lib/hw/hwcomposer.mt6595.so");
	private static final File HWCOMPOSER_MT6752 = new File("/system/lib/hw/hwcomposer.mt6752.so");
	private static final File HWCOMPOSER_MT6732 = new File("/system/lib/hw/hwcomposer.mt6732.so");
	private static final File HWCOMPOSER_MT6795 = new File("/system/lib/hw/hwcomposer.mt6795.so");
	private static final File HWCOMPOSER_MT6735 = new File("/system/lib/hw/hwcomposer.mt6735.so");
	private static final File HWCOMPOSER_MT6753 = new File("/system/lib/hw/hwcomposer.mt6753.so");
	private static final File HWCOMPOSER_MT6797 = new File("/system/lib/hw/hwcomposer.mt6797.so");
	private static final File HWCOMPOSER_MT6577 = new File("/system/lib/hw/hwcomposer.mt6577.so");
	private static final File HWCOMPOSER_MT6589 = new File("/system/lib/hw/hwcomposer.mt6589.so");
	private static final File HWCOMPOSER_MT8389 = new File("/system/lib/hw/hwcomposer.mt8389.so");
	private static final File PROJECT_MENU_APK = new File("/system/app/ProjectMenuAct.apk");

	private static Random random = new Random();

    /**
     * Collects stdout lines in order; on any exception it returns whatever was read so far, which
     * is empty if su could not start. Stderr is not read, so error text never appears in the
     * result.
     */
    public static Vector runRootCommand(String command) {
        Process process = null;
        DataOutputStream os = null;
        BufferedReader reader = null;
        Vector<String> v = new Vector<String>();
        try {
            Log.d(TAG, "Root Exec:"+command);
            process = Runtime.getRuntime().exec("su ");
            os = new DataOutputStream(process.getOutputStream());
            // Appending exit makes the shell close its stdout once the command ends, so readLine
            // reaches end-of-stream instead of waiting for more input.
            os.writeBytes(command + ";exit\n");
            os.flush();

            reader = new BufferedReader( new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = reader.readLine()) != null) {
                v.add(line);
            }
            process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        }finally{
            if(os != null){
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return v;
    }


    /**
     * Does nothing if source is missing and swallows all errors, so callers cannot tell whether
     * the copy happened.
     */
    public static void copyFile(File source, File target) {
        try {

        	if(source.exists())
        	{
                try (InputStream in = new FileInputStream(source);
                        FileOutputStream out = new FileOutputStream(target)) {
                    byte buffer[] = new byte[2048];
                    int count;
                    int w = 0;
                    while ((count = in.read(buffer)) != -1) {
                    	w += count;
                    	// Prints the running byte total after each chunk, not the chunk size.
                    	System.out.println(w);
                        out.write(buffer, 0, count);
                    }
                }
        	}
            
        } catch (Exception e) {
        	e.printStackTrace();
        }
	}

    /**
     * For example, source /a.img, target /b and blockSize 4096 give /system/bin/dd if='/a.img'
     * of='/b' bs=4096; a blockSize of 0 leaves out bs so dd uses its default.
     */
    public static void ddImage(String source,String target,int blockSize){
    	try {
    		StringBuilder sb = new StringBuilder();
                sb.append("/system/bin/dd if=");
                sb.append(shellQuote(source));
                sb.append(" of=");
                sb.append(shellQuote(target));
                if(blockSize != 0){
                    sb.append(" bs=" + blockSize);
                }
                RootUtils.runRootSilent(sb.toString());
                // Waits five more seconds after the root shell has already returned.
                Thread.sleep(5000);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    // Detects MediaTek chipsets by the presence of their vendor driver files.
    public static boolean isKnownDevice(){
    	return isGlesMtk()
    			|| isMt6573() 
    			|| isMt6575() 
    			|| isMt6589() 
    			|| isMt6577() 
    			|| isMt6582() 
    			|| isMt6572() 
    			|| isMt6592() 
    			|| isMt8389() 
    			|| isMt6595() 
    			|| isMt6732() 
    			|| isMt6752() 
    			|| isMt6795() 
    			|| isMt6735() 
    			|| isMt6753() 
    			|| isMt6797();
    }

    /**
     * Replaces any existing target, then copies in 2048-byte chunks. It closes the caller's input
     * stream on success, so the stream cannot be reused afterwards. Returns false on any
     * IOException.
     */
    public static boolean writeStreamToFile(InputStream is, File target) {
    	Log.d(TAG, "write file to:" + target.getAbsolutePath());
        try {
            if (target.exists()) {
                target.delete();
            }
            OutputStream os = new FileOutputStream(target);
			byte[] bytes = new byte[2048];
            int read = 0;
            while ((read = is.read(bytes, 0, 2048)) != -1) {
                os.write(bytes, 0, read);
            }
            os.close();
            is.close();
            Log.d(TAG, "write file success");
            return true;
        } catch (IOException e) {
			Log.e(TAG, e.getMessage());
			return false;
        }
    }

    /**
     * Returns the su process exit code, or -1 if anything throws before the code is read. Output
     * lines are only logged.
     */
    public static int runRootSilent(String command) {
        Process process = null;
        DataOutputStream os = null;
        int exitValue = -1;

        try {
            Log.d(TAG, "ExecRootSilent:"+command);
            process = Runtime.getRuntime().exec("su");
            OutputStream out = process.getOutputStream();
            os = new DataOutputStream(out);
            os.writeBytes(command + ";exit\n");
            os.flush();
            BufferedReader r = new BufferedReader( new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = r.readLine()) != null) {
                Log.d(TAG, line);
            }
            process.waitFor();
            exitValue = process.exitValue();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Destroying the process here ends the su session even if reading or waiting was cut
            // short by an exception.
            if (process != null)
                process.destroy();
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return exitValue;
    }

    /**
     * Same as isKnownDevice but without the GLES library and MT6573 checks.
     */
    public static boolean isAnyKnownFlashDevice(){
		return isMt6575() 
				|| isMt6589() 
				|| isMt6577() 
				|| isMt6582() 
				|| isMt6572() 
				|| isMt6592() 
				|| isMt8389() 
				|| isMt6595() 
				|| isMt6732() 
				|| isMt6752() 
				|| isMt6795() 
				|| isMt6735() 
				|| isMt6753() 
				|| isMt6797();
	}
    
    /**
     * Works like runRootCommand but runs the command in a plain sh as the app user, without root.
     */
    public static Vector runNormalCommand(String command) {
    	Vector<String> v = new Vector<String>();
        try {
            Log.d(TAG, "Normal Exec:"+command);
            Process process = Runtime.getRuntime().exec("sh");
            DataOutputStream os = new DataOutputStream(process.getOutputStream());
            os.writeBytes(command+";exit\n");
            os.flush();
            BufferedReader r = new BufferedReader( new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = r.readLine()) != null) {
                v.add(line);
            }
            process.waitFor();
        } catch (Exception e) {
        	Log.e(TAG, e.getMessage());
        }
        return v;
    }

	public static boolean isMt6797() {
		return HWCOMPOSER_MT6797.exists();
	}
	
	/**
	 * Runs /system/bin/flash_image to write the recovery partition from the quoted source path;
	 * the output is collected but discarded.
	 */
	public static void flashRecovery(String source){
		StringBuilder sb = new StringBuilder();
        sb.append("/system/bin/flash_image");
        sb.append(" recovery ");
        sb.append(shellQuote(source));
        runRootCommand(sb.toString());
	}

	/**
	 * Wraps the value in single quotes and turns each embedded quote into '\'' (close quote,
	 * escaped quote, reopen), so O'k becomes 'O'\''k'. A null value becomes 'null' through
	 * String.valueOf.
	 */
	private static String shellQuote(String value) {
		return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
	}

	public static boolean isMt6589() {
		return HWCOMPOSER_MT6589.exists();
	}

	/**
	 * Needs copyFlashImageToData to have run first so /data/flash_image exists and is executable.
	 * Always returns null, whatever the outcome.
	 */
	public static String flashRecoveryFromData(String source){
		try {
			String cmd = "/data/flash_image recovery "	+ shellQuote(source);
			runRootSilent(cmd);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
    
    public static boolean isMt6577() {
        return HWCOMPOSER_MT6577.exists();
    }

	public static boolean isMt6753() {
		return HWCOMPOSER_MT6753.exists();
	}

	public static boolean isMt6735() {
		return HWCOMPOSER_MT6735.exists();
	}

	public static boolean isMt6752() {
		return HWCOMPOSER_MT6752.exists();
	}

	public static boolean isMt6732() {
		return HWCOMPOSER_MT6732.exists();
	}

	public static boolean isMt6795() {
		return HWCOMPOSER_MT6795.exists();
	}

	public static boolean isMt6592() {
		return HWCOMPOSER_MT6592.exists();
	}

	public static boolean isGlesMtk() {
		return GLES_MTK_LIB.exists();
	}

	public static boolean isMt6573() {
		return M4U_MT6573.exists();
	}

	public static boolean isMt6575() {
		return M4U_MT6575.exists();
	}

	public static boolean isMt6582() {
		return HWCOMPOSER_MT6582.exists();
	}

	public static boolean isMt6572() {
		return HWCOMPOSER_MT6572.exists();
	}

	public static boolean isMt8389() {
		return HWCOMPOSER_MT8389.exists();
	}

	public static boolean isMt6595() {
		return HWCOMPOSER_MT6595.exists();
	}

	/**
	 * True only when the first stdout line is exactly "test". If su is missing or refused, the
	 * output is empty and this returns false.
	 */
	public static boolean canRunRoot(){
		Vector<String> output = runRootCommand("echo test");
    	return output.size() > 0 && output.get(0) != null && output.get(0).equals("test");
    }

	/**
	 * Checks the same fixed dd path that ddImage invokes.
	 */
	public static boolean hasDdBinary() {
		return new File("/system/bin/dd").exists();
	}
	
	/**
	 * Like the other reboot helpers, always returns null and ignores the exit code from
	 * runRootSilent.
	 */
	public static String rebootRecovery(){
		try {
			runRootSilent("reboot recovery");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String rebootBootloader() {
		try {
			runRootSilent("reboot bootloader");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String reboot() {
		try {
			runRootSilent("reboot");
		} catch (Exception e) {
			Log.e(TAG, e.getMessage());
		}
		return null;
	}
	
	public static String shutdown() {
		try {			
			// The -p flag makes reboot power the device off instead of restarting it.
			runRootSilent("reboot -p");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Each step opens its own su session. The redirect runs inside the root shell, so it can write
	 * into /data. Mode 700 then lets the owner read, write and execute the copied tool, which
	 * flashRecoveryFromData needs.
	 */
	public static void copyFlashImageToData(String source) {
		try {
			runRootSilent("cat " + shellQuote(source) + ">/data/flash_image");
			runRootSilent("chmod 700 /data/flash_image");
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}

/*
 * Reads /proc/cpuinfo into an insertion-ordered map of trimmed key-value pairs, and getHardware
 * looks up the Hardware entry in that map; substring only forwards to StringUtils.
 */
package app.util;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CpuInfo {

    public static String getHardware() {

        Map map = readCpuInfo();
        if (null != map) {
            // A missing Hardware key, as when the file could not be read and the map stays empty,
            // gives the literal "Unknow".
            return (null == map.get("Hardware")) ? "Unknow" : (String) map.get("Hardware");
        } else {
            return "Unknow";
        }
    }

    public static String substring(String source, int start, int end) {
        return StringUtils.substring(source, start, end);
    }

    public static Map readCpuInfo() {
        Map map = new LinkedHashMap();

        FileReader fr = null;
        BufferedReader br = null;
        try {
            fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String str = "";
            while ((str = br.readLine()) != null) {
                // Splitting on every colon keeps only the text between the first and second colon
                // as the value, so "a: b:c" stores "b"; lines with no colon, such as blank
                // separators, are skipped.
                String[] keyValue = str.split(":");
                if (keyValue.length > 1) {
                    String key = keyValue[0].trim();
                    String value = keyValue[1].trim();
                    // A repeated key, as each processor block repeats its fields, is overwritten
                    // so the last block's value wins while the key keeps its first position.
                    map.put(key, value);
                }
            }
        } catch (FileNotFoundException e) {
            // Read errors are only printed, and whatever pairs were read so far are still
            // returned.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fr != null) {
                try {
                    fr.close();
                } catch (IOException e) {
                }
            }
        }

        return map;
    }
}

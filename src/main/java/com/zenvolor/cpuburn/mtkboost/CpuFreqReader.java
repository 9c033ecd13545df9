package com.zenvolor.cpuburn.mtkboost;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.regex.Pattern;

public class CpuFreqReader {
  private static final String TAG = CpuFreqReader.class.getSimpleName();
  /** The sysfs CPU folder; the setting cpuburn.cpu.dir points it at another folder. */
  static String cpuDir = System.getProperty("cpuburn.cpu.dir", "/sys/devices/system/cpu/");

  /**
   * Only names matching cpu followed by digits count, so entries like cpufreq are excluded. Any
   * failure, including a null listing, returns 1.
   */
  public static int countCpus() {
    try {
      // Get the number of CPU cores from /sys/devices/system/cpu/
      // The CPU count is the count of subdirectories matching the cpu\d+ pattern
      File dir = new File(cpuDir);
      File[] files = dir.listFiles(new FileFilter() {
        public boolean accept(File pathname) {
          String path = pathname.getName();
          return Pattern.matches("cpu\\d+", path);
        }
      });

      Log.d(TAG, "CPU Count: " + files.length);

      return files.length;
    } catch (Exception e) {
      Log.d(TAG, "CPU Count: Failed.");
      e.printStackTrace();
    }
    return 1;
  }

  /**
   *  Reads the current frequency for all cpu cores.
   *
   * @param coreCounts the count of cores for all the clusters
   * @return one entry per core; empty where the core has no cpufreq directory
   */
  public static String[] readCpuFreqs(int[] coreCounts) {
      // Slot count is the sum of cluster sizes, e.g. {4,4,2} gives 10.
      int cpuCount = 0;
      for (int i = 0; i < coreCounts.length; i++) {
        cpuCount += coreCounts[i];
      }

      String[] freqs = new String[cpuCount];

      int order = 0;
      FileReader fr = null;
      try {
          for (int i = 0; i < coreCounts.length; i++) {
            // A zero-sized cluster ends the scan, and every later slot stays null.
            if (coreCounts[i] == 0) {
              break;
            }

            // Only the first core of each cluster is read and its value copied to the rest; with
            // {4,4,2} that is cpu0, cpu4 and cpu8. A cluster whose first core is offline (no
            // reading) shows empty, and the scan goes on with the next cluster.
            File freqFile = new File(cpuDir + "cpu" + order + "/cpufreq/scaling_cur_freq");
            if (!freqFile.exists()) {
              Arrays.fill(freqs, order, order + coreCounts[i], "");
              order += coreCounts[i];
              continue;
            }
            fr = new FileReader(freqFile);

            BufferedReader br = new BufferedReader(fr);
            String freq = br.readLine();
            freq = freq == null ? "" : freq.trim();

            for (int j = order; j < (order + coreCounts[i]); j++) {
              freqs[j] = freq;

              File dir = new File(cpuDir + "cpu" + (j) + "/cpufreq/");
              if (!dir.exists()) {
                freqs[j] = "";
              }
            }
            order += coreCounts[i];

            fr.close();
          }
      } catch (FileNotFoundException e) {
          e.printStackTrace();
      } catch (IOException e) {
          e.printStackTrace();
      } finally {
          if (fr != null) {
              try {
                  fr.close();
              } catch (IOException e) {
                  e.printStackTrace();
              }
          }
      }
      return freqs;
  }
}

package com.zenvolor.cpuburn.mtkboost;

import android.os.Build;

class CpuMonitorTask implements Runnable {
  final CPUBurnActivity activity;

  CpuMonitorTask(CPUBurnActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    // Keys must be lower-case because the lookup lowercases Build.HARDWARE. Unknown hardware ends
    // the task at once.
    int[] coreCounts = CPUBurnActivity.coreCounts.get(Build.HARDWARE.toLowerCase());
    if (coreCounts == null) {
      return;
    }

    // mt6797 and mt6797t: three clusters of 4, 4 and 2 cores
    if ("mt6797".equals(Build.HARDWARE.toLowerCase()) || "mt6797t".equals(Build.HARDWARE.toLowerCase())) {
      coreCounts = new int[] {4, 4, 2};
    }

    for (;;) {
      try {
        // This and an interrupt during the sleep are the only exits. Any other exception is
        // printed and the loop continues.
        if (activity.isDestroyed()) {
          break;
        }

        String[] freqs = CpuFreqReader.readCpuFreqs(coreCounts);
        activity.uiHandler.sendMessage(activity.uiHandler.obtainMessage(1, freqs));
        Thread.sleep(1000);
      } catch (InterruptedException e) {
        break;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}

/*
 * Shows a live text report of the device's CPU: platform and hardware, whether the Perfservice
 * feature flag is enabled, core count, per-core temperatures, max, min and current frequency, and
 * frequency indexes. A background ThreadShow sleeps one second and then posts message 1 to the
 * UI-thread handler, which rebuilds the whole report in initView. The text therefore first appears
 * about a second after onCreate and refreshes every second.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import cn.valnolix.tools.api.DefaultServiceProvider;
import cn.valnolix.tools.api.FeatureFlags;
import cn.valnolix.tools.root.SystemInfoReader;

import com.wellazo.toolhero.R;
import com.wellazo.toolhero.utils.CpuUtils;

public class TestPerfserviceActivity extends Activity {

  TextView resultView;

  Thread threadShow;

  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      if (msg.what == 1) {
        initView();
      }
    }
  };

  final void initView() {
    FeatureFlags featureFlags =
        DefaultServiceProvider.getInstance(this).getFeatureFlags();
    resultView = (TextView) findViewById(R.id.result);

    StringBuilder sb = new StringBuilder();
    sb.append("平台:").append(Build.DEVICE).append(" ").append(SystemInfoReader.getCpuInfo().get("Hardware"))
        .append(" ");
    if (featureFlags.isEnabled()) {
      sb.append("支持MTK Perfservice").append("\n");
    } else {
      sb.append("不支持MTK Perfservice").append("\n");
    }
    sb.append("CPU个数:").append(CpuUtils.getCpuCount()).append("\n");

    float[] cputemps = CpuUtils.getCpuTemperatures();
    // One line is written per value returned, so the number of lines follows
    // CpuUtils.getCpuTemperatures rather than getCpuCount.
    for (int i = 0; i < cputemps.length; i++) {
      sb.append("CPU").append(i).append(":").append(cputemps[i]).append("℃").append("\n");
    }
    sb.append("\n");

    sb.append("CPU最高频率:").append(CpuUtils.getCpuMaxFreq()).append("\n");
    sb.append("CPU最低频率:").append(CpuUtils.getCpuMinFreq()).append("\n");
    sb.append("CPU当前频率:").append(CpuUtils.getCurrentCpuFreq()).append("\n\n");
    sb.append("频率索引:\n").append(CpuUtils.getCpuOppIndexes()).append("\n");

    resultView.setText(sb.toString());
  }

  class ThreadShow implements Runnable {
    public void run() {
      while (true) {
        try {
          // The loop ends only once the activity reports itself destroyed; any exception,
          // including an interrupted sleep, is printed and the loop goes on.
          if (isDestroyed()) {
            break;
          } else {
            Thread.sleep(1000);
            Message msg = new Message();
            msg.what = 1;
            handler.sendMessage(msg);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_test_perfservice);

    threadShow = new Thread(new ThreadShow());
    threadShow.start();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clearing the field does not stop the thread; it exits through its isDestroyed check.
    threadShow = null;
  }
}

/*
 * Shows device and system details in one list, with one section per category read through
 * SystemInfoReader, and lets shortcut taps jump to a section. initView collects the sections into
 * a MenuData in a fixed order and hands it to SystemInfoViewAdapter. onClick maps each shortcut id
 * to a list position that matches that order. The MTK Build section is added only when the reader
 * returns entries, and isMTKBuildExist records this so the build.prop shortcut can find the last
 * section.
 */
package com.wellazo.toolhero.main.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ListView;
import android.widget.TextView;

import cn.valnolix.tools.root.SystemInfoReader;

import com.wellazo.toolhero.R;

import java.util.Map;

/**
 * Read system information
 */
public class SystemInfoActivity extends Activity implements OnClickListener {

  private final String TAG = SystemInfoActivity.class.getSimpleName();
  private ListView myListView;
  /**
   * Set in initView; true only when the MTK build map was non-empty and added as a section.
   */
  private boolean isMTKBuildExist = false;

  private void initView() {
    ((TextView) findViewById(R.id.id_title_tv)).setText(R.string.main_content_item_system_info);
    findViewById(R.id.id_title_tv).setClickable(true);
    findViewById(R.id.id_title_tv).setOnClickListener(this);
    findViewById(R.id.id_title_right_btn).setVisibility(View.GONE);

    View backView = this.findViewById(R.id.id_back_btn);
    backView.setClickable(true);
    backView.setOnClickListener(this);

    // init ListView
    myListView = (ListView) findViewById(R.id.listview);
    MenuData menuData = new MenuData();

    // The setSelection indices in onClick follow this put order: CPU 0, kernel 1, IDs 2, dual SIMs
    // 3, OS 4, screen 5, MTD 6, mount 7, RAM 8, ROM 9, SD card 10, then MTK Build 11 when present,
    // and build.prop last.
    menuData.put("CPU", SystemInfoReader.getCpuInfo());
    menuData.put(getString(R.string.system_info_kernel), SystemInfoReader.getKernelInfo());
    menuData.put(getString(R.string.system_info_ids), SystemInfoReader.getDeviceIds(this));
    menuData.put(getString(R.string.system_info_dual_sims), SystemInfoReader.getDualSimInfo(this));
    menuData.put("OS", SystemInfoReader.getOsInfo());
    menuData.put(getString(R.string.system_info_screen), SystemInfoReader.getScreenInfo(this));
    menuData.put(getString(R.string.system_info_mtd), SystemInfoReader.getMtdInfo());
    menuData.put(getString(R.string.system_info_mount), SystemInfoReader.getMountInfo());
    menuData.put(getString(R.string.system_info_ram), SystemInfoReader.getRamInfo(this));
    menuData.put(getString(R.string.system_info_rom), SystemInfoReader.getRomInfo());
    menuData.put(getString(R.string.system_info_sdcard), SystemInfoReader.getSdcardInfo());

    Map mtkBuild = SystemInfoReader.getMtkBuildInfo();
    // An empty map both leaves out the section and hides the MTK Build shortcut.
    if (mtkBuild.size() > 0) {
      menuData.put("MTK Build", mtkBuild);
      isMTKBuildExist = true;
    } else {
      findViewById(R.id.tv_mtk_build).setVisibility(View.GONE);
      isMTKBuildExist = false;
    }

    menuData.put("build.prop", SystemInfoReader.getBuildProp());

    myListView.setAdapter(new SystemInfoViewAdapter(this, getParent(), menuData));
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.id_back_btn: // 返回
    case R.id.id_title_tv: {
      finish();
    }
      break;
    case R.id.tv_cpu:
      myListView.setSelection(0);
      break;
    case R.id.tv_kernel:
      myListView.setSelection(1);
      break;
    case R.id.tv_mobile_ids:
      myListView.setSelection(2);
      break;
    // The tv_imei shortcut goes to index 3, the dual-SIM section.
    case R.id.tv_imei:
      myListView.setSelection(3);
      break;
    case R.id.tv_os:
      myListView.setSelection(4);
      break;
    case R.id.tv_screen:
      myListView.setSelection(5);
      break;
    case R.id.tv_mtd:
      myListView.setSelection(6);
      break;
    case R.id.tv_mount:
      myListView.setSelection(7);
      break;
    case R.id.tv_ram_memory:
      myListView.setSelection(8);
      break;
    case R.id.tv_rom_memory:
      myListView.setSelection(9);
      break;
    case R.id.tv_sdcard:
      myListView.setSelection(10);
      break;
    case R.id.tv_mtk_build:
      myListView.setSelection(11);
      break;
    case R.id.tv_build_prop:
      // build.prop is the last section: 12 when MTK Build was added and 11 when it was not.
      if (isMTKBuildExist) {
        myListView.setSelection(12);
      } else {
        myListView.setSelection(11);
      }
      break;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_system_info);
    initView();
  }
}

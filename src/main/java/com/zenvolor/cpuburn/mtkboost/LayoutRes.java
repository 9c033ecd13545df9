/*
 * Int constants naming layout resources. CPUBurnActivityOld passes activity_cpuburn to
 * setContentView; the other entries are only IDs here.
 */
package com.zenvolor.cpuburn.mtkboost;

public final class LayoutRes {
  public static final int activity_cpuburn = 2130968610;
  public static final int activity_cpuburn_new = 2130968611;
  public static final int cpuburn_title_bar = 2130968668;
  public static final int fragment_burn = 2130968677;
  public static final int fragment_cpuburn = 2130968678;
  public static final int fragment_monitor = 2130968683;
  public static final int fragment_test = 2130968688;
  public static final int set_param_popup_list_item = 2130968739;
  public static final int set_param_popup_window = 2130968740;
}

/*
 * Holds int constants identifying drawable resources, one per name, for code that needs to pass a
 * drawable resource ID.
 */
package com.zenvolor.cpuburn.mtkboost;

public final class DrawableRes {
  public static final int btn_home_menu_back = 2130837595;
  public static final int cpu_info_bg = 2130837633;
  public static final int cpu_shape_button_bg = 2130837634;
  public static final int shape_blue_bg = 2130837758;
  public static final int shape_red_bg = 2130837767;
  public static final int shape_white_bg = 2130837768;
}

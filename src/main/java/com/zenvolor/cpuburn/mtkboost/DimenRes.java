/*
 * Holds int constants that identify dimension resources by name; the class is final and has only
 * static fields.
 */
package com.zenvolor.cpuburn.mtkboost;

public final class DimenRes {
  public static final int activity_horizontal_margin = 2131361803;
  public static final int activity_vertical_margin = 2131361838;
  public static final int appbar_padding_top = 2131361843;
  public static final int fab_margin = 2131361854;
  public static final int set_param_popup_window_width = 2131361873;
}

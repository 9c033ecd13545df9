/*
 * Gives sixteen drawable-named entries fixed int values. Thirteen take literal initializers, so
 * they are compile-time constants that javac copies into every class reading them, and changing
 * one means recompiling those callers. The other three are blank finals set in the static block,
 * so they are read from this class at run time.
 */
package com.dalderen.resources;

public final class DrawableIds {
  public static final int btn_home_menu_back = 2130837595;

  public static final int document = 2130837637;

  public static final int document_gray;

  public static final int filechose_btn_back = 2130837655;

  public static final int folder;

  public static final int invite_frends_background = 2130837690;

  public static final int recive_back = 2130837732;

  public static final int scan_result_touched = 2130837736;

  public static final int send_back = 2130837742;

  public static final int vpi__tab_indicator;

  public static final int vpi__tab_selected_focused_holo = 2130837912;

  public static final int vpi__tab_selected_holo = 2130837913;

  public static final int vpi__tab_selected_pressed_holo = 2130837914;

  public static final int vpi__tab_unselected_focused_holo = 2130837915;

  public static final int vpi__tab_unselected_holo = 2130837916;

  public static final int vpi__tab_unselected_pressed_holo = 2130837917;

  static {
    // Each blank final must be assigned exactly once here, or the class does not compile.
    document_gray = 2130837638;
    folder = 2130837657;
    vpi__tab_indicator = 2130837911;
  }
}

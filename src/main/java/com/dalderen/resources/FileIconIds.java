/*
 * Gives twenty-six int identifiers named after file kinds, avatars and buttons. Five take inline
 * literals and are compile-time constants that the compiler inlines into callers. The other
 * twenty-one are blank finals filled in by the static block, so a changed value among those
 * reaches callers without recompiling them, and reading one triggers this class's initialization.
 */
package com.dalderen.resources;

public final class FileIconIds {
  public static final int apk;

  public static final int app_icon = 2130903041;

  public static final int archive;

  public static final int audio;

  public static final int check_on;

  public static final int contact;

  public static final int db;

  public static final int dir = 2130903052;

  public static final int doc;

  public static final int excel;

  public static final int file;

  public static final int head_portrait_1;

  public static final int head_portrait_2;

  public static final int head_portrait_3;

  public static final int head_portrait_4;

  public static final int head_portrait_5;

  public static final int head_portrait_6;

  public static final int head_portrait_7;

  public static final int head_portrait_8;

  public static final int history;

  public static final int home_menu_back_normal = 2130903113;

  public static final int home_menu_back_pressed = 2130903115;

  public static final int image;

  public static final int iv_back = 2130903131;

  public static final int search_bar;

  public static final int video;

  static {
    // apk, app_icon, archive and audio take consecutive values 2130903040 to 2130903043, whether
    // they are set here or inline.
    apk = 2130903040;
    archive = 2130903042;
    audio = 2130903043;
    check_on = 2130903049;
    contact = 2130903050;
    db = 2130903051;
    doc = 2130903053;
    excel = 2130903054;
    file = 2130903055;
    // head_portrait_1 through head_portrait_8 run consecutively from 2130903056 to 2130903063, so
    // the n-th equals 2130903055 + n.
    head_portrait_1 = 2130903056;
    head_portrait_2 = 2130903057;
    head_portrait_3 = 2130903058;
    head_portrait_4 = 2130903059;
    head_portrait_5 = 2130903060;
    head_portrait_6 = 2130903061;
    head_portrait_7 = 2130903062;
    head_portrait_8 = 2130903063;
    history = 2130903064;
    image = 2130903129;
    search_bar = 2130903155;
    video = 2130903156;
  }
}

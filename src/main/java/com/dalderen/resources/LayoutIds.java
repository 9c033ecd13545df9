/*
 * Holds twenty-two int identifiers named after screens and list rows. Five are constant variables
 * with inline literals. The other seventeen are blank finals assigned by the static block, which
 * makes them non-constant expressions: they cannot be used as case labels or annotation values,
 * and the first read of any of them runs this class's initializer.
 */
package com.dalderen.resources;

public final class LayoutIds {
  public static final int ap_waitting;

  public static final int app_choser_item;

  public static final int audio_choser_item;

  public static final int bottom_two_button = 2130968664;

  public static final int common_choser_item;

  public static final int common_file_choser_fragment;

  public static final int file_chose;

  public static final int image_choser_item;

  public static final int main_above = 2130968717;

  public static final int main_blow = 2130968721;

  public static final int recive_history;

  public static final int recive_history_list_item;

  public static final int scan_reciver;

  public static final int scan_result = 2130968735;

  public static final int scan_result_item;

  public static final int send_recive_list;

  public static final int send_recive_list_item;

  public static final int setting;

  public static final int tab_item;

  public static final int title_bar = 2130968752;

  public static final int video_choser_item;

  public static final int wifi_transfer_main;

  static {
    // Values rise in declaration order from 2130968657 to 2130968780 and interleave with the
    // literal ones; for example, bottom_two_button at 2130968664 falls between audio_choser_item
    // at 2130968663 and common_choser_item at 2130968666.
    ap_waitting = 2130968657;
    app_choser_item = 2130968662;
    audio_choser_item = 2130968663;
    common_choser_item = 2130968666;
    common_file_choser_fragment = 2130968667;
    file_chose = 2130968673;
    image_choser_item = 2130968694;
    recive_history = 2130968727;
    recive_history_list_item = 2130968728;
    scan_reciver = 2130968734;
    scan_result_item = 2130968736;
    send_recive_list = 2130968737;
    send_recive_list_item = 2130968738;
    setting = 2130968741;
    tab_item = 2130968749;
    video_choser_item = 2130968776;
    wifi_transfer_main = 2130968780;
  }
}

/*
 * Holds seventy-three int identifiers named after individual views. Eleven carry inline literals
 * and are compile-time constants. The remaining sixty-two are blank finals assigned in the static
 * block, so each is read from this class at run time rather than copied into callers, and none can
 * appear as a switch case label. Several names differ only in case or underscores, and each of
 * them holds its own value.
 */
package com.dalderen.resources;

public final class ViewIds {
  public static final int Photo;

  public static final int appIcon;

  public static final int appName;

  public static final int appSize;

  public static final int artile;

  public static final int audioName;

  public static final int bottom = 2131689522;

  public static final int bottomButton;

  public static final int btn1;

  public static final int btn2;

  public static final int buttonBar = 2131689843;

  public static final int check;

  public static final int checkBox;

  public static final int cleanAll;

  public static final int curPath;

  public static final int desc;

  public static final int divlerLine = 2131690021;

  public static final int fileName;

  public static final int ico;

  public static final int id_title_right_btn;

  public static final int img;

  public static final int indicator;

  public static final int iv1;

  public static final int iv2;

  public static final int iv3;

  public static final int iv4;

  public static final int iv5;

  public static final int iv6;

  public static final int iv7;

  public static final int iv8;

  public static final int ivPhoto;

  public static final int iv_anim = 2131690032;

  public static final int iv_back;

  public static final int iv_checked;

  public static final int iv_name;

  public static final int iv_photo;

  public static final int iv_sendImg;

  public static final int listView;

  public static final int name;

  public static final int none = 2131689496;

  public static final int path;

  public static final int pb_sendProgress;

  public static final int scanAnim = 2131689800;

  public static final int scanResult;

  public static final int sendList;

  public static final int setLayout = 2131690051;

  public static final int size;

  public static final int switchStorage;

  public static final int textView;

  public static final int titleBar = 2131689799;

  public static final int top = 2131689528;

  public static final int triangle = 2131689526;

  public static final int tvName;

  public static final int tv_info;

  public static final int tv_inviteFriends;

  public static final int tv_name;

  public static final int tv_recive;

  public static final int tv_send;

  public static final int tv_sendFileName;

  public static final int tv_sendPercent;

  public static final int tv_sendSize;

  public static final int tv_title;

  public static final int underline = 2131689527;

  public static final int upDir;

  public static final int v1;

  public static final int v2;

  public static final int v3;

  public static final int v4;

  public static final int v6;

  public static final int v7;

  public static final int v8;

  public static final int v9;

  public static final int viewPager;

  static {
    // Photo (2131690052) differs from iv_photo (2131689801) and ivPhoto (2131690042) despite the
    // similar names.
    Photo = 2131690052;
    appIcon = 2131689815;
    appName = 2131689816;
    appSize = 2131689817;
    artile = 2131689822;
    audioName = 2131689821;
    bottomButton = 2131690044;
    btn1 = 2131689824;
    btn2 = 2131689825;
    check = 2131689820;
    checkBox = 2131690066;
    cleanAll = 2131690020;
    curPath = 2131689832;
    desc = 2131690023;
    fileName = 2131689829;
    ico = 2131690022;
    id_title_right_btn = 2131689835;
    img = 2131689819;
    indicator = 2131689842;
    // iv1 through iv8 run consecutively from 2131690053 to 2131690060, starting one above Photo.
    iv1 = 2131690053;
    iv2 = 2131690054;
    iv3 = 2131690055;
    iv4 = 2131690056;
    iv5 = 2131690057;
    iv6 = 2131690058;
    iv7 = 2131690059;
    iv8 = 2131690060;
    ivPhoto = 2131690042;
    // This iv_back is 2131690072, while FileIconIds.iv_back is the literal 2130903131, so the one
    // used depends on which class the caller qualifies.
    iv_back = 2131690072;
    iv_checked = 2131689818;
    iv_name = 2131689977;
    iv_photo = 2131689801;
    iv_sendImg = 2131690046;
    listView = 2131689833;
    name = 2131689739;
    path = 2131690024;
    pb_sendProgress = 2131690050;
    scanResult = 2131690033;
    sendList = 2131690045;
    size = 2131689823;
    switchStorage = 2131689830;
    textView = 2131689878;
    tvName = 2131690043;
    tv_info = 2131689803;
    tv_inviteFriends = 2131689978;
    // tv_name (2131689802), tvName (2131690043), name (2131689739) and iv_name (2131689977) are
    // four separate values.
    tv_name = 2131689802;
    tv_recive = 2131690015;
    tv_send = 2131690016;
    // tv_sendPercent, tv_sendSize, tv_sendFileName and pb_sendProgress occupy 2131690047 to
    // 2131690050 in that order, which differs from the order in which they are declared.
    tv_sendFileName = 2131690049;
    tv_sendPercent = 2131690047;
    tv_sendSize = 2131690048;
    tv_title = 2131689947;
    upDir = 2131689831;
    // The v-series has no v5, but its values stay consecutive: v1 through v4 are 2131690034 to
    // 2131690037, and v6 through v9 are 2131690038 to 2131690041.
    v1 = 2131690034;
    v2 = 2131690035;
    v3 = 2131690036;
    v4 = 2131690037;
    v6 = 2131690038;
    v7 = 2131690039;
    v8 = 2131690040;
    v9 = 2131690041;
    // viewPager at 2131689844 sits right after indicator at 2131689842 and the literal buttonBar
    // at 2131689843.
    viewPager = 2131689844;
  }
}

/*
 * Holds thirty int identifiers named after user-facing messages. Ten are compile-time constants
 * given inline. The other twenty are blank finals set once in the static block, and Java rejects
 * the class if any of them is left unassigned or assigned twice.
 */
package com.dalderen.resources;

public final class StringIds {
  public static final int apInitFail;

  public static final int apInitFinish;

  public static final int apIniting;

  public static final int cancle;

  public static final int choseRevicer;

  public static final int cleanHistory = 2131231181;

  public static final int ext_storage = 2131231193;

  public static final int fileNotFound;

  public static final int finish = 2131231195;

  public static final int hasChosed;

  public static final int history;

  public static final int historyDis = 2131231198;

  public static final int initing;

  public static final int int_storage = 2131231199;

  public static final int inviteFriends = 2131231200;

  public static final int linking;

  public static final int my_receive = 2131231219;

  public static final int my_send = 2131231220;

  public static final int nameIgnoreWaring;

  public static final int pleaseChoseFile;

  public static final int pleaseChoseReciver = 2131231223;

  public static final int reciveHistoryCleanAll;

  public static final int reciving;

  public static final int save;

  public static final int scaning;

  public static final int sendding;

  public static final int setting;

  public static final int up_directory = 2131231322;

  public static final int waiting;

  public static final int wifi_transfer_app_name;

  static {
    apInitFail = 2131231173;
    apInitFinish = 2131231174;
    apIniting = 2131231175;
    cancle = 2131231179;
    choseRevicer = 2131231180;
    fileNotFound = 2131231194;
    hasChosed = 2131231196;
    // history here is 2131231197, while FileIconIds.history is 2130903064, so the two must always
    // be qualified by their class. setting has the same clash with LayoutIds.setting.
    history = 2131231197;
    // initing (2131230881) and waiting (2131231143) fall below the 2131231173 to 2131231323 run
    // that the rest occupy in rising declaration order. As a result, sorting the fields by value
    // does not give declaration order.
    initing = 2131230881;
    linking = 2131231212;
    nameIgnoreWaring = 2131231221;
    pleaseChoseFile = 2131231222;
    reciveHistoryCleanAll = 2131231228;
    reciving = 2131231229;
    save = 2131231233;
    scaning = 2131231234;
    sendding = 2131231235;
    setting = 2131231237;
    waiting = 2131231143;
    wifi_transfer_app_name = 2131231323;
  }
}

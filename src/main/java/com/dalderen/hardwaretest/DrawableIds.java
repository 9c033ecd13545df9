/*
 * Holds compile-time int constants that other code reads by name, such as DrawableIds.battery; the
 * class has no state or methods, and javac copies each value into every class that reads it, so a
 * changed value reaches a reader only after that reader is recompiled.
 */
package com.dalderen.hardwaretest;

public final class DrawableIds
{
    /**
     * Every value here shares the upper 16 bits 0x7f02 and rises with the alphabetical order of
     * the names, for example battery at 0x7f02003d before bluteooth at 0x7f020040.
     */
    public static final int battery = 0x7f02003d;
    public static final int bluteooth = 0x7f020040;
    public static final int btn_home_menu_back = 0x7f02005b;
    /**
     * As constant expressions these values can serve as switch case labels, provided no two labels
     * in one switch are equal.
     */
    public static final int btn_switch_off = 0x7f020068;
    public static final int btn_switch_on = 0x7f020069;
    public static final int butt = 0x7f020070;
    public static final int chickmagnet = 0x7f02007c;
    public static final int customizationicon = 0x7f020083;
    public static final int download = 0x7f020087;
    public static final int download1 = 0x7f020088;
    public static final int download2 = 0x7f020089;
    public static final int download5 = 0x7f02008a;
    public static final int f1 = 0x7f020094;
    public static final int f2 = 0x7f020095;
    public static final int flash = 0x7f020098;
    public static final int gyrorientations = 0x7f02009f;
    public static final int hatadministrator = 0x7f0200a0;
    public static final int heart28 = 0x7f0200a1;
    public static final int ic_launcher = 0x7f0200a7;
    public static final int images = 0x7f0200b5;
    public static final int images1 = 0x7f0200b6;
    public static final int images2 = 0x7f0200b7;
    public static final int light = 0x7f0200bb;
    public static final int magnetdiet = 0x7f0200bd;
    public static final int noti = 0x7f0200c9;
    public static final int prox = 0x7f0200df;
    public static final int prs = 0x7f0200e0;
    public static final int ps2 = 0x7f0200e1;
    public static final int sim1 = 0x7f02010c;
    public static final int sim2 = 0x7f02010d;
    public static final int spe = 0x7f020111;
    public static final int spe1 = 0x7f020112;
    public static final int sysinfo = 0x7f020120;
    public static final int ts = 0x7f020126;
    public static final int ts2 = 0x7f020127;
    public static final int vib = 0x7f020196;
    public static final int webview_progress_background = 0x7f0201a8;
}

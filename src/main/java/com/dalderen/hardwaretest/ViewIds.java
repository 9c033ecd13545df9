/*
 * Declares named int constants for buttons, text views, a progress bar and title-bar parts; each
 * is a static final literal, so it is inlined into any class that reads it and can appear as a
 * switch case label.
 */
package com.dalderen.hardwaretest;

public final class ViewIds
{
    /**
     * Every value carries the upper 16 bits 0x7f0f, but the entries are listed by name rather than
     * by number, so again_button at 0x7f0f00f3 comes before baseActivityContent at 0x7f0f0087.
     */
    public static final int again_button = 0x7f0f00f3;
    public static final int baseActivityContent = 0x7f0f0087;
    public static final int btnSwitch = 0x7f0f00c1;
    public static final int but101 = 0x7f0f0144;
    public static final int camera = 0x7f0f008e;
    public static final int id_back_btn = 0x7f0f0118;
    public static final int id_title_bar = 0x7f0f0063;
    public static final int id_title_right_btn = 0x7f0f016b;
    public static final int id_title_tv = 0x7f0f016a;
    public static final int imageView1 = 0x7f0f0062;
    public static final int linearLayout1 = 0x7f0f005e;
    public static final int listView1 = 0x7f0f00d3;
    public static final int main_view = 0x7f0f008c;
    public static final int playBtn = 0x7f0f0083;
    public static final int progressbar = 0x7f0f0088;
    public static final int recordBtn = 0x7f0f0082;
    public static final int rr = 0x7f0f00bd;
    /**
     * switch_camera here is 0x7f0f008f and differs from StringIds.switch_camera, which is
     * 0x7f080158; a static import of both classes would make the plain name ambiguous.
     */
    public static final int switch_camera = 0x7f0f008f;
    public static final int tVProximity = 0x7f0f00fa;
    public static final int textView00 = 0x7f0f005f;
    public static final int textView1 = 0x7f0f008d;
    public static final int textView10 = 0x7f0f009b;
    public static final int textView12 = 0x7f0f008a;
    public static final int textView14 = 0x7f0f00d4;
    /**
     * The suffixed names textView1a through textView9a hold the consecutive values 0x7f0f013a
     * through 0x7f0f0142, separate from textView1 through textView9.
     */
    public static final int textView1a = 0x7f0f013a;
    public static final int textView2 = 0x7f0f0061;
    public static final int textView2a = 0x7f0f013b;
    public static final int textView3 = 0x7f0f0060;
    public static final int textView30 = 0x7f0f0146;
    public static final int textView32 = 0x7f0f0145;
    public static final int textView3a = 0x7f0f013c;
    public static final int textView4 = 0x7f0f0093;
    public static final int textView41 = 0x7f0f008b;
    public static final int textView4a = 0x7f0f013d;
    public static final int textView5 = 0x7f0f0095;
    public static final int textView51 = 0x7f0f00e5;
    public static final int textView5a = 0x7f0f013e;
    public static final int textView6 = 0x7f0f0097;
    public static final int textView60 = 0x7f0f00ce;
    public static final int textView61 = 0x7f0f00cf;
    public static final int textView6a = 0x7f0f013f;
    public static final int textView70 = 0x7f0f00d0;
    public static final int textView71 = 0x7f0f00d1;
    public static final int textView72 = 0x7f0f00d2;
    public static final int textView7a = 0x7f0f0140;
    public static final int textView8 = 0x7f0f00a0;
    public static final int textView8a = 0x7f0f0141;
    public static final int textView9 = 0x7f0f00a3;
    public static final int textView9a = 0x7f0f0142;
    public static final int textfield = 0x7f0f0089;
}

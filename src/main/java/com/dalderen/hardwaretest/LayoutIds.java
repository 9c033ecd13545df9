/*
 * Groups int constants, most with the activity_ prefix plus a few others such as a title bar, that
 * callers read by name; each is a static final literal, so it is a constant expression inlined
 * into callers at compile time and usable as a switch case label.
 */
package com.dalderen.hardwaretest;

public final class LayoutIds
{
    /**
     * All values share the upper 16 bits 0x7f04 and climb in name order, from
     * activity_accelarometer at 0x7f040017 to hardware_test_title_bar at 0x7f040073.
     */
    public static final int activity_accelarometer = 0x7f040017;

    public static final int activity_audio_record_test = 0x7f04001b;

    public static final int activity_batteryindicator = 0x7f04001e;

    public static final int activity_blueadd = 0x7f04001f;

    public static final int activity_buttontesting = 0x7f040020;

    public static final int activity_camera = 0x7f040021;

    public static final int activity_display = 0x7f040024;

    public static final int activity_earphone_test = 0x7f040026;

    public static final int activity_flash = 0x7f040028;

    public static final int activity_gpsloc = 0x7f04002b;

    public static final int activity_gravitysensor = 0x7f04002c;

    public static final int activity_gyroscope = 0x7f04002d;

    public static final int activity_hardware_test_base = 0x7f04002e;

    public static final int activity_hardware_test_main = 0x7f04002f;

    public static final int activity_headphone = 0x7f040030;

    public static final int activity_lightsensor = 0x7f040032;

    public static final int activity_magneticsensor = 0x7f040033;

    public static final int activity_mictesting = 0x7f040036;

    public static final int activity_pressure = 0x7f040038;

    public static final int activity_proximity_sensor = 0x7f040039;

    public static final int activity_splash = 0x7f040046;

    public static final int activity_systeminfo = 0x7f040049;

    public static final int activity_tele = 0x7f04004a;

    public static final int activity_touch_sensor = 0x7f04004c;

    public static final int activity_vibration = 0x7f04004e;

    public static final int activity_wifiaddress = 0x7f040050;

    /**
     * The numbers are not contiguous: extraa at 0x7f040060 follows activity_wifiaddress at
     * 0x7f040050, so the next number after an entry cannot be taken as free.
     */
    public static final int extraa = 0x7f040060;

    public static final int hardware_test_title_bar = 0x7f040073;
}

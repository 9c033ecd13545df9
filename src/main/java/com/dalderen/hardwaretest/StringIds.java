/*
 * Defines named int constants, grouped by prefixes such as sim_state_ and title_activity_, that
 * other code reads by name; each is a static final literal, so javac inlines it into every reader
 * when that reader is compiled, and it can also appear as a switch case label.
 */
package com.dalderen.hardwaretest;

public final class StringIds
{

    /**
     * Values share the upper 16 bits 0x7f08 and rise with the alphabetical order of the names,
     * from action_settings at 0x7f080012 upward.
     */
    public static final int action_settings = 0x7f080012;
    
    public static final int battery_level = 0x7f080044;
    
    public static final int click_for_testing = 0x7f080055;
    
    public static final int hardware_test_app_name = 0x7f08008c;
    
    public static final int luxes = 0x7f0800ad;
    
    public static final int microphone_test_hint = 0x7f0800ca;
    
    public static final int no_proximity_sensor = 0x7f0800de;
    
    public static final int sensor_not_present = 0x7f080119;
    
    public static final int sensor_value = 0x7f08011a;
    
    /**
     * The six sim_state_ constants occupy the consecutive values 0x7f080142 through 0x7f080147 in
     * name order: absent, network_locked, pin_required, puk_required, ready, unknown.
     */
    public static final int sim_state_absent = 0x7f080142;
    
    public static final int sim_state_network_locked = 0x7f080143;
    
    public static final int sim_state_pin_required = 0x7f080144;
    
    public static final int sim_state_puk_required = 0x7f080145;
    
    public static final int sim_state_ready = 0x7f080146;
    
    public static final int sim_state_unknown = 0x7f080147;
    
    public static final int start_play = 0x7f08014f;
    
    public static final int start_record = 0x7f080150;
    
    public static final int stop_play = 0x7f080155;
    
    public static final int stop_record = 0x7f080156;
    
    /**
     * switch_camera also exists in ViewIds with a different value, 0x7f0f008f against 0x7f080158
     * here, so a reference needs the class qualifier to pick the intended one.
     */
    public static final int switch_camera = 0x7f080158;
    
    public static final int title_activity_accelarometer = 0x7f080168;
    
    public static final int title_activity_batteryindicator = 0x7f080169;
    
    public static final int title_activity_blueadd = 0x7f08016a;
    
    /**
     * title_activity_button and title_activity_buttontesting are separate constants, 0x7f08016b
     * and 0x7f08016c, so one cannot stand in for the other.
     */
    public static final int title_activity_button = 0x7f08016b;
    
    public static final int title_activity_buttontesting = 0x7f08016c;
    
    public static final int title_activity_camera = 0x7f08016d;
    
    /**
     * Names such as title_activity_dispaly must be referenced exactly as spelled; renaming one
     * breaks every reader at compile time.
     */
    public static final int title_activity_dispaly = 0x7f08016e;
    
    public static final int title_activity_earphone = 0x7f08016f;
    
    public static final int title_activity_flash = 0x7f080170;
    
    public static final int title_activity_gpsloc = 0x7f080173;
    
    public static final int title_activity_gravitysensor = 0x7f080174;
    
    public static final int title_activity_gyroscope = 0x7f080175;
    
    public static final int title_activity_headphone = 0x7f080176;
    
    public static final int title_activity_lightsensor = 0x7f080177;
    
    public static final int title_activity_magneticsensor = 0x7f080178;
    
    public static final int title_activity_microphone = 0x7f08017a;
    
    public static final int title_activity_mictesting = 0x7f08017b;
    
    public static final int title_activity_notification_light = 0x7f08017c;
    
    public static final int title_activity_pressure = 0x7f08017d;
    
    public static final int title_activity_proximity_sensor = 0x7f08017e;
    
    public static final int title_activity_splash = 0x7f080180;
    
    public static final int title_activity_systeminfo = 0x7f080182;
    
    public static final int title_activity_tele = 0x7f080183;
    
    public static final int title_activity_touch_sensor = 0x7f080184;
    
    public static final int title_activity_vibration = 0x7f080185;
    
    public static final int title_activity_wifiaddress = 0x7f080187;
}

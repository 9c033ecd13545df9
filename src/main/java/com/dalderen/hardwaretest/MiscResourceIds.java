/*
 * Holds three int constants, light_switch_off, light_switch_on and test, sharing upper bits
 * 0x7f07.
 */
package com.dalderen.hardwaretest;

public final class MiscResourceIds {
    public static final int light_switch_off = 0x7f070003;
    public static final int light_switch_on = 0x7f070004;
    public static final int test = 0x7f070006;
}

/*
 * Shared badge bit mask; set ORs the flag in or masks it out, so 5 with set(4, false) becomes 1.
 */
package com.elmetia.core;

public class BadgeState {

    public static int badge;

    public static void set(int flag, boolean on) {
        badge = on ? badge | flag : badge & ~flag;
    }
}

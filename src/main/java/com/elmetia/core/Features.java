/*
 * Global feature switch; interstitialEnabled starts true and any code may change it.
 */
package com.elmetia.core;

public class Features {
    public static boolean interstitialEnabled = true;
}

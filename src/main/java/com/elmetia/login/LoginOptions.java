/*
 * Options for the sign-in dialog; mode is 0 unless set.
 */
package com.elmetia.login;

public class LoginOptions {
    public int mode;
}

/*
 * Process-wide signed-in flag, false until setLoggedIn(true) is called.
 */
package com.elmetia.login;

public class LoginState {

    private static boolean loggedIn;

    public static boolean isLoggedIn() { return loggedIn; }

    public static void setLoggedIn(boolean loggedIn) { LoginState.loggedIn = loggedIn; }
}

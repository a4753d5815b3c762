// Stand-in for the account sign-in service: its dialog's "login" signs the player in, "close" does nothing.
package com.elmetia.core.widget;

import android.app.AlertDialog;

import com.elmetia.controller.BaseController;
import com.elmetia.login.LoginOptions;
import com.elmetia.login.LoginState;
import com.elmetia.res.R;
import com.kryptanium.notification.NotificationCenter;

/**
 * Static entry point to the sign-in dialog; the close button has no listener, so pressing it only
 * dismisses the dialog.
 */
public class LoginNavigator {

    /**
     * The dialog is built on the controller's context, so the controller's screen must still be
     * alive when this is called.
     */
    public static void open(BaseController controller, LoginOptions options) {
        new AlertDialog.Builder(controller.getContext())
                .setPositiveButton(R.string.login, (dialog, which) -> {
                    // The flag is set before either notification is posted, so observers of both
                    // read LoginState.isLoggedIn() as true; "kt.login" goes out first.
                    LoginState.setLoggedIn(true);
                    NotificationCenter.postNotification("kt.login", null);
                    NotificationCenter.postNotification("kt.loginregister.finish", null);
                })
                .setNegativeButton(R.string.close, null)
                .show();
    }
}

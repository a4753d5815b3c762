/*
 * Builds the plain centered text view a screen shows when it has nothing to display. When
 * options.actionable is set, tapping the view opens the sign-in dialog through LoginNavigator for
 * the given controller.
 */
package com.elmetia.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.elmetia.controller.BaseController;
import com.elmetia.login.LoginOptions;

public class EmptyViews {

    public static class Options {
        public String message;
        /**
         * When false, the view gets no click listener and only shows the message.
         */
        public boolean actionable;
    }

    public static View create(Context context, final BaseController controller, Options options) {
        TextView view = new TextView(context);
        view.setText(options.message);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setTextColor(Color.DKGRAY);
        if (options.actionable) {
            // Each tap passes a new default LoginOptions, so its mode is 0.
            view.setOnClickListener(v -> LoginNavigator.open(controller, new LoginOptions()));
        }
        return view;
    }
}

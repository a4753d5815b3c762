/*
 * Shows short toasts with the Context held by ContextHolder, which must already be set, as
 * AppActivity.onCreate does.
 */
package com.elmetia.tools;

import android.widget.Toast;

import com.elmetia.core.ContextHolder;

public class Toasts {

    public static void show(String text) {
        Toast.makeText(ContextHolder.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}

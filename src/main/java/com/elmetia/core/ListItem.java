/*
 * Base for list rows: each subclass builds its own row view from a Context.
 */
package com.elmetia.core;

import android.content.Context;
import android.view.View;

public abstract class ListItem {
    public abstract View createView(Context context);
}

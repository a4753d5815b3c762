/*
 * List row for one reward: a padded text view reading the name, " x", then the value, so Gold with
 * 500 shows "Gold x500".
 */
package com.elmetia.items;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.elmetia.core.ListItem;
import com.elmetia.open.KTRewardItem;

public class RewardListItem extends ListItem {

    private final KTRewardItem item;

    public RewardListItem(KTRewardItem item) {
        this.item = item;
    }

    @Override
    public View createView(Context context) {
        TextView view = new TextView(context);
        // These padding values are pixels, not dp.
        view.setPadding(24, 16, 24, 16);
        view.setText(item.name + " x" + item.value);
        return view;
    }
}

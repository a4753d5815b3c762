/*
 * Adapts a caller-owned list of ListItem objects to a list view, and each item builds its own row.
 */
package com.elmetia.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ItemListAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<ListItem> items;

    public ItemListAdapter(Context context, ListView listView, ArrayList<ListItem> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * The adapter keeps a reference to the caller's list rather than a copy, so after the caller
     * edits that list, this call redraws the rows.
     */
    public void reload() { notifyDataSetChanged(); }

    @Override
    public int getCount() { return items.size(); }

    @Override
    public Object getItem(int position) { return items.get(position); }

    /**
     * The id is the position, so ids shift when items are inserted or removed.
     */
    @Override
    public long getItemId(int position) { return position; }

    /**
     * Builds a new row view on every call from the item at that position.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) { return items.get(position).createView(context); }
}

/*
 * Stand-in for the outside PagingAdapter. Not the library: it hands on the wrapped adapter's rows
 * and its changes; the two ints (the library's paging style) are not used here.
 */
package com.waychel.tools.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

public class PagingAdapter extends BaseAdapter {
    private final ListAdapter adapter;

    public PagingAdapter(Context context, ListAdapter adapter, int style, int start) {
        this.adapter = adapter;
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        return adapter.getCount();
    }

    @Override
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    @Override
    public long getItemId(int position) {
        return adapter.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return adapter.getView(position, convertView, parent);
    }
}

/*
 * A PostsListAdapter subclass whose constructor only passes the context to the base.
 */
package com.eltevio.dgc.channel.date;

import android.content.Context;

import com.eltevio.dgc.adapter.base.PostsListAdapter;

public class DateAdapter extends PostsListAdapter {

    public DateAdapter(Context context) {
        super(context);
    }
}

/*
 * A PostsListAdapter subclass whose constructor only passes the context to the base.
 */
package com.eltevio.dgc.channel.fm;

import android.content.Context;

import com.eltevio.dgc.adapter.base.PostsListAdapter;

public class FmAdapter extends PostsListAdapter {

    public FmAdapter(Context context) {
        super(context);
    }
}

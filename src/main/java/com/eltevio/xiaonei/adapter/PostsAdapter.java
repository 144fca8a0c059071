/*
 * A PostsListAdapter subclass that adds nothing beyond its constructor.
 */
package com.eltevio.xiaonei.adapter;

import android.content.Context;

import com.eltevio.dgc.adapter.base.PostsListAdapter;

public class PostsAdapter extends PostsListAdapter {

    public PostsAdapter(Context context) {
        super(context);
    }
}

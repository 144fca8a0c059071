/*
 * A PostsListAdapter subclass that only passes the context through; its rows render as the base
 * renders them.
 */
package com.eltevio.dgc.adapter;

import android.content.Context;

import com.eltevio.dgc.adapter.base.PostsListAdapter;

public class ImagePostsAdapter extends PostsListAdapter {

    public ImagePostsAdapter(Context context) {
        super(context);
    }
}

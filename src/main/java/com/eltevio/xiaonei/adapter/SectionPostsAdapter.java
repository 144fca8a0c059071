/*
 * The same PostsListAdapter, with no added behavior, built from a context.
 */
package com.eltevio.xiaonei.adapter;

import android.content.Context;

import com.eltevio.dgc.adapter.base.PostsListAdapter;

public class SectionPostsAdapter extends PostsListAdapter {

    public SectionPostsAdapter(Context context) {
        super(context);
    }
}

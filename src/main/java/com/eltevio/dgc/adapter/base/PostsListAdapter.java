/*
 * Keeps its own list of posts. setPosts clears that list and then calls addPosts, which appends
 * the page and notifies the view once. getView reuses a recycled row when one is given, writes the
 * title, and sets the flag style through a PostFlagPresenter built on that row's flag view.
 */
package com.eltevio.dgc.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.eltevio.dgc.entity.api.PostsCollectionApi;
import com.eltevio.dgc.mvp.contract.FlagStyleContract;
import com.eltevio.xiaonei.view.flag.PostFlagPresenter;

import java.util.ArrayList;
import java.util.List;

import ibuger.xuehuaxia.R;

/**
 * A section's posts, one row each: the flag and the title.
 */
public class PostsListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the adapter. addAll copies the page's entries in, so later additions to or removals
     * from the caller's list do not show.
     */
    private final List<PostsCollectionApi.Post> posts = new ArrayList<>();

    public PostsListAdapter(Context context) {
        this.context = context;
    }

    public static PostsListAdapter create(Context context) {
        return new PostsListAdapter(context);
    }

    /** Shows this page in place of the list. */
    public void setPosts(List<PostsCollectionApi.Post> page) {
        posts.clear();
        // An empty page leaves the list empty, and addPosts still notifies, so the view shows no
        // rows.
        addPosts(page);
    }

    /** Adds this page at the end of the list. */
    public void addPosts(List<PostsCollectionApi.Post> page) {
        // A null page makes addAll throw NullPointerException.
        posts.addAll(page);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return posts.size();
    }

    @Override
    public PostsCollectionApi.Post getItem(int position) {
        return posts.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids do not stay stable once setPosts replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.xn_section_post_item, parent, false);
        }
        PostsCollectionApi.Post post = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_post_title)).setText(post.getTitle());
        // A new presenter is built for each bound row, wrapping that row's flag TextView.
        FlagStyleContract flag = new PostFlagPresenter((TextView) convertView.findViewById(R.id.tv_post_flag));
        // Only up_flag 1 shows the better flag; 0 or any other value shows the gray flag.
        if (post.getUp_flag() == 1) {
            flag.showBetterFlag();
        } else {
            flag.showGrayFlag();
        }
        return convertView;
    }
}

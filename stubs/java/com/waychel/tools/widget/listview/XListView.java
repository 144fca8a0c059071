/*
 * Stand-in for the outside XListView widget (a ListView with pull-to-refresh and load-more).
 * Not the library: a plain ListView with a tappable refresh header and load-more footer that
 * call IXListViewListener.
 */
package com.waychel.tools.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

public class XListView extends ListView {
    private final TextView header;
    private final TextView footer;
    private IXListViewListener listener;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = bar(context, "下拉刷新");
        footer = bar(context, "加载更多");
        addHeaderView(header, null, false);
        addFooterView(footer, null, false);
        header.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefresh();
                }
            }
        });
        footer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    footer.setText("正在加载…");
                    listener.onLoadMore();
                }
            }
        });
    }

    private static TextView bar(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setPadding(0, 24, 0, 24);
        return view;
    }

    /** A list item that is only hidden still takes room, so the bar is taken out of the list. */
    public void setPullRefreshEnable(boolean enable) {
        removeHeaderView(header);
        if (enable) {
            addHeaderView(header, null, false);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        removeFooterView(footer);
        if (enable) {
            addFooterView(footer, null, false);
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        header.setText("下拉刷新");
    }

    public void stopLoadMore() {
        footer.setText("加载更多");
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}

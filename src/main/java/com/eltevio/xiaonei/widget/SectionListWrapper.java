package com.eltevio.xiaonei.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.waychel.tools.widget.listview.XListView;

import ibuger.xuehuaxia.R;

/**
 * A section's post list: an XListView under a loading hint that shows until the load stops.
 */
public class SectionListWrapper extends LinearLayout {
    private final TextView loadingView;
    private final XListView listView;

    public SectionListWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.xn_section_list_wrapper, this);
        loadingView = (TextView) findViewById(R.id.xn_section_loading_tv);
        listView = (XListView) findViewById(R.id.xn_section_list_view);
    }

    /** Pull to refresh and load more, as the XListView reports them. */
    public interface OnLoadListener extends XListView.IXListViewListener {
    }

    /** Headers take no taps or long presses. */
    public void addHeaderView(View view) {
        listView.addHeaderView(view, null, false);
    }

    public void setAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        listView.setXListViewListener(listener);
    }

    public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
        listView.setOnItemLongClickListener(listener);
    }

    public void setLoadingText(String text) {
        loadingView.setText(text);
        loadingView.setVisibility(VISIBLE);
    }

    /** Ends the refresh or load-more and hides the loading hint. */
    public void stopLoading() {
        loadingView.setVisibility(GONE);
        listView.stopRefresh();
        listView.stopLoadMore();
    }
}

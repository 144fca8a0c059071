/*
 * Base for paged lists in an XListView, with pull-to-load-more on and pull-to-refresh off, so
 * onRefresh stays empty. Each load-more raises pageIndex and then calls loadData, which reads it.
 * setPageIndex lets a caller reset the page before a fresh load.
 */
package com.eltevio.xiaonei.section;

import android.view.View;

import com.eltevio.dgc.activity.basic.BaseViewFragment;
import com.waychel.tools.widget.listview.XListView;

import ibuger.xuehuaxia.R;

import java.util.List;

public abstract class SectionListFragment<T> extends BaseViewFragment implements XListView.IXListViewListener {
    protected XListView listView;
    protected int pageIndex;

    @Override
    public int getLayoutId() {
        return R.layout.x_list_view_layout;
    }

    @Override
    public void initView(View view) {
        listView = (XListView) view.findViewById(R.id.section_list_view);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(false);
        listView.setXListViewListener(this);
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        pageIndex++;
        loadData();
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public abstract void showMessage(String msg);
    public abstract void setItems(List<T> items);
    public abstract void loadData();
}

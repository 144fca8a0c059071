/*
 * Fetches sections in loadData at the offset for SectionListFragment's pageIndex, filtered by the
 * kStatus argument. setItems replaces the shown items on page 0 and appends on later pages. Both
 * setItems and showMessage end the list's load-more state.
 */
package com.eltevio.dgc.fragment.publicsection;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.eltevio.dgc.entity.ChannelDetail;
import com.eltevio.dgc.entity.content.ChannelSummary;
import com.eltevio.http.ApiClient;
import com.eltevio.http.ApiException;
import com.eltevio.http.BaseSubscriber;
import com.eltevio.http.RxHelper;
import com.eltevio.http.lifecycle.FragmentEvent;
import com.eltevio.xiaonei.section.SectionListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections of one content type, 20 a page. A picked section goes to the activity with the
 * content type's rates.
 */
public class SectionResultFragment extends SectionListFragment<ChannelSummary> {
    /**
     * The offset is pageIndex * PAGE_SIZE, so pageIndex 2 asks for items 40 to 59.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Shared with the adapter, which reads it directly; only setItems changes it.
     */
    private final List<ChannelSummary> items = new ArrayList<>();
    private ChannelSummaryAdapter adapter;

    @Override
    public void initView(View view) {
        super.initView(view);
        adapter = new ChannelSummaryAdapter(getActivity(), items);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                ChannelSummary summary = (ChannelSummary) parent.getItemAtPosition(position);
                // rates comes from the arguments, not from the server row, and is written into the
                // list entry itself before the listener gets it.
                summary.setRates(getArguments().getFloat("rates"));
                ((SectionListContainerFragment.ChannelSelectListener) getActivity()).onChannelSelected(summary);
            }
        });
    }

    @Override
    public void onLazyLoad() {
        loadData();
    }

    /**
     * A result passed on by the activity: the sections changed, so the list loads again from its
     * first page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs for any requestCode or resultCode, canceled results included; page 0 makes setItems
        // clear before adding.
        setPageIndex(0);
        loadData();
    }

    @Override
    public void loadData() {
        // kStatus is an int in the arguments but is sent as its decimal string, so 5 becomes "5".
        ApiClient.getApi().queryChannelDetail(pageIndex * PAGE_SIZE, PAGE_SIZE, "kind_pindao", String.valueOf(getArguments().getInt("kStatus")))
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxHelper.ioToMain())
                .subscribe(new BaseSubscriber<ChannelDetail>() {
                    @Override
                    public void onNext(ChannelDetail answer) {
                        if (answer.isRet()) {
                            setItems(answer.getList());
                        } else {
                            // When ret is false, the server's msg is shown and the items stay as
                            // they were.
                            showMessage(answer.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiException error) {
                        showMessage(error.getErrorMessage());
                    }
                });
    }

    @Override
    public void setItems(List<ChannelSummary> tops) {
        // For example, page 0 with 20 items shows 20 rows and page 1 with 20 more shows 40, while
        // a new page 0 drops back to its own items.
        if (pageIndex == 0) {
            items.clear();
        }
        items.addAll(tops);
        adapter.notifyDataSetChanged();
        // Ends the load-more state once the items are in.
        listView.stopLoadMore();
    }

    @Override
    public void showMessage(String msg) {
        showToast(msg);
        // Failures end the load-more state too, so the list is not left loading.
        listView.stopLoadMore();
    }
}

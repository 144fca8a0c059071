/*
 * Shows a ListView of content types. On the first resume it fetches the official classes once and
 * keeps those whose k_status is in the kindType argument, or all of them when kindType is null. It
 * then sets a new adapter on the list. Tapping a row hands that summary and its rates to the host,
 * which must be a CreateSectionActivity.
 */
package com.eltevio.dgc.fragment.publicsection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.eltevio.dgc.activity.basic.BaseFragment;
import com.eltevio.dgc.entity.OfficialChannelClass;
import com.eltevio.dgc.entity.content.ChannelSummary;
import com.eltevio.http.ApiClient;
import com.eltevio.http.ApiException;
import com.eltevio.http.BaseSubscriber;
import com.eltevio.http.RxHelper;
import com.eltevio.http.lifecycle.FragmentEvent;
import com.eltevio.xiaonei.activity.CreateSectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the content types a section can be created under; a pick opens the activity's section list.
 */
public class ContentTypeFragment extends BaseFragment {
    private ListView listView;
    // Kept for a view made again when back returns to this page.
    private ChannelSummaryAdapter adapter;

    /**
     * @param kindType the k_status values to list, or null for all
     * @param from     the activity's entry form; the list does not depend on it
     */
    public static ContentTypeFragment newInstance(int[] kindType, int from) {
        Bundle args = new Bundle();
        // A null array is stored as is; onNext then reads null back and keeps every type.
        args.putIntArray("kindType", kindType);
        ContentTypeFragment fragment = new ContentTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns the ListView itself; BaseFragment.onViewCreated passes it to bindView, which
        // casts it back.
        return new ListView(inflater.getContext());
    }

    @Override
    public void bindView(View view) {
        listView = (ListView) view;
        // This is null on the first bind, so the list stays empty until the answer arrives; for a
        // recreated view, onLazyLoad does not run again.
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // getActivity() must be a CreateSectionActivity, or the cast below throws
                // ClassCastException.
                ChannelSummary summary = (ChannelSummary) parent.getItemAtPosition(position);
                ((CreateSectionActivity) getActivity()).showSectionFragment(summary, summary.getRates());
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // bindUntilEvent(DESTROY) ends the stream in onDestroy, so onNext does not touch listView
        // or getArguments after that.
        ApiClient.getApi().getOfficialChannels()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(RxHelper.ioToMain())
                .subscribe(new BaseSubscriber<OfficialChannelClass>() {
                    @Override
                    public void onNext(OfficialChannelClass answer) {
                        // When ret is false, the server's msg is shown and the list keeps what it
                        // had.
                        if (!answer.isRet()) {
                            showToast(answer.getMsg());
                            return;
                        }
                        int[] kindType = getArguments().getIntArray("kindType");
                        List<ChannelSummary> types = new ArrayList<>();
                        for (ChannelSummary summary : answer.getList()) {
                            // For example, kindType {1, 3} keeps k_status 1 and 3 and drops 2, and
                            // an empty array keeps none.
                            if (kindType == null || contains(kindType, summary.getK_status())) {
                                types.add(summary);
                            }
                        }
                        // A new adapter is built on each load and stored so that bindView can
                        // attach it to a later view.
                        adapter = new ChannelSummaryAdapter(getActivity(), types);
                        listView.setAdapter(adapter);
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    protected void onError(ApiException error) {
                        // Request failures show the ApiException's message and leave the list as
                        // it was.
                        showToast(error.getErrorMessage());
                    }
                });
    }

    /**
     * A linear scan that returns false for an empty array.
     */
    private static boolean contains(int[] values, int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}

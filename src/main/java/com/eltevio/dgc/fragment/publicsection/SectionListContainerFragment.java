/*
 * Stores kStatus and rates in its arguments and inflates its layout through BaseViewFragment. On
 * first creation it adds a SectionResultFragment as a child into fl_section_list. The child pages
 * sections from those values and reports a pick through ChannelSelectListener.
 */
package com.eltevio.dgc.fragment.publicsection;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.eltevio.dgc.activity.basic.BaseViewFragment;
import com.eltevio.dgc.entity.content.ChannelSummary;

import ibuger.xuehuaxia.R;

import java.util.ArrayList;

/**
 * Holds the section list of one content type (a SectionResultFragment child).
 */
public class SectionListContainerFragment extends BaseViewFragment {

    /**
     * Told which section was picked.
     */
    public interface ChannelSelectListener {
        /**
         * Implemented by the host activity; SectionResultFragment casts getActivity() to this
         * type, so any other host throws ClassCastException.
         */
        void onChannelSelected(ChannelSummary channelSummary);
    }

    public static SectionListContainerFragment newInstance(int kStatus, float rates) {
        Bundle args = new Bundle();
        args.putInt("kStatus", kStatus);
        args.putFloat("rates", rates);
        SectionListContainerFragment fragment = new SectionListContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore, the child manager brings the child back itself, and adding it again
        // would stack a second list.
        if (savedInstanceState == null) {
            // The list pages the same content type: it takes this fragment's kStatus and rates.
            SectionResultFragment resultFragment = new SectionResultFragment();
            // Hands over the same Bundle instance, not a copy.
            resultFragment.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().add(R.id.fl_section_list, resultFragment).commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.xn_section_list_container;
    }

    @Override
    public void initView(View view) {
    }

    public ArrayList<Fragment> getFragments() {
        // Returns a new list, so callers can change it without touching the manager's own list.
        return new ArrayList<>(getChildFragmentManager().getFragments());
    }
}

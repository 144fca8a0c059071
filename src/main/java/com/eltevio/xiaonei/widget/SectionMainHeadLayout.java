/*
 * A header view built in code from a context alone: the constructor inflates the layout into
 * itself and keeps its two text views. setData fills both, while setChannel and updateHeader
 * change only the name, so an edited channel keeps the description already shown.
 */
package com.eltevio.xiaonei.widget;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltevio.db.bean.Channel;
import com.eltevio.dgc.entity.api.SectionMainApi;

import ibuger.xuehuaxia.R;

/**
 * The section page's header: the channel's name over the section's description.
 */
public class SectionMainHeadLayout extends LinearLayout {
    private final TextView nameView;
    private final TextView descView;

    public SectionMainHeadLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        inflate(context, R.layout.xn_section_head_layout, this);
        nameView = (TextView) findViewById(R.id.xn_section_name_tv);
        descView = (TextView) findViewById(R.id.xn_section_desc_tv);
    }

    public void setChannel(Channel channel) {
        nameView.setText(channel.getName());
    }

    /**
     * Needs a non-null section answer for the description.
     */
    public void setData(Channel channel, SectionMainApi sectionApi) {
        setChannel(channel);
        descView.setText(sectionApi.getDesc());
    }

    /** Shows an edited channel. */
    public void updateHeader(Channel channel) {
        setChannel(channel);
    }
}

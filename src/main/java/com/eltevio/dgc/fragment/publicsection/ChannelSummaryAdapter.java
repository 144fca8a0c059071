/*
 * Shows each ChannelSummary in the platform's two-line row, with the name on the first line and
 * the description on the second.
 */
package com.eltevio.dgc.fragment.publicsection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.eltevio.dgc.entity.content.ChannelSummary;

import java.util.List;

/**
 * Rows of content types or sections: the name over the description.
 */
public class ChannelSummaryAdapter extends ArrayAdapter<ChannelSummary> {

    public ChannelSummaryAdapter(Context context, List<ChannelSummary> items) {
        // The resource id 0 is never used because getView inflates its own row. ArrayAdapter keeps
        // this list itself, so callers change the list and then call notifyDataSetChanged.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        ((TextView) view.findViewById(android.R.id.text1)).setText(getItem(position).getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(getItem(position).getDesc());
        return view;
    }
}

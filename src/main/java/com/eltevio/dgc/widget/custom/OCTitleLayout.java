package com.eltevio.dgc.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ibuger.xuehuaxia.R;

/**
 * A page's title bar: a back button on the left and the title in the middle.
 */
public class OCTitleLayout extends RelativeLayout {
    private final View leftBtn;
    private final TextView titleText;

    public OCTitleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.oc_title_layout, this);
        leftBtn = findViewById(R.id.title_left_btn);
        titleText = (TextView) findViewById(R.id.title_text);
    }

    public void setTitleText(String text) {
        titleText.setText(text);
    }

    public View getLeftBtn() {
        return leftBtn;
    }
}

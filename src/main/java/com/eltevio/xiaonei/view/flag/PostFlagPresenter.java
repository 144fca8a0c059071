/*
 * Styles a post's flag label as either a gray flag or a theme-colored "better" flag, with texts
 * from AppSettings. The colored background comes from one static drawable that all instances
 * share, built lazily and copied for each view.
 */
package com.eltevio.xiaonei.view.flag;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.widget.TextView;

import com.eltevio.dgc.MainApplication;
import com.eltevio.dgc.mvp.contract.FlagStyleContract;
import com.eltevio.dgc.util.prefs.AppSettings;

import ibuger.xuehuaxia.R;

/**
 * 精华贴
 */

public class PostFlagPresenter implements FlagStyleContract {
    /**
     * Stays null until the first getFlagDrawable call fills it.
     */
    public static Drawable flagDrawable;
    private TextView textView;
    public PostFlagPresenter(TextView textView){
        this.textView = textView;
    }

    @Override
    public void showGrayFlag() {
        textView.setBackgroundResource(R.drawable.xn_posts_flag_better_gray_drawable);
        textView.setTextColor(textView.getResources().getColor(R.color.white));
        textView.setText(AppSettings.getInstance().getGrayFlagText());
    }

    @Override
    public void showBetterFlag() {
        // Each view gets its own copy of the cached drawable: bounds and callback belong to one view.
        textView.setBackgroundDrawable(getFlagDrawable().getConstantState().newDrawable(textView.getResources()).mutate());
        // Text uses the same theme color as the tinted background.
        textView.setTextColor(MainApplication.themeColor);
        textView.setText(AppSettings.getInstance().getBetterFlagText());
    }

    /**
     * Builds and tints the drawable on the first call only, using the application context so the
     * cache is tied to no single view.
     */
    public static Drawable getFlagDrawable() {
        if(flagDrawable == null) {
            flagDrawable = DrawableCompat.wrap(MainApplication.context.getResources().getDrawable(R.drawable.xn_posts_flag_better_drawable));
            DrawableCompat.setTint(flagDrawable, MainApplication.themeColor);
            // SRC_IN keeps the drawable's shape and alpha but replaces its colors with the theme
            // color.
            flagDrawable.setColorFilter(MainApplication.themeColor, PorterDuff.Mode.SRC_IN);
        }
        return flagDrawable;
    }

}

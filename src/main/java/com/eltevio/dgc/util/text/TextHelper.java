package com.eltevio.dgc.util.text;

import android.content.Context;

public class TextHelper {

    /**
     * The text of a string resource.
     */
    public static String getText(Context context, int resId) {
        return context.getString(resId);
    }
}

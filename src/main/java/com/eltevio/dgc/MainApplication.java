/*
 * Sets the static context and themeColor when the app starts so other code can read them; pageMode
 * is never assigned here and stays 0.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

import ibuger.xuehuaxia.R;

public class MainApplication extends Application {
    public static Context context;
    public static int themeColor;
    public static int pageMode;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        themeColor = getResources().getColor(R.color.theme_color);
    }
}

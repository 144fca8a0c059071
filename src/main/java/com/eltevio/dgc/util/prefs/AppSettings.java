/*
 * Reads the signed-in user's settings from one private SharedPreferences file through a single
 * shared instance. Each getter fetches the preferences anew through MainApplication's context and
 * caches nothing, so a value written elsewhere is seen on the next call. Missing string keys give
 * null, the status gives 0 and the blacklist flag gives false, while the two flag texts fall back
 * to string resources.
 */
package com.eltevio.dgc.util.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;

import ibuger.xuehuaxia.R;

/**
 * The signed-in user's settings, kept in the "app_settings" preferences.
 */
public class AppSettings {
    /**
     * Built when the class loads; prefs() needs MainApplication.context only at the first read.
     */
    private static final AppSettings instance = new AppSettings();

    public static AppSettings getInstance() {
        return instance;
    }

    private SharedPreferences prefs() {
        return MainApplication.context.getSharedPreferences("app_settings", Context.MODE_PRIVATE);
    }

    public String getUid() {
        return prefs().getString("uid", null);
    }

    public String getSessionId() {
        return prefs().getString("session_id", null);
    }

    public String getAdminUid() {
        return prefs().getString("admin_uid", null);
    }

    public String getLatitude() {
        return prefs().getString("latitude", null);
    }

    public String getLongitude() {
        return prefs().getString("longitude", null);
    }

    public String getAddress() {
        return prefs().getString("address", null);
    }

    public int getUserStatus() {
        return prefs().getInt("user_status", 0);
    }

    /**
     * The signed-in user's data as the server sent it, or null when nobody is signed in.
     */
    public String getUserData() {
        return prefs().getString("user_data", null);
    }

    public boolean isBlacklisted() {
        return prefs().getBoolean("blacklisted", false);
    }

    public String getGrayFlagText() {
        // A stored text wins; otherwise the resource default is read again on each call.
        return prefs().getString("gray_flag_text", MainApplication.context.getString(R.string.gray_flag_text));
    }

    public String getBetterFlagText() {
        return prefs().getString("better_flag_text", MainApplication.context.getString(R.string.better_flag_text));
    }
}

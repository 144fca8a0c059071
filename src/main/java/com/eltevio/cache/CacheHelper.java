package com.eltevio.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.eltevio.dgc.MainApplication;
import com.google.gson.Gson;

import rx.Observable;

/**
 * Keeps the last answer of a request as JSON in the "cache" preferences, one entry per key.
 */
public class CacheHelper {
    private static final Gson gson = new Gson();

    private static SharedPreferences prefs() {
        return MainApplication.context.getSharedPreferences("cache", Context.MODE_PRIVATE);
    }

    /**
     * Emits the saved copy for key when read is true and one exists, else nothing.
     */
    public static <T> Observable<T> readCache(final boolean read, final String key, final Class<T> cls) {
        return Observable.defer(() -> {
            String json = read ? prefs().getString(key, null) : null;
            return json == null ? Observable.<T>empty() : Observable.just(gson.fromJson(json, cls));
        });
    }

    /**
     * Saves each item under key when save is true.
     */
    public static <T> Observable.Transformer<T, T> saveCache(final boolean save, final String key) {
        return source -> source.doOnNext(item -> {
            if (save) {
                prefs().edit().putString(key, gson.toJson(item)).apply();
            }
        });
    }
}

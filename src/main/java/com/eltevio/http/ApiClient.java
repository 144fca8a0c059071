/*
 * Builds and caches one ApiService and one ApiServiceV2 on a shared base URL, with every public
 * call taking the class lock. setBaseUrl drops both cached services, so the next getter builds
 * them again on the new URL; a service handed out earlier keeps the old one. Each getter builds
 * its own Retrofit with Gson conversion and RxJava call adaptation.
 */
package com.eltevio.http;

import com.eltevio.api.ApiService;
import com.eltevio.api.ApiServiceV2;
import com.eltevio.dgc.MainApplication;

import ibuger.xuehuaxia.R;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services. The base URL is the api_base_url resource unless setBaseUrl
 * changed it at run time.
 */
public class ApiClient {
    private static String baseUrl;
    private static ApiService api;
    private static ApiServiceV2 apiV2;

    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        api = null;
        apiV2 = null;
    }

    public static synchronized ApiService getApi() {
        if (api == null) {
            api = retrofit().create(ApiService.class);
        }
        return api;
    }

    public static synchronized ApiServiceV2 getApiV2() {
        if (apiV2 == null) {
            apiV2 = retrofit().create(ApiServiceV2.class);
        }
        return apiV2;
    }

    private static Retrofit retrofit() {
        // The first build without setBaseUrl reads the resource once and keeps it.
        if (baseUrl == null) {
            baseUrl = MainApplication.context.getString(R.string.api_base_url);
        }
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}

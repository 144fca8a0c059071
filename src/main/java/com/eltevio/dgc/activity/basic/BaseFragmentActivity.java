/*
 * Calls the three abstract steps in a fixed order right after super.onCreate. A subclass can count
 * on initLayout having run before initViews, and on both having run before initData.
 * bindUntilEvent ends a stream on the DESTROY event.
 */
package com.eltevio.dgc.activity.basic;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.eltevio.http.lifecycle.ActivityEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Builds the page in three steps: initLayout, initViews, initData.
 */
public abstract class BaseFragmentActivity extends FragmentActivity {
    private final PublishSubject<ActivityEvent> lifecycle = PublishSubject.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
        initViews();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Sent before super.onDestroy, so streams composed with bindUntilEvent(DESTROY) end while
        // the activity is still intact.
        lifecycle.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    /**
     * Ends the stream when the activity reaches the given event.
     */
    public <T> Observable.Transformer<T, T> bindUntilEvent(final ActivityEvent event) {
        return source -> source.takeUntil(lifecycle.filter(e -> e == event));
    }

    protected abstract void initLayout();

    protected abstract void initViews();

    protected abstract void initData();
}

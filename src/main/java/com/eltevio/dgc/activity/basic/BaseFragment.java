/*
 * Gives fragments two hooks and a helper that ties a stream to the fragment's lifecycle. bindView
 * gets whatever view onCreateView returned, which is an empty FrameLayout unless a subclass
 * overrides it. onLazyLoad runs on the first onResume only. bindUntilEvent ends a stream once
 * onDestroy emits DESTROY.
 */
package com.eltevio.dgc.activity.basic;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.eltevio.http.lifecycle.FragmentEvent;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * bindView runs once the view exists, onLazyLoad once the page is first shown.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Only DESTROY is ever emitted here, and as a PublishSubject it reaches only the streams that
     * are already subscribed when it fires.
     */
    private final PublishSubject<FragmentEvent> lifecycle = PublishSubject.create();
    /**
     * Lives as long as the fragment instance, so a new view made on return from the back stack
     * does not run onLazyLoad again.
     */
    private boolean loaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindView(view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroy() {
        // Emitted before super.onDestroy, so bound streams stop first.
        lifecycle.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    public <T> Observable.Transformer<T, T> bindUntilEvent(final FragmentEvent event) {
        return source -> source.takeUntil(lifecycle.filter(e -> e == event));
    }

    public void bindView(View view) {
    }

    public void onLazyLoad() {
    }

    public void showToast(String msg) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}

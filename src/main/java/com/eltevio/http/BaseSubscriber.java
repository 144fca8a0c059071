package com.eltevio.http;

import rx.Subscriber;

/**
 * Hands every failure on as an ApiException.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onError(Throwable e) {
        onError(e instanceof ApiException ? (ApiException) e : new ApiException(e));
    }

    protected abstract void onError(ApiException error);
}

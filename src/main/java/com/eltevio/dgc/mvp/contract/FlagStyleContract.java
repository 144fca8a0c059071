package com.eltevio.dgc.mvp.contract;

/**
 * How a post's flag looks: gray for an ordinary post, the theme's for a better one.
 */
public interface FlagStyleContract {
    void showGrayFlag();

    void showBetterFlag();
}

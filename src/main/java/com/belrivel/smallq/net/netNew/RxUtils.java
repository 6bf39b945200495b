/*
 * A single reusable thread-switching transformer for Observables.
 */
package com.belrivel.smallq.net.netNew;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：请求在 io 线程，结果回主线程
 */
public class RxUtils {

    /**
     * The method is generic, so each call site gets a transformer typed to its own stream; apply
     * it with compose.
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Adapts BaseObserver for presenters: onSubscribe runs onHandlePrepare and then may show loading,
 * onNext routes by code, and onError and onComplete both hide loading before delegating.
 */
package com.belrivel.smallq.net;

import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import io.reactivex.disposables.Disposable;

/**
 * Presenter 用的观察者：code 200 走 onHandleSuccess，其他走 onHandleError(code, msg)；
 * 请求期间通过 view 显示加载框，onHandlePrepare 里设 noLoading = true 可关闭
 */
public abstract class BaseCheckObserver<T extends BaseResult> extends BaseObserver<T> {

    protected boolean noLoading;
    private final BaseView mView;
    /**
     * Records that showLoading ran, so hideLoading is called only in that case and only once.
     */
    private boolean mLoadingShown;

    public BaseCheckObserver(BaseView view) {
        mView = view;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onHandlePrepare(d);
        // noLoading 可能在 onHandlePrepare 里被设置，所以之后再决定
        if (!noLoading && mView != null) {
            mLoadingShown = true;
            mView.showLoading();
        }
    }

    @Override
    public void onNext(T t) {
        if (t != null && t.getCode() == SUCCESS) {
            onHandleSuccess(t);
        } else {
            // A null result reports code -1 with an empty message; a null msg also becomes empty.
            onHandleError(t == null ? -1 : t.getCode(), t == null || t.getMsg() == null ? "" : t.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Hiding comes before delegation, so the dialog is gone before the base class handles the
        // error.
        hide();
        super.onError(e);
    }

    @Override
    public void onComplete() {
        hide();
        super.onComplete();
    }

    private void hide() {
        if (mLoadingShown) {
            mLoadingShown = false;
            mView.hideLoading();
        }
    }
}

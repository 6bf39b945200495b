/*
 * Presenter not bound to a view type that sends a check request with two password strings and
 * shows the server's message on whichever view is passed in.
 */
package com.belrivel.smallq.present;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.BaseObserver;
import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.NetConfig;

import io.reactivex.disposables.Disposable;

import retrofit2.Retrofit;

/**
 * 通用Presenter
 */

public class CommonPresenter  extends BasePresenter {

    /**
     * Uses the same base URL as AppBasePresenter.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }


    /**
     * The view is supplied per call rather than taken from the presenter, and only a successful
     * result reaches it, as onTips with the response message. Errors produce no callback, and
     * onHandlePrepare does not call addSubscribe as the other presenters do.
     */
    public void check(String originPass, String newPass, final BaseView currentView) {
        mRetrofit.create(ApiManifest.class).check(originPass, newPass)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseObserver<BaseResult>(){
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {

                    }

                    @Override
                    protected void onHandleError(int code, String error) {

                    }

                    @Override
                    protected void onHandleSuccess(BaseResult bean) {
                        currentView.onTips(bean.getMsg());
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }


}

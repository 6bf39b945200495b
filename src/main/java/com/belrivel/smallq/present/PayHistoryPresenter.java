/*
 * Presenter that loads paged lists for the PayHistory view. Each method builds its request from
 * ApiManifest and switches threads through RxUtils.applySchedulers. It then registers the
 * subscription with addSubscribe and passes either the typed bean or the error message to the
 * view. The methods keep no state of their own, so they can be called in any order or together.
 */
package com.belrivel.smallq.present;

import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.MoneyListBean;
import com.belrivel.smallq.bean.PayHistoryListBean;
import com.belrivel.smallq.bean.ZuanshiListBean;
import com.belrivel.smallq.contract.PayHistoryContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.SPUtil;

import io.reactivex.disposables.Disposable;

/**
 * Three list queries. Each sends the stored token and the page argument, and each list has its
 * own view callback.
 */
public class PayHistoryPresenter extends AppBasePresenter<PayHistoryContract.PayHistoryView> implements PayHistoryContract.PayHistoryModel {


    @Override
    public void getMoneyList(String page) {
        // page is passed through unchanged. A failure goes to the view's onFailure.
        mRetrofit.create(ApiManifest.class).getMoneyList(SPUtil.getString(BaseApplication.getContext(),"token",""),page)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<MoneyListBean>(getView()) {
                    // Registers the Disposable with the presenter so the request is tracked with
                    // its other subscriptions.
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(MoneyListBean it) {
                        // Money list results have their own callback, separate from the other two
                        // lists.
                        getView().onMoneySuccess(it);
                    }
                    @Override
                    protected void onHandleComplete() {

                    }
                    @Override
                    protected void onHandleError(int code, String message) {
                        getView().onFailure(message);
                    }
                });
    }

    @Override
    public void getZuanshiList(String page) {
        // Same pattern as getMoneyList.
        mRetrofit.create(ApiManifest.class).getZuanshiList(SPUtil.getString(BaseApplication.getContext(),"token",""),page)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<ZuanshiListBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(ZuanshiListBean it) {
                        // Zuanshi list results go to onZuanshiSuccess.
                        getView().onZuanshiSuccess(it);
                    }
                    @Override
                    protected void onHandleComplete() {
                    }
                    @Override
                    protected void onHandleError(int code, String message) {
                        getView().onFailure(message);
                    }
                });
    }

    /**
     * Same pattern again, using getPayHistoryList. Results go to onHistorySuccess, and errors go
     * to the shared onFailure.
     */
    @Override
    public void getHistoryList(String page) {
        mRetrofit.create(ApiManifest.class).getPayHistoryList(SPUtil.getString(BaseApplication.getContext(),"token",""),page)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<PayHistoryListBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(PayHistoryListBean it) {
                        getView().onHistorySuccess(it);
                    }
                    @Override
                    protected void onHandleComplete() {
                    }
                    @Override
                    protected void onHandleError(int code, String message) {
                        // All three lists report errors through the same onFailure, so the view
                        // cannot tell from this call which list failed.
                        getView().onFailure(message);
                    }
                });
    }
}

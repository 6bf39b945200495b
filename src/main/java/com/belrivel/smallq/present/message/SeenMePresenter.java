/*
 * Loads one page of the users who viewed the current user's profile and sends it to the bound
 * SeenMeView. getWhoSeenMe calls getSeenMe with the stored token and page and registers the
 * subscription on start. A success goes to onGetWhoSeenMe with the full page result and a failure
 * goes to onFailure with the message.
 */
package com.belrivel.smallq.present.message;

import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.contract.MessageContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

public class SeenMePresenter extends AppBasePresenter<MessageContract.SeenMeView>
        implements MessageContract.SeenMeModel {

    @Override
    public void getWhoSeenMe(int page) {
        mRetrofit.create(ApiManifest.class)
                .getSeenMe(UserHelper.INSTANCE.getUserToken(), page)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<UserListPageResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Among the list presenters here only this one sets noLoading, and it does
                        // so before registering the subscription, so the flag is already set when
                        // any later observer callbacks run.
                        noLoading = true;
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserListPageResult result) {
                        getView().onGetWhoSeenMe(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // The numeric code is discarded; only the message text is forwarded.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }
}

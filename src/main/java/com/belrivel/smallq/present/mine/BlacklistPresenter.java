/*
 * Manages the current user's blacklist with two independent requests, one that reads a page of
 * blocked users and one that removes a single user by id. Both send the stored user token,
 * register their subscription through addSubscribe on start and route errors to the same onFailure
 * callback. The two calls share no state, so their order is left to the view.
 */
package com.belrivel.smallq.present.mine;

import cc.runa.rsupport.network.BaseResult;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.common.UserListPageResult;
import com.belrivel.smallq.contract.BlacklistContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

public class BlacklistPresenter extends AppBasePresenter<BlacklistContract.BlacklistView>
        implements BlacklistContract.BlacklistModel {
    @Override
    public void getBlacklist(int page) {
        // Fetches one page of blocked users; the whole UserListPageResult goes to onGetBlacklist
        // without any filtering or merging with earlier pages.
        mRetrofit.create(ApiManifest.class)
                .getBlacklist(UserHelper.INSTANCE.getUserToken(), page)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<UserListPageResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserListPageResult result) {
                        getView().onGetBlacklist(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }

    @Override
    public void removeFromBlacklist(int id) {
        // The id is sent as given. The list is not reloaded here: onRemoveFromBlacklist receives
        // the raw BaseResult, and the view must refresh or drop the row itself.
        mRetrofit.create(ApiManifest.class)
                .removeFromBlacklist(UserHelper.INSTANCE.getUserToken(), id)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<BaseResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseResult result) {
                        getView().onRemoveFromBlacklist(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Both requests report failures through this one callback with the message
                        // only, so the view cannot tell whether the load or the removal failed.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }
}

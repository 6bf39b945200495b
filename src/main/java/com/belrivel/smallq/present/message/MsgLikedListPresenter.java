/*
 * Loads one page of the people who liked the current user and passes it to the bound
 * LikedlistView. It follows the same flow as the like-list presenter but calls getLikeMeList. The
 * subscription is registered on start, a success hands the whole UserListPageResult to
 * onGetLikedlist, and a failure hands only the message to onFailure.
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

public class MsgLikedListPresenter extends AppBasePresenter<MessageContract.LikedlistView>
        implements MessageContract.LikedlistModel {

    @Override
    public void getLikedlist(int page) {
        // The token comes from UserHelper at call time, so a call made after logout sends whatever
        // token is stored then.
        mRetrofit.create(ApiManifest.class)
                .getLikeMeList(UserHelper.INSTANCE.getUserToken(), page)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<UserListPageResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserListPageResult result) {
                        getView().onGetLikedlist(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // The error code is ignored here; the view gets the message text only.
                        getView().onFailure(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }
}

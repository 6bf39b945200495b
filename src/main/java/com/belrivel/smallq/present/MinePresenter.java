/*
 * Presenter that loads a user's home information by id, using the stored SPUtil token, and hands
 * the result or the error message to the Mine view.
 */
package com.belrivel.smallq.present;

import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.contract.MineContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.SPUtil;

import io.reactivex.disposables.Disposable;

public class MinePresenter extends AppBasePresenter<MineContract.MineView> implements MineContract.MineModel {



    /**
     * id is passed through as given. The subscription is registered through addSubscribe, success
     * goes to getUserSuccess, and any error message goes to onFailure.
     */
    @Override
    public void getUser(String id) {
        mRetrofit.create(ApiManifest.class).getUserHomeInfo(SPUtil.getString(BaseApplication.getContext(),"token",""),id)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<UserHomeResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(UserHomeResult it){
                        getView().getUserSuccess(it);
                    }
                    @Override
                    protected void onHandleError(int code, String message) {
                        getView().onFailure(message);
                    }
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

}

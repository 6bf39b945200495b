/*
 * Fetches one page of the home list for a tab id and place. It derives a type from the user's
 * gender and sends either the result or an error message to HomeView.
 */
package com.belrivel.smallq.present.home;

import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.home.HomeListResult;
import com.belrivel.smallq.contract.HomeContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends AppBasePresenter<HomeContract.HomeView> implements HomeContract.HomeModel {


    @Override
    public void getHomeList(int id, String place, int pageIndex) {
        // type is 1 when getGender() returns 2, and 2 for any other value.
        int type = UserHelper.INSTANCE.getGender() == 2 ? 1 :2;;
        // Tab id 5 is sent as id 0 with type 2 whatever the gender. For example, getHomeList(5,
        // "", 1) requests id 0, type 2, page 1, with place sent as null.
        if(id == 5 ){
            id = 0 ;
            type = 2;
        }
        // An empty place is sent as null rather than as an empty string.
        mRetrofit.create(ApiManifest.class)
                .getHomeList(UserHelper.INSTANCE.getUserToken(), id,type,StringUtils.isEmpty(place) ? null : place,pageIndex)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<HomeListResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                        noLoading = true;
                    }

                    @Override
                    protected void onHandleSuccess(HomeListResult homeListResult) {
                        // A successful reply without data is reported through onFailure, using the
                        // reply's own message.
                        if (homeListResult.data != null) {
                            getView().onGetHomeList(homeListResult);
                        } else {
                            getView().onFailure(homeListResult.getMsg());
                        }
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
}

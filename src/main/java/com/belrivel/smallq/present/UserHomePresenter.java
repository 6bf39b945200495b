/*
 * Sends the user-home screen's requests to the ApiManifest service and forwards each reply to one
 * callback on UserHomeContract.UserHomeView. Every method follows the same path: it builds the
 * service from mRetrofit, reads the token saved under "token" in SPUtil (an empty string when none
 * is saved), applies RxUtils.applySchedulers, and subscribes a BaseCheckObserver that registers
 * its Disposable through addSubscribe. Successful bodies go to a callback specific to that method.
 * Failures go to onFail, except in zuanJs, which reports through onZuanNo. No state is kept
 * between calls, so requests are independent and the token is read afresh each time.
 */
package com.belrivel.smallq.present;

import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.IfTalkBean;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.contract.UserHomeContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseBean;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.SPUtil;

import io.reactivex.disposables.Disposable;

public class UserHomePresenter extends AppBasePresenter<UserHomeContract.UserHomeView> implements UserHomeContract.UserHomeModel {
    /**
     * Loads the profile for uid and passes the reply to getUserSuccess. getMyInfo uses the same
     * endpoint and differs only in the callback it feeds.
     */
    @Override
    public void getUser(String uid) {
        mRetrofit.create(ApiManifest.class)
                .getUserHomeInfo(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<UserHomeResult>(getView()) {


                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Hands the request's Disposable to the presenter as soon as the
                        // subscription starts, so the presenter holds a handle on the call while
                        // it runs. Every method here does this in onHandlePrepare.
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserHomeResult userHomeResult) {
                        // A reply whose data is null is dropped: neither getUserSuccess nor onFail
                        // is called, so the view gets no signal for it.
                        if (userHomeResult.getData() != null) {
                            getView().getUserSuccess(userHomeResult);
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // The error code is ignored; only the message reaches the view.
                        getView().onFail(msg);
                    }

                    // Nothing runs on completion. All view updates happen in the success and error
                    // handlers.
                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Sends a like for uid and passes the VfBean reply to getLikeYes without checking its content.
     */
    @Override
    public void likeYes(int uid) {
        mRetrofit.create(ApiManifest.class)
                .likeYes(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VfBean vfBean) {
                        getView().getLikeYes(vfBean);

                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });

    }

    /**
     * Same as likeYes but against the likeNo endpoint. The reply goes to getLikeNo, so the view
     * can tell the two answers apart by which callback fires.
     */
    @Override
    public void likeNo(int uid) {
        mRetrofit.create(ApiManifest.class)
                .likeNo(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VfBean vfBean) {
                        getView().getLikeNo(vfBean);

                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Submits the four scores for uid through the pingjia endpoint and hands the VfBean reply to
     * getTalk. No range check is made here, so whatever ints the caller passes are sent unchanged.
     */
    @Override
    public void talk(int uid, int figure, int cheerfulness, int patience, int interesting) {
        // The four scores are passed by position in the order figure, cheerfulness, patience,
        // interesting. Swapping two arguments here silently changes which score the server records
        // for each.
        mRetrofit.create(ApiManifest.class)
                .pingjia(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid, figure, cheerfulness, patience, interesting)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VfBean talkBean) {
                        getView().getTalk(talkBean);

                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Takes no user id. The request carries only the stored token, and the GetZuanBean reply goes
     * to getZuan.
     */
    @Override
    public void getZuan() {
        mRetrofit.create(ApiManifest.class)
                .getZuan(SPUtil.getString(BaseApplication.getContext(), "token", ""))
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<GetZuanBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GetZuanBean getZuanBean) {
                        getView().getZuan(getZuanBean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Sends uid, xiangceId and unlockType, in that order, to zuanshijs. The reply is a plain
     * BaseBean passed to zuanJsSuccess.
     */
    @Override
    public void zuanJs(final int uid, int xiangceId, int unlockType) {
        mRetrofit.create(ApiManifest.class)
                .zuanshijs(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid, xiangceId, unlockType)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<BaseBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(BaseBean baseBean) {
                        getView().zuanJsSuccess(baseBean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        // Failures of this request go to onZuanNo rather than onFail, which gives
                        // the view a separate error path for it. Routing it to onFail would merge
                        // it with the generic error handling.
                        getView().onZuanNo(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });

    }

    /**
     * Works like zuanJs but sends no xiangceId. The VipJsBean reply goes to vipJsSuccess, and
     * errors use the shared onFail.
     */
    @Override
    public void vipJs(int uid, int unlockType) {
        mRetrofit.create(ApiManifest.class)
                .vipJs(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid, unlockType)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VipJsBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VipJsBean baseBean) {
                        getView().vipJsSuccess(baseBean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    @Override
    public void pdSlQX(int uid) {
        // uid is sent as is; the SLQXBean answer goes to pdSLQX.
        mRetrofit.create(ApiManifest.class)
                .slqx(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<SLQXBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(SLQXBean vfBean) {
                        getView().pdSLQX(vfBean);

                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });

    }

    /**
     * b_userId is a String, unlike the int ids used by likeYes and talk, and is passed unchanged
     * to addBlacklist. The reply goes to laheiSuccess.
     */
    @Override
    public void lahei(String b_userId) {
        mRetrofit.create(ApiManifest.class)
                .addBlacklist(SPUtil.getString(BaseApplication.getContext(), "token", ""), b_userId)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VfBean baseBean) {
                        getView().laheiSuccess(baseBean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * Sends the same request as getUser, with the same null-data filter, but delivers the result
     * to the view's getMyInfo. One view can therefore receive both kinds of profile on distinct
     * callbacks.
     */
    @Override
    public void getMyInfo(String uid) {
        mRetrofit.create(ApiManifest.class)
                .getUserHomeInfo(SPUtil.getString(BaseApplication.getContext(), "token", ""), uid)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<UserHomeResult>(getView()) {


                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserHomeResult userHomeResult) {
                        // As in getUser, a null data field ends the call without reaching the
                        // view.
                        if (userHomeResult.getData() != null)
                            getView().getMyInfo(userHomeResult);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }

    /**
     * friendID is sent as a String to getIfTalk, and the IfTalkBean reply is forwarded unchanged
     * to onGetIfTalkSuccess.
     */
    @Override
    public void getIfCanTalk(String friendID) {
        mRetrofit.create(ApiManifest.class)
                .getIfTalk(SPUtil.getString(BaseApplication.getContext(), "token", ""), friendID)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<IfTalkBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(IfTalkBean ifTalkBean) {
                        getView().onGetIfTalkSuccess(ifTalkBean);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        getView().onFail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}

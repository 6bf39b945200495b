/*
 * Presenter for the user's album items: each request builds an ApiManifest from the inherited
 * mRetrofit, passes the token from UserHelper, switches threads with RxSchedulers and subscribes a
 * BaseCheckObserver. Success results go to a matching view callback, while non-200 responses and
 * upload failures go through fail, which calls both onFailure and onFail. Every API call hands its
 * Disposable to addSubscribe in onHandlePrepare, and only getZuan turns the loading dialog off.
 */
package com.belrivel.smallq.present.mine;

import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.UpMineXCBean;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.MineSCSPContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * 相册项：上传图片、新增（图片/视频）、修改阅后即焚或红包、删除，以及红包视频价格。
 */
public class MineSCSPPresent extends AppBasePresenter<MineSCSPContract.MineSCSPView> implements MineSCSPContract.MineSCSPModel {

    /** 图片先传 OSS，地址交给 onGetPicUrl */
    public void authNextStepWithFile(final int type, final List<String> files) {
        // uploadFile is inherited; this callback turns its success into onGetPicUrl with the file
        // URL and its failure into fail, so the view sees the same error path as a failed request.
        uploadFile(type, files, new OSSUploader.UploadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                getView().onGetPicUrl(fileUrl);
            }

            @Override
            public void onFailure(String message) {
                fail(message);
            }
        });
    }

    /**
     * type = 类型（1 图片 2 视频），ydType = yd_type（0 普通 1 红包视频 2 阅后即焚），diamondNum = 红包钻石数，
     * second = 焚毁秒数，url = 图片地址，videoId = 视频 id
     */
    @Override
    public void upMineXC(int type, int ydType, String diamondNum, String second, String url, String videoId) {
        // A failed network call never reaches onHandleError; it ends in onError, where
        // BaseCheckObserver hides the loading before the base class handles it.
        mRetrofit.create(ApiManifest.class)
                .upMineXC(UserHelper.INSTANCE.getUserToken(), type, ydType, diamondNum, second, url, videoId)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<UpMineXCBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UpMineXCBean result) {
                        // The UpMineXCBean goes to onAuthNextStep only when its code equals
                        // SUCCESS.
                        getView().onAuthNextStep(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        fail(msg);
                    }

                    // Left empty; the loading dialog is closed by BaseCheckObserver's own
                    // onComplete and onError, not here.
                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }

    @Override
    public void getZuan() {
        mRetrofit.create(ApiManifest.class)
                .getZuan(UserHelper.INSTANCE.getUserToken())
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<GetZuanBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        // Set before addSubscribe so that BaseCheckObserver, which checks
                        // noLoading right after onHandlePrepare, shows no dialog for this
                        // red-packet price lookup.
                        noLoading = true;
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GetZuanBean result) {
                        // Delivers the diamond info on success; a non-200 response still calls
                        // fail, which shows the server message.
                        getView().getZuan(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        fail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }

    /** price 为新的 yd_type："0" 普通，"1" 红包视频，"2" 阅后即焚 */
    @Override
    public void onChange(String id, String price) {
        // Worked case: onChange("12", "2") posts id 12 with yd_type 2, switching that item to
        // burn-after-reading; "0" would make it normal again.
        mRetrofit.create(ApiManifest.class)
                .onChange(UserHelper.INSTANCE.getUserToken(), id, price)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VfBean result) {
                        getView().onChange(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        fail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }

    @Override
    public void onDel(String id) {
        // Deletes by the same String id that onChange uses; on success the VfBean result goes to
        // onDel.
        mRetrofit.create(ApiManifest.class)
                .onDel(UserHelper.INSTANCE.getUserToken(), id)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(VfBean result) {
                        getView().onDel(result);
                    }

                    @Override
                    protected void onHandleError(int code, String msg) {
                        fail(msg);
                    }

                    @Override
                    protected void onHandleComplete() {
                    }
                });
    }

    /** 页面的 onFail 不提示，这里同时走 onFailure 弹出服务端消息 */
    private void fail(String msg) {
        // A null view drops the message without calling either callback.
        if (getView() != null) {
            getView().onFailure(msg);
            getView().onFail(msg);
        }
    }
}

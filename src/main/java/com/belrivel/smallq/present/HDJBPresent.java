/*
 * Presenter for a report screen. It uploads evidence images through uploadFile and sends one of
 * two report requests, with or without a target user id. Both requests use the token stored in
 * SPUtil and pass success to the view's onSuccess; their errors produce no view callback.
 */
package com.belrivel.smallq.present;

import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.HDJBContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class HDJBPresent extends AppBasePresenter<HDJBContract.HDJBView> implements HDJBContract.HDJBModel {

    /**
     * Goes through uploadFile, so several files come back as the fixed-field JSON array. Upload
     * failures go to the view's onFailure.
     */
    public void authNextStepWithFile(final int type, final List<String> files) {
        uploadFile(type, files, new OSSUploader.UploadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                    // Called without a null check on getView(), unlike onFailure, so the view must
                    // still be attached.
                    getView().onGetPicUrl(fileUrl);
            }
            @Override
            public void onFailure(String message) {
                if (getView() != null) getView().onFailure(message);
            }
        });
    }


    /**
     * Three-argument form: calls jubao with the stored token, type, url and reason.
     */
    @Override
    public void getJB(int type, String url, String reason) {
        mRetrofit.create(ApiManifest.class).jubao(SPUtil.getString(BaseApplication.getContext(),"token",""),type,url,reason)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(VfBean it) {
                        getView().onSuccess(it);
                    }
                    @Override
                    protected void onHandleComplete() {

                    }
                    // Errors are dropped here, so the view hears nothing when the report fails.
                    @Override
                    protected void onHandleError(int code, String message) {

                    }
                });
    }

    /**
     * Four-argument overload that adds user_id and calls jubaoPeople instead. Java picks between
     * the two by argument count and types.
     */
    @Override
    public void getJB(int type, String url, String user_id,String reason) {
        mRetrofit.create(ApiManifest.class).jubaoPeople(SPUtil.getString(BaseApplication.getContext(),"token",""),type,url,user_id,reason)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(VfBean it) {
                        getView().onSuccess(it);
                    }
                    @Override
                    protected void onHandleComplete() {

                    }
                    // As in the other overload, errors produce no view callback.
                    @Override
                    protected void onHandleError(int code, String message) {

                    }
                });
    }
}

/*
 * Presenter for a posting screen. It uploads the post's images through uploadFileFabu, fetches an
 * OSS token on request and submits the post. getToken and getFabu send the value stored under
 * "token" in SPUtil, falling back to an empty string, and report their results to the FaBu view.
 */
package com.belrivel.smallq.present;

import com.belrivel.smallq.base.BaseApplication;
import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.bean.GetOssTokenResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.contract.FaBuContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.SPUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class FaBuPresenter extends AppBasePresenter<FaBuContract.FaBuView> implements FaBuContract.FaBuModel {

    /**
     * The view gets either the single file's URL or the JSON array built for several files. Upload
     * failures go to the view's onFailure.
     */
    public void authNextStepWithFile(final int type,final String typeUp,final String videoId, final List<String> files) {
        // Note the argument order: uploadFileFabu takes files before videoId.
        uploadFileFabu(type,typeUp,  files,videoId,new OSSUploader.UploadCallback() {
            @Override
            public void onSuccess(String fileUrl) {
                    // Unlike onFailure, this path calls getView() without a null check, so it
                    // relies on the view still being attached when the upload finishes.
                    getView().onGetPicUrl(fileUrl);
            }
            @Override
            public void onFailure(String message) {
                if (getView() != null) getView().onFailure(message);
            }
        });
    }


    @Override
    public void getToken(String type) {
        // This token comes from SPUtil, while the upload helpers read theirs from UserHelper; type
        // is sent as a string.
        mRetrofit.create(ApiManifest.class).getOssToken(SPUtil.getString(BaseApplication.getContext(),"token",""),type)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<GetOssTokenResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(GetOssTokenResult it) {
                       getView().onGetToken(it);
                    }
                    @Override
                    protected void onHandleComplete() {

                    }
                    // Errors from the token request produce no view callback.
                    @Override
                    protected void onHandleError(int code, String message) {

                    }
                });
    }

    @Override
    public void getFabu(int topicId, String content, String img, String city, String lng, String lat) {
        // All six values are passed straight to the fabu request. Success goes to onPutSuccess,
        // and failure goes to onFailure with the server message.
        mRetrofit.create(ApiManifest.class).fabu(SPUtil.getString(BaseApplication.getContext(),"token",""),topicId,content,img,city,lng,lat)
                .compose(RxUtils.applySchedulers())
                .subscribe(new BaseCheckObserver<VfBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }
                    @Override
                    protected void onHandleSuccess(VfBean it) {
                        getView().onPutSuccess(it);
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

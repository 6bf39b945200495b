/*
 * Sends the female-auth screen's requests to ApiManifest and forwards each reply to one FAView
 * callback; errors go to onFailure. Every request reads the token from UserHelper.INSTANCE at call
 * time and uses the RxSchedulers composer. authNextStepWithFile sits in front of authNextStep. It
 * resolves the file named in list to a stored path, uploading the file first when needed, then
 * writes that path into param under key and submits param through authNextStep.
 */
package com.belrivel.smallq.present.home;

import cc.runa.rsupport.network.RxSchedulers;
import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;
import com.belrivel.smallq.contract.FemaleAuthContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class FemaleAuthPresenter extends AppBasePresenter<FemaleAuthContract.FAView> implements FemaleAuthContract.FAModel {


    /**
     * Posts param to changeUser exactly as given; the map is neither copied nor validated here.
     * The ChangeBean reply goes to onAuthNextStep.
     */
    @Override
    public void authNextStep(HashMap<String, String> param) {
        mRetrofit.create(ApiManifest.class)
                .changeUser(UserHelper.INSTANCE.getUserToken(), param)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<ChangeBean>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ChangeBean changeBean) {
                        getView().onAuthNextStep(changeBean);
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
    public void getHT() {
        mRetrofit.create(ApiManifest.class)
                .getHT(UserHelper.INSTANCE.getUserToken())
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<GetAliHTBean>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GetAliHTBean getAliHTBean) {
                        getView().onGetHTSuccess(getAliHTBean);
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

    /**
     * uuid is passed unchanged to getHTResult, and the reply goes to onGetHTRZSuccess.
     */
    @Override
    public void getHTRZ(String uuid) {
        mRetrofit.create(ApiManifest.class)
                .getHTResult(UserHelper.INSTANCE.getUserToken(), uuid)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<GetAliHTReasultBean>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GetAliHTReasultBean getAliHTReasultBean) {
                        getView().onGetHTRZSuccess(getAliHTReasultBean);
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

    /**
     * param is changed in place: the value under key is overwritten with the resolved path before
     * authNextStep sends the whole map, so the caller's map still holds that entry afterwards.
     */
    public void authNextStepWithFile(int type, String key, final List<String> list, final HashMap<String, String> param) {
        // Falls back to a fixed base URL when no user info is cached, so the check below always
        // has a string to compare against.
        String ossUrl = UserHelper.INSTANCE.getUserInfo() == null ? "http://oss-bucket.example/" : UserHelper.INSTANCE.getUserInfo().getOss_url();
        // The upload is skipped only for a single non-empty entry that already contains ossUrl. An
        // empty list, several entries, or a path without ossUrl all take the upload branch.
        if (list.size() == 1 && !StringUtils.isEmpty(list.get(0)) && list.get(0).contains(ossUrl)) {
            String path = list.get(0);
           if(!list.get(0).contains("?timestr")){
               path = list.get(0);
           }else{
               // Cuts off "?timestr" and everything after it, so the stored path has no query
               // part.
               path = list.get(0).substring(0 ,list.get(0).indexOf("?timestr"));
           }
            param.put(key, path.replace(ossUrl, ""));
            authNextStep(param);
        } else {
            // type and list go to uploadFile. param is filled and submitted only after this
            // callback reports success, so authNextStep is never called for a failed upload.
            uploadFile(type, list, new OSSUploader.UploadCallback() {
                @Override
                public void onSuccess(String filePath) {
                    param.put(key, filePath);
                    authNextStep(param);
                }

                @Override
                public void onFailure(String msg) {
                    // Reports the upload error only while a view is attached; authNextStep is not
                    // called on this path.
                    if (getView() != null) getView().onFailure(msg);
                }
            });
        }

    }

    @Override
    public void getWxPubQrCode() {
        mRetrofit.create(ApiManifest.class)
                .getWxPubQrCode(UserHelper.INSTANCE.getUserToken())
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<OpenCodeResult>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(OpenCodeResult openCodeResult) {
                        getView().onGetWxPubQrCode(openCodeResult);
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

    /**
     * Requests the current user's info with both the token and the user id from UserHelper, and
     * passes the reply to onGetUserInfo.
     */
    @Override
    public void getUserInfo() {
        mRetrofit.create(ApiManifest.class)
                .getUserInfo(UserHelper.INSTANCE.getUserToken(), UserHelper.INSTANCE.getUserID())
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<UserInfoResult>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserInfoResult userInfoResult) {
                        getView().onGetUserInfo(userInfoResult);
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

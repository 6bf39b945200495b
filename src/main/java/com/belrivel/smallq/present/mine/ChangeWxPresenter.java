/*
 * Updates the user's WeChat-related profile fields, which can include an image. uploadBeforeChange
 * either reuses an image already stored under the user's OSS base URL or uploads a new one first,
 * and then calls changeWx with the finished params map. The other two requests fetch the WeChat
 * public-account QR code and the user info, each reporting to its own view callback. The caller's
 * params map is written into before submission.
 */
package com.belrivel.smallq.present.mine;

import cc.runa.rsupport.network.RxSchedulers;
import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;
import com.belrivel.smallq.contract.ChangeWxContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class ChangeWxPresenter extends AppBasePresenter<ChangeWxContract.ChangeWxView>
        implements ChangeWxContract.ChangeWxModel {

    public void uploadBeforeChange(int fileType, String fileParamKey,List<String> paths, HashMap<String, String> params) {

        // The OSS base URL comes from the cached user info and falls back to a fixed default when
        // no user info is loaded yet. It is used only to recognise paths that already point at
        // stored files.
        String ossUrl;
        if(UserHelper.INSTANCE.getUserInfo()==null){
            //默认地址
            ossUrl =  "http://files.example/";
        }else {
            ossUrl = UserHelper.INSTANCE.getUserInfo().getOss_url();
        }
        //如果用户没有更换封面，就直接提交修改
        if (paths.size() == 1 && !StringUtils.isEmpty(paths.get(0)) && paths.get(0).contains(ossUrl)) {
            //如果是已有图片，去掉头像前多余的url地址和通用参数
            String s = paths.get(0).substring(0,paths.get(0).indexOf("?timestr"));
            // For example, ossUrl + "img/a.jpg?timestr=9" is cut at "?timestr" and then loses its
            // ossUrl prefix, leaving "img/a.jpg" under fileParamKey. The path must contain
            // "?timestr", because indexOf would return -1 and substring would throw.
            params.put(fileParamKey, s.replace(ossUrl,""));
            changeWx(params);
        } else {
            // Any other case goes through an upload, including more than one path or a path from
            // somewhere else. The uploaded URL replaces the value under fileParamKey before the
            // change is submitted.
            uploadFile(fileType, paths, new OSSUploader.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    params.put(fileParamKey, url);
                    changeWx(params);
                }

                @Override
                public void onFailure(String msg) {
                    // This callback is not wrapped in BaseCheckObserver, so the view is checked
                    // for null before the failure is reported.
                    if (getView() != null) getView().onFailure(msg);
                }
            });
        }
    }

    @Override
    public void changeWx(HashMap<String, String> params) {
        // Submits the params through the shared changeUser endpoint; a success reaches the view as
        // onWxChange with the ChangeBean.
        mRetrofit.create(ApiManifest.class)
                .changeUser(UserHelper.INSTANCE.getUserToken(), params)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<ChangeBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ChangeBean result) {
                        getView().onWxChange(result);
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
    public void getWxPubQrCode() {
        // Needs only the token; the OpenCodeResult is passed to the view unchanged.
        mRetrofit.create(ApiManifest.class)
                .getWxPubQrCode(UserHelper.INSTANCE.getUserToken())
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<OpenCodeResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(OpenCodeResult result) {
                        getView().onGetWxPubQrCode(result);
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
    public void getUserInfo() {
        // Requests the current user's own info by the stored token and user id, which can be used
        // to refresh the cached OSS base URL used above.
        mRetrofit.create(ApiManifest.class)
                .getUserInfo(UserHelper.INSTANCE.getUserToken(), UserHelper.INSTANCE.getUserID())
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<UserInfoResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(UserInfoResult result) {
                        getView().onGetUserInfo(result);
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

/*
 * Presenter that updates the user's profile, uploading a new avatar first when a path is given.
 * The public changeUser uploads that single file through uploadFile with type 1. It puts the
 * returned URL into params under "avatar" and then calls the private overload. The private
 * overload posts params with the UserHelper token and reports the result to the Sign view.
 */
package com.belrivel.smallq.present;

import cc.runa.rsupport.network.RxSchedulers;
import cc.runa.rsupport.utils.StringUtils;

import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.contract.SignContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SignPresenter extends AppBasePresenter<SignContract.SignView> implements SignContract.SignModel {

    @Override
    public void changeUser(final HashMap<String, String> params, String avatarPath) {
        // A null or empty avatarPath skips the upload and submits params as they are.
        if (!StringUtils.isEmpty(avatarPath)) {//有头像时先上传再提交
            List<String> files = new ArrayList<>();
            files.add(avatarPath);
            // Only one file is sent, so uploadFile hands back the uploader's URL rather than a
            // JSON array.
            uploadFile(1, files, new OSSUploader.UploadCallback() {
                @Override
                public void onSuccess(String avatarUrl) {
                    // params is modified in place, so the caller's map also gains the avatar key.
                    params.put("avatar", avatarUrl);
                    changeUser(params);
                }

                @Override
                public void onFailure(String message) {
                    // When the upload fails, the profile request is never sent.
                    if (getView() != null) getView().onFailure(message);

                }
            });
        } else {
            changeUser(params);
        }
    }

    /**
     * Sends the profile change with the UserHelper token. Success goes to onChangeUser, and errors
     * go to onFailure with the server message.
     */
    private void changeUser(HashMap<String, String> params) {
        mRetrofit.create(ApiManifest.class).changeUser(UserHelper.INSTANCE.getUserToken(), params)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<ChangeBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(ChangeBean it) {
                        getView().onChangeUser(it);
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

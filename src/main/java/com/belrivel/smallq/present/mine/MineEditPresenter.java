/*
 * Edits the current user's profile, with avatar handling spread over several entry points. ediData
 * drops an avatar already stored under the OSS base URL, uploads a new local one, marks it for
 * certification review and then submits through doEdit. changeAvatar submits a path directly,
 * while uploadAvatar only uploads and returns the URL to the view. getHT and getUserInfo are
 * independent lookups, and the latter echoes a flag back so the view knows whether it followed an
 * edit.
 */
package com.belrivel.smallq.present.mine;

import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.mine.UserInfoResult;
import com.belrivel.smallq.contract.MineContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MineEditPresenter extends AppBasePresenter<MineContract.EditView>
        implements MineContract.EditModel {
    /**
     * The params map is changed in place.
     */
    @Override
    public void ediData(Map<String, String> params) {

        // The base URL is the stored user's OSS prefix, or a fixed default when no user info is
        // cached. It decides whether an avatar value is already a stored file.
        String ossUrl;
        if(UserHelper.INSTANCE.getUserInfo()==null){
            //默认地址
            ossUrl =  "http://files.example/";
        }else {
            ossUrl = UserHelper.INSTANCE.getUserInfo().getOss_url();
        }
        //如果用户没有更换封面，就直接提交修改
        if (params.containsKey("avatar")&&params.get("avatar").contains(ossUrl)) {
            // An avatar already under the OSS prefix is unchanged, so it is removed and not sent.
            // A present key with a null value would fail in contains.
            params.remove("avatar");
        }
        // A remaining avatar entry is taken to be a local file path that still has to be uploaded.
        if (params.containsKey("avatar")) {
            List<String> cover = new ArrayList<>();
            cover.add(params.get("avatar"));
                // File type 1 is the same type that uploadAvatar uses.
                uploadFile(1, cover, new OSSUploader.UploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        // The uploaded URL replaces the local path, and certification_progress is
                        // reset to "0" in the same map, so every new avatar goes into review.
                        params.put("avatar", url);
                        //更换头像后进入审核
                        params.put("certification_progress","0");
                        doEdit(params);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On upload failure only a toast is shown. Neither doEdit nor the view's
                        // onFailure is called, so the other edited fields in params are not
                        // submitted either.
                        ToastUtils.s(getContext(), "图片上传失败");
                    }
                });
        } else {
            // With no avatar to upload, the remaining fields are submitted at once.
            doEdit(params);
        }
    }

    /**
     * 更换头像
     *
     * @param path 头像地址
     */
    @Override
    public void changeAvatar(String path) {
        // No upload happens and certification_progress is not reset here, so path must already be
        // a usable value for the server.
        Map<String, String> params = new HashMap<>();
        params.put("avatar", path);
        doEdit(params);
    }

    /**
     * 上传头像
     *
     * @param path 头像文件路径
     */
    @Override
    public void uploadAvatar(String path) {
        List<String> cover = new ArrayList<>();
        cover.add(path);
        // Uploads only. The returned URL goes to onAvatarUpload and is not saved to the profile
        // until the view submits it.
        uploadFile(1, cover, new OSSUploader.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                getView().onAvatarUpload(url);
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.s(getContext(), "图片上传失败");
            }
        });

    }

    @Override
    public void getHT(String certificate_id) {
        // Sends the token and the given certificate_id; the GetAliHTBean result goes to
        // onGetHTSuccess.
        mRetrofit.create(ApiManifest.class)
                .getHT(UserHelper.INSTANCE.getUserToken(), certificate_id)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<GetAliHTBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GetAliHTBean result) {
                        getView().onGetHTSuccess(result);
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
    public void getUserInfo(boolean isAfterEdit) {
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
                        // isAfterEdit is captured from the call and returned unchanged with the
                        // result.
                        getView().onGetUserInfo(result, isAfterEdit);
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

    private void doEdit(Map<String, String> params) {
        // All profile submissions in this presenter end here; the ChangeBean result is passed to
        // onEditData.
        mRetrofit.create(ApiManifest.class).changeUser(UserHelper.INSTANCE.getUserToken(), params)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<ChangeBean>(getView()) {

                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(ChangeBean result) {
                        getView().onEditData(result);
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

/*
 * Drives a step of an authentication flow that may carry a file. authNextStepWithFile either skips
 * the upload when params already holds a stored avatar, or uploads paths first and stores the URL
 * under fileParamKey, and then calls authNextStep to submit the map. getHT and getHTRZ are
 * separate requests, the second taking an id and fetching a result. Each response goes to its own
 * view callback.
 */
package com.belrivel.smallq.present.mine;

import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;
import com.belrivel.smallq.contract.MineRZTwoContract;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.present.AppBasePresenter;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

public class MineRZTwoPresenter extends AppBasePresenter<MineRZTwoContract.MineRZTwoView>
        implements MineRZTwoContract.MineRZTwoModel {


    public void authNextStepWithFile(int fileType, String fileParamKey, List<String> paths, HashMap<String, String> params) {

        // The OSS prefix comes from the cached user info, or from a fixed default when none is
        // loaded.
        String ossUrl;
        if(UserHelper.INSTANCE.getUserInfo()==null){
            //默认地址
            ossUrl =  "http://files.example/";
        }else {
            ossUrl = UserHelper.INSTANCE.getUserInfo().getOss_url();
        }
        //如果用户没有更换封面，就直接提交修改
        if (params.containsKey("avatar")&&params.get("avatar").contains(ossUrl)) {
            // Only the "avatar" entry of params decides this branch; paths and fileParamKey are
            // not looked at. The avatar entry is removed before submitting, so it is not sent
            // again.
            params.remove("avatar");
            authNextStep(params);
        } else {
            // Every other case uploads paths with the caller's fileType, even when params holds no
            // avatar at all.
            uploadFile(fileType, paths, new OSSUploader.UploadCallback() {
                @Override
                public void onSuccess(String url) {
                    // The URL is stored under fileParamKey, which can differ from "avatar", and
                    // then the step is submitted.
                    params.put(fileParamKey, url);
                    authNextStep(params);
                }

                @Override
                public void onFailure(String msg) {
                    // The upload callback bypasses BaseCheckObserver, so the view is checked for
                    // null before the failure is reported.
                    if (getView() != null) getView().onFailure(msg);

                }
            });
        }
    }

    @Override
    public void authNextStep(HashMap<String, String> params) {
        // Uses the same changeUser endpoint as the profile editors; a success is reported as
        // onAuthNextStep.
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
                        getView().onAuthNextStep(result);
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
        // Unlike the profile editor's getHT, this call sends only the token.
        mRetrofit.create(ApiManifest.class)
                .getHT(UserHelper.INSTANCE.getUserToken())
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
    public void getHTRZ(String id) {
        // Sends the token and the given id; the result bean goes to onGetHTRZSuccess and the
        // message of any failure goes to onFailure.
        mRetrofit.create(ApiManifest.class)
                .getHTResult(UserHelper.INSTANCE.getUserToken(),id)
                .compose(new RxSchedulers<>().compose())
                .subscribe(new BaseCheckObserver<GetAliHTReasultBean>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable d) {
                        addSubscribe(d);
                    }

                    @Override
                    protected void onHandleSuccess(GetAliHTReasultBean result) {
                        getView().onGetHTRZSuccess(result);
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

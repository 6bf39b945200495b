/*
 * Base presenter that points the network layer at the configured base URL and adds two batch
 * image-upload helpers. Each helper first requests an OSS STS result using the user's token and an
 * upload type, and registers that subscription with addSubscribe. It then starts one OSSUploader
 * upload per local file. With one file, the uploader's returned URL is passed straight on. With
 * several files, successes are counted in the shared uploadCompleteNum field, and when all have
 * succeeded they are reported once as a JSON array string. Upload failures are forwarded per file,
 * while token-request errors only show a generic toast.
 */
package com.belrivel.smallq.present;

import cc.runa.rsupport.frame.BasePresenter;
import cc.runa.rsupport.frame.BaseView;
import cc.runa.rsupport.network.RetrofitFactory;
import cc.runa.rsupport.network.RxSchedulers;

import com.belrivel.smallq.R;
import com.belrivel.smallq.base.Constant;
import com.belrivel.smallq.base.OSSUploader;
import com.belrivel.smallq.base.UserHelper;
import com.belrivel.smallq.bean.common.AliyunOSSstsResult;
import com.belrivel.smallq.net.ApiManifest;
import com.belrivel.smallq.net.BaseCheckObserver;
import com.belrivel.smallq.net.NetConfig;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * Presenter层的私有基类 统一处理通用逻辑
 */
public class AppBasePresenter<V extends BaseView> extends BasePresenter<V> {
    /**
     * Count of files in the current batch that have finished uploading. It is set to 0 whenever an
     * STS result arrives and is shared by uploadFile and uploadFileFabu, so two batches running at
     * the same time count into the same field.
     */
    private int uploadCompleteNum = 0;

    /**
     * Builds the Retrofit client from the factory with the configured base URL.
     */
    @Override
    public Retrofit init() {
        return RetrofitFactory.getInstance().create(NetConfig.Url.getBaseUrl());
    }

    //上传图片到阿里云OSS
    protected void uploadFile(final int type, final List<String> fileNames, final OSSUploader.UploadCallback uploadCallback) {
        // type is sent with the STS request unchanged, and fileNames are local paths that get one
        // upload each. uploadCallback receives either the single uploaded URL or, for two or more
        // files, the array built below.
        mRetrofit.create(ApiManifest.class).getOSSstsToken(UserHelper.INSTANCE.getUserToken(), type)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<AliyunOSSstsResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    // With several files, each object key is result.data.Url with every ".jpg"
                    // replaced by a 1-based index plus ".jpg". For example, "p/x.jpg" gives
                    // "p/x1.jpg" for the first file and "p/x2.jpg" for the second. A single file
                    // uses the key unchanged.
                    @Override
                    protected void onHandleSuccess(final AliyunOSSstsResult result) {
                        // 每批上传重新计数
                        uploadCompleteNum = 0;
                        //上传操作
                        for (int i = 0; i < fileNames.size(); i++) {
                            // 构造上传请求
                            OSSUploader.build(result, fileNames.size() > 1 ? result.data.Url.replace(".jpg", (i + 1) + ".jpg") : result.data.Url)
                                    .upload(fileNames.get(i), new OSSUploader.UploadCallback() {
                                        @Override
                                        public void onSuccess(String fileUrl) {
                                            // Each success with several files increments the
                                            // shared counter. Only the success that brings it to
                                            // fileNames.size() builds and sends the array, so the
                                            // outer callback gets one onSuccess per batch. If any
                                            // file fails, the counter stays below the size and no
                                            // array is sent.
                                            if (fileNames.size() > 1) {
                                                uploadCompleteNum++;
                                                if (uploadCompleteNum == fileNames.size()) {
                                                    StringBuilder url = new StringBuilder();
                                                    // Entry URLs are rebuilt from result.data.Url with
                                                    // the same suffixes used for the upload keys, not
                                                    // taken from the returned fileUrl values. Entries
                                                    // therefore follow file order no matter which upload
                                                    // finished last.
                                                    for (int i = 0; i < uploadCompleteNum; i++) {
                                                        // Every entry gets the fixed values type 1, yd_type
                                                        // 2, diamond_num 50 and second 3, plus an empty
                                                        // videoId. Two files with key "p/x.jpg" give
                                                        // [{"type":1,...,"url":"p/x1.jpg","videoId":""},{...,"url":"p/x2.jpg",...}].
                                                        url.append(",{\"type\":" + String.valueOf(1) + ",\"yd_type\":" + String.valueOf(2) + ",\"diamond_num\":" + String.valueOf(50) + ",\"second\":" +
                                                                String.valueOf(3) +
                                                                ",\"url\":\"" + result.data.Url.replace(".jpg", (i + 1) + ".jpg") + "\",\"videoId\":\"" + "" + "\"}");
                                                    }
                                                    // substring(1) drops the comma before the first
                                                    // entry. This line is reached only with at least two
                                                    // files, so the builder is never empty here.
                                                    uploadCallback.onSuccess("[" + url.substring(1) + "]");
                                                }
                                            } else {
                                                // One file: the uploader's own URL is reported, not
                                                // a JSON array.
                                                uploadCallback.onSuccess(fileUrl);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            // Forwarded for each failing file, so one batch can
                                            // call onFailure more than once; the counter is left
                                            // unchanged.
                                            uploadCallback.onFailure(message);
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String message) {
                        if (message.contains("203.0.113.10")) {
                            message = message.replaceAll("203\\.0\\.113\\.10", "server");
                        }
                        if (message.contains(Constant.OSS_BUCKET)) {
                            message.replaceAll(Constant.OSS_BUCKET, "******");
                        }
                        String tip = getContext().getResources().getString(R.string.tip_others_error
                        );
                        ToastUtils.s(getContext(), tip);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
    //上传图片到阿里云OSS
    protected void uploadFileFabu(final int type, final String typeUp, final List<String> fileNames,final String videoId, final OSSUploader.UploadCallback uploadCallback) {
        // Same flow as uploadFile, but each array entry takes its type from typeUp and its videoid
        // from videoId. Each url is also prefixed with the OSS address (setting) and bucket.
        mRetrofit.create(ApiManifest.class).getOSSstsToken(UserHelper.INSTANCE.getUserToken(), type)
                .compose(new RxSchedulers().compose())
                .subscribe(new BaseCheckObserver<AliyunOSSstsResult>(getView()) {
                    @Override
                    protected void onHandlePrepare(Disposable disposable) {
                        addSubscribe(disposable);
                    }

                    @Override
                    protected void onHandleSuccess(final AliyunOSSstsResult result) {
                        // 每批上传重新计数
                        uploadCompleteNum = 0;
                        //上传操作
                        for (int i = 0; i < fileNames.size(); i++) {
                            // 构造上传请求
                            OSSUploader.build(result, fileNames.size() > 1 ? result.data.Url.replace(".jpg", (i + 1) + ".jpg") : result.data.Url)
                                    .upload(fileNames.get(i), new OSSUploader.UploadCallback() {
                                        @Override
                                        public void onSuccess(String fileUrl) {
                                            if (fileNames.size() > 1) {
                                                uploadCompleteNum++;
                                                if (uploadCompleteNum == fileNames.size()) {
                                                    StringBuilder url = new StringBuilder();
                                                    {
                                                        for (int i = 0; i < uploadCompleteNum; i++) {
                                                            // typeUp is inserted unquoted, so it must already be
                                                            // a JSON value; videoId is placed inside quotes as
                                                            // given. For typeUp "2", videoId "v9" and key
                                                            // "p/x.jpg", the first entry is
                                                            // {"type":2,"url":"<oss_endpoint>/<bucket>/p/x1.jpg","videoid":"v9"}.
                                                            url.append(",{\"type\":" + typeUp + ",\"url\":\"" + getContext().getString(R.string.oss_endpoint) + "/" + Constant.OSS_BUCKET + "/" + result.data.Url.replace(".jpg", (i + 1) + ".jpg") + "\",\"videoid\":\"" + videoId + "\"}");
                                                        }
                                                        uploadCallback.onSuccess("[" + url.substring(1) + "]");
                                                    }
                                                }
                                            } else {
                                                // One file: the callback gets the uploader's URL,
                                                // not an array, so typeUp and videoId are not
                                                // included.
                                                uploadCallback.onSuccess(fileUrl);
                                            }
                                        }

                                        @Override
                                        public void onFailure(String message) {
                                            uploadCallback.onFailure(message);
                                        }
                                    });
                        }
                    }

                    @Override
                    protected void onHandleError(int code, String message) {
                        if (message.contains("203.0.113.10")) {
                            message = message.replaceAll("203\\.0\\.113\\.10", "server");
                        }
                        if (message.contains(Constant.OSS_BUCKET)) {
                            message.replaceAll(Constant.OSS_BUCKET, "******");
                        }
                        String tip = getContext().getResources().getString(R.string.tip_others_error
                        );
                        ToastUtils.s(getContext(), tip);
                    }

                    @Override
                    protected void onHandleComplete() {

                    }
                });
    }
}

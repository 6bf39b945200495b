/*
 * Uploads one local file to Alibaba Cloud OSS using temporary STS credentials and reports the
 * result on the main thread. build fixes the credentials and object key, reading and trimming the
 * configured endpoint. upload then sends the file asynchronously into OSS_BUCKET and, on success,
 * hands back an endpoint/bucket/key address. An instance targets a single object key, so each file
 * needs its own uploader.
 */
package com.belrivel.smallq.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.belrivel.smallq.R;
import com.belrivel.smallq.bean.common.AliyunOSSstsResult;

/**
 * 阿里云 OSS 上传：用服务端下发的 STS 临时凭证把一个本地文件传到 objectKey
 */
public class OSSUploader {

    private static final String TAG = "OSSUploader";
    /**
     * Handler on the main looper; both callbacks are posted through it so that UI code can run
     * inside them.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final OSS mOss;
    private final String mEndpoint;
    private final String mObjectKey;

    private OSSUploader(AliyunOSSstsResult sts, String objectKey) {
        Context ctx = BaseApplication.getContext();
        // 地址是配置项（指向后端），末尾不带 /
        String endpoint = ctx.getString(R.string.oss_endpoint);
        while (endpoint.endsWith("/")) {
            endpoint = endpoint.substring(0, endpoint.length() - 1);
        }
        mEndpoint = endpoint;
        mObjectKey = objectKey;
        OSSStsTokenCredentialProvider provider = new OSSStsTokenCredentialProvider(
                sts.data.AccessKeyId, sts.data.AccessKeySecret, sts.data.SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        // Both timeouts are 15 000 ms, and a failed request gets at most one retry before
        // onFailure runs.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxErrorRetry(1);
        // 保留 endpoint 里的路径前缀，按 endpoint/bucket/key 访问
        conf.setCustomPathPrefixEnable(true);
        conf.setPathStyleAccessEnable(true);
        mOss = new OSSClient(ctx, endpoint, provider, conf);
    }

    public static OSSUploader build(AliyunOSSstsResult sts, String objectKey) {
        return new OSSUploader(sts, objectKey);
    }

    /**
     * 上传完成后在主线程回调，成功时给出文件的访问地址
     */
    public void upload(String localFilePath, final UploadCallback cb) {
        PutObjectRequest put = new PutObjectRequest(Constant.OSS_BUCKET, mObjectKey, localFilePath);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                final String url = mEndpoint + "/" + Constant.OSS_BUCKET + "/" + mObjectKey;
                MAIN.post(() -> cb.onSuccess(url));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                String msg;
                // The service error takes precedence over the client error; if neither is set, a
                // fixed message is used.
                if (serviceException != null) {
                    msg = serviceException.getErrorCode() + ": " + serviceException.getRawMessage();
                } else if (clientException != null) {
                    msg = clientException.getMessage();
                } else {
                    msg = "上传失败";
                }
                Log.e(TAG, "upload " + mObjectKey + " failed: " + msg);
                // getMessage can return null, so this fallback ensures the callback always gets
                // non-null text.
                final String m = msg == null ? "上传失败" : msg;
                MAIN.post(() -> cb.onFailure(m));
            }
        });
    }

    /**
     * Both methods are called on the main thread via MAIN.
     */
    public interface UploadCallback {
        void onSuccess(String fileUrl);

        void onFailure(String message);
    }
}

// Stand-in for the Aliyun VOD upload SDK (com.aliyun.video.android:upload, a cloud upload service; not served).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;
import com.alibaba.sdk.android.vod.upload.model.VodInfo;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;

/**
 * Protocol: for each added file, onUploadStarted is called first (the app sets auth and address there); then
 * HTTP POST of the raw file bytes (Content-Type application/octet-stream) to uploadAddress (a full http URL) with
 * header "upload-auth: uploadAuth" (and "file-name", "vod-title"/"vod-desc" when known). A 2xx answer whose JSON
 * carries a non-empty "videoId" is a success; anything else is onUploadFailed.
 */
public class VODUploadClientImpl implements VODUploadClient {
    private static final int CHUNK = 64 * 1024;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<UploadFileInfo> files = new ArrayList<>();
    private final Map<UploadFileInfo, String[]> auths = new IdentityHashMap<>();
    private OkHttpClient client;
    private VODUploadCallback callback;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void init(VODUploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void addFile(String filePath, VodInfo vodInfo) {
        files.add(new UploadFileInfo(filePath, vodInfo));
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        synchronized (auths) {
            auths.put(info, new String[]{uploadAuth, uploadAddress});
        }
    }

    @Override
    public void start() {
        final List<UploadFileInfo> queue = new ArrayList<>(files);
        files.clear();
        if (queue.isEmpty()) {
            return;
        }
        onMain(() -> {
            for (UploadFileInfo info : queue) {
                if (callback != null) {
                    callback.onUploadStarted(info);
                }
            }
            new Thread(() -> {
                for (UploadFileInfo info : queue) {
                    upload(info);
                }
            }, "vod-upload").start();
        });
    }

    private void upload(final UploadFileInfo info) {
        String[] auth;
        synchronized (auths) {
            auth = auths.remove(info);
        }
        String path = info.getFilePath();
        final File file = path == null ? null : new File(path);
        if (file == null || !file.isFile()) {
            fail(info, "FileNotExist", "file not exist: " + path);
            return;
        }
        // This stub only accepts an uploadAddress that is already a plain http URL and sends the
        // whole file to it in one POST, unlike the Aliyun VOD SDK, which takes the Base64-encoded
        // upload address and auth from the VOD upload-creation call and uploads the file to OSS
        // storage.
        if (auth == null || TextUtils.isEmpty(auth[1]) || !auth[1].startsWith("http")) {
            fail(info, "InvalidUploadAddress", "upload address not set");
            return;
        }
        final long total = file.length();
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("application/octet-stream");
            }

            @Override
            public long contentLength() {
                return total;
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (InputStream in = new FileInputStream(file)) {
                    byte[] buf = new byte[CHUNK];
                    long done = 0;
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        sink.write(buf, 0, n);
                        done += n;
                        final long d = done;
                        onMain(() -> {
                            if (callback != null) {
                                callback.onUploadProgress(info, d, total);
                            }
                        });
                    }
                }
            }
        };
        Request.Builder rb = new Request.Builder().url(auth[1]).post(body)
                .header("upload-auth", auth[0] == null ? "" : auth[0]);
        try {
            rb.header("file-name", URLEncoder.encode(file.getName(), "UTF-8"));
            VodInfo vod = info.getVodInfo();
            if (vod != null && vod.getTitle() != null) {
                rb.header("vod-title", URLEncoder.encode(vod.getTitle(), "UTF-8"));
            }
            if (vod != null && vod.getDesc() != null) {
                rb.header("vod-desc", URLEncoder.encode(vod.getDesc(), "UTF-8"));
            }
            // The request is tried once, so the stub never calls onUploadTokenExpired,
            // onUploadRetry or onUploadRetryResume; the SDK calls these when the upload auth
            // expires and when it retries after a network failure.
            try (Response resp = client().newCall(rb.build()).execute()) {
                String text = resp.body() == null ? "" : resp.body().string();
                String videoId = null;
                if (resp.isSuccessful()) {
                    try {
                        JsonObject json = new JsonParser().parse(text).getAsJsonObject();
                        videoId = json.has("videoId") && !json.get("videoId").isJsonNull() ? json.get("videoId").getAsString() : null;
                    } catch (RuntimeException e) {
                        videoId = null;
                    }
                }
                if (TextUtils.isEmpty(videoId)) {
                    fail(info, "UploadFailed", "HTTP " + resp.code() + " " + text);
                } else {
                    onMain(() -> {
                        if (callback != null) {
                            callback.onUploadSucceed(info);
                        }
                    });
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            fail(info, "NetworkError", String.valueOf(e.getMessage()));
        }
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    private void fail(UploadFileInfo info, String code, String message) {
        onMain(() -> {
            if (callback != null) {
                callback.onUploadFailed(info, code, message);
            }
        });
    }

    private void onMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            main.post(r);
        }
    }
}

/*
 * Downloads an image on a background thread and writes it as a JPEG into the shared Pictures
 * collection through MediaStore, then posts a success or failure toast on the main thread. Any
 * exception in either step counts as a failure.
 */
package com.belrivel.smallq.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.Toast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载网络图片并保存到相册
 */
public class DonwloadSaveImg {

    public static void donwloadImg(Context ctx, final String url) {
        // The worker thread holds the application context, so the caller's Activity is not kept
        // alive until the download ends.
        final Context app = ctx.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = false;
            try {
                Bitmap bmp = download(url);
                ok = bmp != null && save(app, bmp);
            } catch (Exception ignored) {
            }
            final String tip = ok ? "图片已保存到相册" : "图片保存失败";
            // Toast needs a Looper thread, so the result is handed to the main looper.
            main.post(() -> Toast.makeText(app, tip, Toast.LENGTH_SHORT).show());
        }).start();
    }

    private static Bitmap download(String url) throws Exception {
        // Only URLs starting with http, which includes https, are fetched; anything else is a
        // failure.
        if (url == null || !url.startsWith("http")) {
            return null;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(10000);
        try (InputStream in = conn.getInputStream()) {
            // decodeStream returns null for data it can't decode, and the save step is then
            // skipped.
            return BitmapFactory.decodeStream(in);
        } finally {
            conn.disconnect();
        }
    }

    private static boolean save(Context ctx, Bitmap bmp) throws Exception {
        ContentValues values = new ContentValues();
        // The millisecond time in the name keeps successive saves apart.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "img_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = ctx.getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // Success needs both an output stream and a successful compress at quality 95.
            return out != null && bmp.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
    }
}

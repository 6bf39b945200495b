/*
 * Shares a web page to WeChat. It registers the app id, stops with a toast when WeChat is not
 * installed, builds a page message with a scaled thumbnail, and sends it to a chat or the
 * timeline.
 */
package com.belrivel.smallq.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import androidx.annotation.DrawableRes;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享
 */
public class WxShareUtils {

    private static final int THUMB_SIZE = 120;

    /**
     * 分享网页；scene 1 好友会话，0 朋友圈
     */
    public static void shareWeb(Context ctx, String appId, String webUrl, String title, String description,
                                @DrawableRes int thumbRes, int scene) {
        IWXAPI api = WXAPIFactory.createWXAPI(ctx, appId, true);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(ctx, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = webUrl;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        Bitmap bmp = BitmapFactory.decodeResource(ctx.getResources(), thumbRes);
        // A resource that fails to decode leaves the message without a thumbnail.
        if (bmp != null) {
            // Scaled to 120 by 120 whatever the aspect ratio, then JPEG-encoded at quality 85 by
            // toBytes.
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
            msg.thumbData = toBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Adding the current time makes the transaction id differ between shares.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // Scene 1 selects a chat; every other value, not only 0, goes to the timeline.
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // A false return from sendReq gives the failure toast.
        if (!api.sendReq(req)) {
            Toast.makeText(ctx, "分享失败", Toast.LENGTH_SHORT).show();
        }
    }

    private static byte[] toBytes(Bitmap bmp) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}

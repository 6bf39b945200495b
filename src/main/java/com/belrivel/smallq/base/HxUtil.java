/*
 * Logs the stored account into the Hyphenate IM client and opens the helpdesk chat screen.
 * getInstance lazily creates one shared object. loginHx reads the account from UserHelper and
 * starts a login whose outcome is only logged. goCustomerUI builds an intent for the
 * KEFU_IM_NUMBER service.
 */
package com.belrivel.smallq.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.belrivel.smallq.bean.common.UserResult;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.helpdesk.easeui.util.IntentBuilder;

/**
 * 环信 IM / 客服：登录与打开客服会话
 */
public class HxUtil {

    private static final String TAG = "HxUtil";
    /**
     * volatile makes the fully built instance visible to other threads in the double-checked
     * locking of getInstance.
     */
    private static volatile HxUtil sInstance;

    private HxUtil() {
    }

    public static HxUtil getInstance() {
        if (sInstance == null) {
            synchronized (HxUtil.class) {
                if (sInstance == null) {
                    sInstance = new HxUtil();
                }
            }
        }
        return sInstance;
    }

    /**
     * 用本地保存的环信账号登录（客服 ChatClient 与 IM 共用这次登录）
     */
    public void loginHx() {
        UserResult.Data.UserInfo user = UserHelper.INSTANCE.getUserInfo();
        // Without a user or Hyphenate account, no login is attempted, and the caller learns of
        // this only from the log.
        if (user == null || user.getHuanxin() == null) {
            Log.e(TAG, "no huanxin account stored");
            return;
        }
        UserResult.Data.UserInfo.Huanxin hx = user.getHuanxin();
        // This method returns at once; success or the error code reaches only the log through the
        // callback.
        EMClient.getInstance().login(hx.getUsername(), hx.getPassword(), new EMCallBack() {
            @Override
            public void onSuccess() {
                Log.d(TAG, "login ok: " + hx.getUsername());
            }

            @Override
            public void onError(int code, String error) {
                Log.e(TAG, "login failed " + code + ": " + error);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 打开客服会话
     */
    public void goCustomerUI(Context ctx) {
        Intent intent = new IntentBuilder(ctx)
                .setServiceIMNumber(Constant.KEFU_IM_NUMBER)
                .setTitleName("客服助手")
                .build();
        // A non-Activity context, such as the application context, cannot start an activity
        // without FLAG_ACTIVITY_NEW_TASK, and Android throws in that case.
        if (!(ctx instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ctx.startActivity(intent);
    }
}

/*
 * Runs an Alipay payment through a lazily created singleton. startPayment stores the activity and
 * order string, then starts a thread that calls PayTask.payV2. That call blocks, and its result
 * map is sent back through mHandler. handleMessage turns resultStatus into an EventBus event.
 * mLauncher and mOrderInfo are shared fields read by the thread, so a second startPayment before
 * the first thread reads them replaces both values.
 */
package com.belrivel.smallq.wxapi;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Alipay 管理类
 */
@SuppressWarnings("ALL")
public class AliPayHelper {

    private static final int SDK_PAY_FLAG = 1;
    /**
     * Created on the first getInstance call inside a class-level lock, then reused for every
     * payment.
     */
    private static AliPayHelper sInstance;
    private String mOrderInfo;
    private Activity mLauncher;
    private Bundle mBundle = new Bundle();

    private AliPayHelper() {
    }

    public static AliPayHelper getInstance() {
        if (sInstance == null) {
            synchronized (AliPayHelper.class) {
                if (sInstance == null) {
                    sInstance = new AliPayHelper();
                }
            }
        }
        return sInstance;
    }

    public void startPayment(Activity activity, String orderInfo) {
        mLauncher = activity;
        mOrderInfo = orderInfo;
        new Thread(mRunnable).start();
    }

    /**
     * A Handler built with no Looper argument binds to the Looper of the thread creating the
     * helper. The first getInstance call must therefore come from a thread with a Looper, such as
     * the main thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    switch (resultStatus) {
                        case "9000":
                            EventBusUtils.sendEvent(new cc.runa.rsupport.bean.DefaultEvent<>("支付成功"));
                            break;
                        // This status posts the app's own DefaultEvent with "2" rather than a
                        // message string.
                        case "8000":
                            EventBus.getDefault().post(com.belrivel.smallq.base.DefaultEvent.getInstance("2"));
                            break;
                        case "6001":
                            // Status "6001" posts the user-cancelled message text.
                            EventBusUtils.sendEvent(new cc.runa.rsupport.bean.DefaultEvent<>("用户取消支付"));
                            break;
                        // Every other status posts the payment-failed message.
                        default:
                            EventBusUtils.sendEvent(new cc.runa.rsupport.bean.DefaultEvent<>("支付失败"));
                            break;
                    }
                    break;
                }
            }
        }
    };
    /**
     * Runs off the main thread because payV2 does not return until the payment flow finishes.
     */
    private Runnable mRunnable = () -> {
        PayTask alipay = new PayTask(mLauncher);

        Map<String, String> result = alipay.payV2(mOrderInfo, true);
        Message msg = new Message();
        // SDK_PAY_FLAG lets handleMessage pick out this message, and msg.obj carries the raw
        // result map.
        msg.what = SDK_PAY_FLAG;
        msg.obj = result;
        mHandler.sendMessage(msg);
    };
}

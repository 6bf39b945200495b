/*
 * Sets up the app process. It stores itself as the static instance, starts the IM client with
 * auto-login, and registers a listener that turns each batch of new messages into two bus events,
 * plus a system notification when no screen is in the foreground. It also provides one-shot
 * location, a lazily created WeChat API, and the online/offline report that other screens call
 * when entering the main screen and on logout. Reports are sent only while a user is logged in.
 */
package com.belrivel.smallq.base;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.belrivel.smallq.R;
import com.belrivel.smallq.activity.MainActivity;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.MyUserProvider;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.EaseIM;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 * App 入口：全局 Context、微信 API、单次定位、上线/下线上报、IM 登录
 */
public class BaseApplication extends cc.runa.rsupport.base.BaseApplication {

    private static final String TAG = "BaseApplication";
    /** 上报在线状态：1 上线，0 下线 */
    private static final String LINE_ONLINE = "1";
    private static final String LINE_OFFLINE = "0";

    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static BaseApplication sInstance;
    private static IWXAPI sWXApi;

    public interface OnLocation {
        void onLocation(AMapLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // sInstance is set first, so anything later in onCreate, and any listener it registers,
        // can already use getInstance.
        sInstance = this;
        // IM：初始化并注册聊天对象资料提供者
        EMOptions options = new EMOptions();
        // Auto-login lets the IM SDK restore its previous session; the loginHx call below runs in
        // addition for logged-in users.
        options.setAutoLogin(true);
        EMClient.getInstance().init(this, options);
        EaseIM.getInstance().setUserProvider(MyUserProvider.getInstance());
        // 收到新消息时通知会话列表刷新、主界面角标更新；应用在后台（最近 resume 的界面已 stop）时发通知
        EMClient.getInstance().chatManager().addMessageListener(messages -> {
            EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgList"));
            // The unread count is computed when the event is sent and travels with it as the
            // payload.
            EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgNum", unreadCount()));
            Activity top = getCurrentActivity();
            // A notification is sent when the current activity is null, is not a LifecycleOwner,
            // or is below STARTED. For example, after the home key the activity is only CREATED,
            // so a notification goes out; with a chat screen RESUMED, only the events are sent.
            if (!(top instanceof LifecycleOwner) || !((LifecycleOwner) top).getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                notifyMessage();
            }
        });
        // 已登录时恢复 IM 登录
        if (UserHelper.INSTANCE.isLogged()) {
            // This runs only when UserHelper reports a logged-in user.
            HxUtil.getInstance().loginHx();
        }
    }

    /** 未读总数，与会话列表一样不计隐藏的 admin、10000001examplecom 会话 */
    public static int unreadCount() {
        int num = 0;
        // The count sums the unread messages of every conversation except the two excluded ids.
        for (EMConversation c : EMClient.getInstance().chatManager().getAllConversations().values()) {
            if (!"10000001examplecom".equals(c.conversationId()) && !"admin".equals(c.conversationId())) {
                num += c.getUnreadMsgCount();
            }
        }
        return num;
    }

    /** 新消息通知，点开进入主界面的消息页 */
    private void notifyMessage() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // Notification channels exist only from Android O; creating a channel that already exists
        // with the same id leaves it unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            nm.createNotificationChannel(new NotificationChannel("msg", "消息", NotificationManager.IMPORTANCE_HIGH));
        }
        // The fromNotify extra is set to 1, and CLEAR_TOP clears any activities above an existing
        // MainActivity in its task.
        Intent intent = new Intent(this, MainActivity.class).putExtra("fromNotify", 1)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The fixed id 1 makes each new message replace the previous notification instead of
        // adding another. Request code 0 with UPDATE_CURRENT reuses one pending intent and
        // refreshes its extras.
        nm.notify(1, new NotificationCompat.Builder(this, "msg")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText("你收到一条新消息")
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * 微信 API，首次使用时创建并注册 AppID
     */
    public static synchronized IWXAPI getWXManager() {
        // Synchronized lazy creation: the first caller creates and registers the API, and every
        // later caller gets the same object.
        if (sWXApi == null) {
            sWXApi = WXAPIFactory.createWXAPI(getContext(), Constant.WXappid, true);
            sWXApi.registerApp(Constant.WXappid);
        }
        return sWXApi;
    }

    /**
     * 单次定位（GPS 模式），定位成功后回调一次；失败只记日志
     */
    public void getLocation(final OnLocation callback) {
        // Each call builds its own client, which destroys itself in its own callback after the
        // single fix.
        final AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        // Device_Sensors asks for a fix from the device's GPS only.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            // The client is stopped and destroyed before the result is examined, so it is released
            // whether the fix succeeded or failed.
            client.stopLocation();
            client.onDestroy();
            // Error code 0 means success. The callback runs only then, so callers never hear about
            // a failure.
            if (location != null && location.getErrorCode() == 0) {
                if (callback != null) {
                    callback.onLocation(location);
                }
            } else {
                Log.e(TAG, "location failed: " + (location == null ? "null" : location.getErrorCode() + " " + location.getErrorInfo()));
            }
        });
        client.startLocation();
    }

    /**
     * 进入主界面时上报上线，成功后回调 afterOnline
     */
    public void onAppForeground(final OnlineCallback callback) {
        reportLine(LINE_ONLINE, callback);
    }

    /**
     * 退出或登录失效时上报下线
     */
    public void onAppBackground(final OnlineCallback callback) {
        reportLine(LINE_OFFLINE, callback);
    }

    private void reportLine(String lineType, final OnlineCallback callback) {
        // When no user is logged in, nothing is sent and the callback never runs.
        if (!UserHelper.INSTANCE.isLogged()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("line_type", lineType);
        RetrofitUtils.getInstance().getservice().online(map)
                .compose(RxUtils.applySchedulers())
                .subscribe(new ResponseSubscriber<SimpleMsgResult>() {
                    @Override
                    public void onSuccess(SimpleMsgResult data) {
                        // afterOnline runs only on code 200; other codes pass silently, and errors
                        // are only logged.
                        if (data != null && data.getCode() == 200 && callback != null) {
                            callback.afterOnline();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e(TAG, "online(" + lineType + ") failed: " + e);
                    }
                });
    }
}

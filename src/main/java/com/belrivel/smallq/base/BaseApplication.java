package com.belrivel.smallq.base;

import android.util.Log;

import cc.runa.rsupport.bean.DefaultEvent;
import cc.runa.rsupport.utils.EventBusUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.belrivel.smallq.bean.common.SimpleMsgResult;
import com.belrivel.smallq.net.netNew.ResponseSubscriber;
import com.belrivel.smallq.net.netNew.RetrofitUtils;
import com.belrivel.smallq.net.netNew.RxUtils;
import com.belrivel.smallq.util.MyUserProvider;
import com.hyphenate.chat.EMClient;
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

    private static BaseApplication sInstance;
    private static IWXAPI sWXApi;

    public interface OnLocation {
        void onLocation(AMapLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        // IM：初始化并注册聊天对象资料提供者
        EMOptions options = new EMOptions();
        options.setAutoLogin(true);
        EMClient.getInstance().init(this, options);
        EaseIM.getInstance().setUserProvider(MyUserProvider.getInstance());
        // 收到新消息时通知会话列表刷新
        EMClient.getInstance().chatManager().addMessageListener(messages -> EventBusUtils.sendEvent(new DefaultEvent<>("updateMsgList")));
        // 已登录时恢复 IM 登录
        if (UserHelper.INSTANCE.isLogged()) {
            HxUtil.getInstance().loginHx();
        }
    }

    public static BaseApplication getInstance() {
        return sInstance;
    }

    /**
     * 微信 API，首次使用时创建并注册 AppID
     */
    public static synchronized IWXAPI getWXManager() {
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
        final AMapLocationClient client = new AMapLocationClient(getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(location -> {
            client.stopLocation();
            client.onDestroy();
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

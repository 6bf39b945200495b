// Stand-in for the Aliyun number-auth one-tap login SDK (com.mobile.auth.gatewayauth, a sign-in service; not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.belrivel.smallq.R;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.ArrayList;
import java.util.List;

/**
 * One-tap login without the carrier gateway: the "token" names this device's number (setting R.string.device_phone)
 * as "onetap-" + number, which the backend replacement turns back into the phone number. No auth page is shown.
 */
public class PhoneNumberAuthHelper {
    public static final String CODE_SUCCESS = "600000";
    public static final String CODE_NO_MOBILE_NETWORK = "600008";
    public static final String CODE_GET_TOKEN_FAIL = "600011";
    public static final String TOKEN_PREFIX = "onetap-";

    private static PhoneNumberAuthHelper instance;
    private Context context;
    private TokenResultListener listener;
    private final PnsReporter reporter = new PnsReporter();
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();
    private AuthUIConfig uiConfig;
    private String sdkInfo;

    private PhoneNumberAuthHelper() {
    }

    public static synchronized PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        instance.context = context.getApplicationContext();
        instance.listener = listener;
        return instance;
    }

    public void setAuthListener(TokenResultListener listener) {
        this.listener = listener;
    }

    public PnsReporter getReporter() {
        return reporter;
    }

    public void setAuthSDKInfo(String info) {
        sdkInfo = info;
    }

    /** Whether the device has a connected mobile (cellular) network. */
    public boolean checkEnvAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        return info != null && info.isConnected();
    }

    public void getLoginToken(Context ctx, int timeout) {
        final TokenRet ret = new TokenRet();
        final boolean ok;
        String phone = context.getString(R.string.device_phone);
        if (!checkEnvAvailable()) {
            ok = false;
            ret.setCode(CODE_NO_MOBILE_NETWORK);
            ret.setMsg("移动网络未开启");
        } else if (TextUtils.isEmpty(phone)) {
            ok = false;
            ret.setCode(CODE_GET_TOKEN_FAIL);
            ret.setMsg("获取token失败");
        } else {
            ok = true;
            ret.setCode(CODE_SUCCESS);
            ret.setMsg("获取token成功");
            ret.setToken(TOKEN_PREFIX + phone.trim());
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            TokenResultListener l = listener;
            if (l == null) {
                return;
            }
            if (ok) {
                l.onTokenSuccess(ret.toJsonString());
            } else {
                l.onTokenFailed(ret.toJsonString());
            }
        });
    }

    public void quitLoginPage() {
        // 没有授权页可关
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        uiConfig = config;
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        xmlConfigs.add(config);
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }
}

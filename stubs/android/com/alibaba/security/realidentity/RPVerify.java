// Stand-in for the Alibaba real-person verification SDK (face check service with native code, not served).
package com.alibaba.security.realidentity;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/** The face check passes for a verify token the backend issued (non-empty) and fails otherwise, or for a token the
 *  backend marked "noface-" (its face check set to fail). */
public class RPVerify {

    public static void start(Context context, String verifyToken, RPEventListener listener) {
        if (listener == null) {
            return;
        }
        final boolean pass = !TextUtils.isEmpty(verifyToken) && !verifyToken.startsWith("noface-");
        new Handler(Looper.getMainLooper()).post(() -> {
            if (pass) {
                listener.onFinish(RPResult.AUDIT_PASS, "1", "认证通过");
            } else {
                listener.onFinish(RPResult.AUDIT_FAIL, "-1", "认证token无效");
            }
        });
    }
}

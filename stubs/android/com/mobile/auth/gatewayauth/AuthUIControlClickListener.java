// Stand-in for the Aliyun number-auth one-tap login SDK (com.mobile.auth.gatewayauth, a sign-in service; not served).
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}

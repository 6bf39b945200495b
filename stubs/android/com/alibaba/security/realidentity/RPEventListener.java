// Stand-in for the Alibaba real-person verification SDK (face check service with native code, not served).
package com.alibaba.security.realidentity;

public abstract class RPEventListener {

    public abstract void onFinish(RPResult auditResult, String code, String msg);
}

// Stand-in for the Alibaba real-person verification SDK (face check service with native code, not served).
package com.alibaba.security.realidentity;

public enum RPResult {
    AUDIT_PASS, AUDIT_FAIL, AUDIT_NOT, AUDIT_EXCEPTION, AUDIT_IN_AUDIT
}

// Stand-in for the Aliyun number-auth one-tap login SDK (com.mobile.auth.gatewayauth, a sign-in service; not served).
package com.mobile.auth.gatewayauth;

/** Look of the auth page; the stand-in shows no page, so the values are only kept. */
public class AuthUIConfig {
    public boolean navHidden, switchAccHidden;
    public String logBtnText;

    public static class Builder {
        private final AuthUIConfig c = new AuthUIConfig();

        public Builder setNavHidden(boolean v) { c.navHidden = v; return this; }
        public Builder setSwitchAccHidden(boolean v) { c.switchAccHidden = v; return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }

        public AuthUIConfig create() {
            return c;
        }
    }
}

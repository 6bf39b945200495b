// Stand-in for the Aliyun number-auth one-tap login SDK (com.mobile.auth.gatewayauth, a sign-in service; not served).
package com.mobile.auth.gatewayauth;

/** Look of the auth page; the stand-in shows no page, so the values are only kept. */
public class AuthUIConfig {
    public boolean navHidden, logoHidden, sloganHidden, switchAccHidden, checkboxHidden, privacyState, lightColor;
    public String navText, logBtnText, privacyOneName, privacyOneUrl, privacyTwoName, privacyTwoUrl;
    public int screenOrientation, statusBarColor, numberColor, numberSizeDp;

    public static class Builder {
        private final AuthUIConfig c = new AuthUIConfig();

        public Builder setNavHidden(boolean v) { c.navHidden = v; return this; }
        public Builder setLogoHidden(boolean v) { c.logoHidden = v; return this; }
        public Builder setSloganHidden(boolean v) { c.sloganHidden = v; return this; }
        public Builder setSwitchAccHidden(boolean v) { c.switchAccHidden = v; return this; }
        public Builder setCheckboxHidden(boolean v) { c.checkboxHidden = v; return this; }
        public Builder setPrivacyState(boolean v) { c.privacyState = v; return this; }
        public Builder setLightColor(boolean v) { c.lightColor = v; return this; }
        public Builder setNavText(String v) { c.navText = v; return this; }
        public Builder setLogBtnText(String v) { c.logBtnText = v; return this; }
        public Builder setAppPrivacyOne(String name, String url) { c.privacyOneName = name; c.privacyOneUrl = url; return this; }
        public Builder setAppPrivacyTwo(String name, String url) { c.privacyTwoName = name; c.privacyTwoUrl = url; return this; }
        public Builder setScreenOrientation(int v) { c.screenOrientation = v; return this; }
        public Builder setStatusBarColor(int v) { c.statusBarColor = v; return this; }
        public Builder setNumberColor(int v) { c.numberColor = v; return this; }
        public Builder setNumberSizeDp(int v) { c.numberSizeDp = v; return this; }

        public AuthUIConfig create() {
            return c;
        }
    }
}

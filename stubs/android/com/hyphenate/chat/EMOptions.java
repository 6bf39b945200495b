// Stand-in for the Hyphenate IM SDK (io.hyphenate:hyphenate-chat: native code and an IM server that cannot be had).
package com.hyphenate.chat;

public class EMOptions {
    private String appKey;
    private boolean autoLogin = true;
    private boolean acceptInvitationAlways;

    public void setAppKey(String appKey) { this.appKey = appKey; }
    public String getAppKey() { return appKey; }
    public void setAutoLogin(boolean autoLogin) { this.autoLogin = autoLogin; }
    public boolean getAutoLogin() { return autoLogin; }
    public void setAcceptInvitationAlways(boolean v) { acceptInvitationAlways = v; }
    public boolean getAcceptInvitationAlways() { return acceptInvitationAlways; }
}

/*
 * Holds a set of temporary storage credentials: a key id, a key secret, an expiry value, a
 * security token and a URL. Each is a String with a plain getter and setter.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

public class GetOssTokenResult extends BaseResult {
    /**
     * The field names start with a capital letter, so if fields are filled by name, the incoming
     * keys must use this exact spelling.
     */
    private String AccessKeyId;
    private String AccessKeySecret;
    /**
     * Kept as raw text; nothing here parses it or checks it against the clock.
     */
    private String Expiration;
    private String SecurityToken;
    private String Url;

    public String getSecurityToken() {
        return SecurityToken;
    }

    public void setSecurityToken(String securityToken) {
        SecurityToken = securityToken;
    }

    public String getAccessKeyId() {
        return AccessKeyId;
    }

    public void setAccessKeyId(String accessKeyId) {
        AccessKeyId = accessKeyId;
    }

    public String getAccessKeySecret() {
        return AccessKeySecret;
    }

    public void setAccessKeySecret(String accessKeySecret) {
        AccessKeySecret = accessKeySecret;
    }

    public String getExpiration() {
        return Expiration;
    }

    public void setExpiration(String expiration) {
        Expiration = expiration;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }
}

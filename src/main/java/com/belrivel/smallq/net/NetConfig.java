/*
 * Builds Retrofit's base URL from a string resource.
 */
package com.belrivel.smallq.net;

import cc.runa.rsupport.base.BaseApplication;

import com.belrivel.smallq.R;

/**
 * 网络配置：服务器地址来自资源设置 R.string.base_url
 */
public class NetConfig {

    public static class Url {
        /** Retrofit 需要以 "/" 结尾 */
        public static String getBaseUrl() {
            String url = BaseApplication.getContext().getString(R.string.base_url).trim();
            // A resource value "x " trims to "x" and becomes "x/"; a value already ending in "/"
            // is kept as is.
            return url.endsWith("/") ? url : url + "/";
        }
    }
}

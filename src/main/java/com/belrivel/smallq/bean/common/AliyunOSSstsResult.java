/*
 * Holds the same five credential strings as GetOssTokenResult, but nested under data and kept in
 * public fields with no accessors.
 */
package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;

public class AliyunOSSstsResult extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public String AccessKeyId;
        public String AccessKeySecret;
        public String Expiration;
        public String SecurityToken;
        public String Url;
    }
}

/*
 * Holds an auth token set nested two levels down under data.authToken: access and refresh tokens,
 * their expiry times and lifetimes, and a uid, all as Strings.
 */
package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;

public class TokenResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        public AuthTokenBean authToken;

        public static class AuthTokenBean {
            public String access_token;
            public String refresh_token;
            /**
             * The expiry values are Strings, so comparing them with the current time needs parsing
             * first.
             */
            public String access_token_expire_time;
            public String refresh_token_expire_time;
            public String uid;
            public String access_token_expire_in;
            public String refresh_token_expire_in;
        }
    }

}

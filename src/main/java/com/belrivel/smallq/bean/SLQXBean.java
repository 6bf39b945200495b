/*
 * Wraps a chat permission answer whose data holds one int, is_auth; if data was never set
 * getData() returns null, and if is_auth was never set getIs_auth() returns 0.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

/** Chat permission: data.is_auth 1 = allowed */
public class SLQXBean extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int is_auth;

        public int getIs_auth() {
            return is_auth;
        }

        public void setIs_auth(int is_auth) {
            this.is_auth = is_auth;
        }
    }
}

/*
 * Carries a verification token and a business id inside a nested Data object, both plain strings
 * with getters and setters.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

/** Real-person verification token */
public class GetAliHTBean extends BaseResult {
    /**
     * Null until set, so getData().getVerifyToken() needs a null check on data first.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String verifyToken;
        private String bizId;

        public String getVerifyToken() {
            return verifyToken;
        }

        public void setVerifyToken(String verifyToken) {
            this.verifyToken = verifyToken;
        }

        public String getBizId() {
            return bizId;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }
    }
}

/*
 * Wraps a single integer verify status in a nested Data object.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

/** Real-person verification result: 1 = passed */
public class GetAliHTReasultBean extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Defaults to 0 when unset, which differs from the passed value 1.
         */
        private int verifyStatus;

        public int getVerifyStatus() {
            return verifyStatus;
        }

        public void setVerifyStatus(int verifyStatus) {
            this.verifyStatus = verifyStatus;
        }
    }
}

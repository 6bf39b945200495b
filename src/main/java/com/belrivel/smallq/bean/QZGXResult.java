/*
 * Wraps a forced-update check answer: data holds a download URL and two int values, oldversion and
 * enforce, with plain getters and setters.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

/** Forced-update check */
public class QZGXResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String downloadurl;
        /**
         * Both ints read 0 when never set, which looks the same as a real 0, so a caller cannot
         * tell a missing value from zero.
         */
        private int oldversion;
        private int enforce;

        public String getDownloadurl() {
            return downloadurl;
        }

        public void setDownloadurl(String downloadurl) {
            this.downloadurl = downloadurl;
        }

        public int getOldversion() {
            return oldversion;
        }

        public void setOldversion(int oldversion) {
            this.oldversion = oldversion;
        }

        public int getEnforce() {
            return enforce;
        }

        public void setEnforce(int enforce) {
            this.enforce = enforce;
        }
    }
}

/*
 * Holds ratings under data.data. Each row has four score texts, a creation time and a UserInfo in
 * fuserInfo. All fields are private, with getters and setters.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;
import com.belrivel.smallq.bean.common.UserResult;

/** Ratings I received */
public class MineTalkListBean extends BaseResult {
    /**
     * Null until set; reach the rows with getData().getData() after checking each level.
     */
    private DataX data;

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        public static class Data {
            /**
             * figure, cheerfulness, patience and interesting are kept as strings, so numeric use
             * needs parsing, and a bad value surfaces only there.
             */
            private String figure;
            private String cheerfulness;
            private String patience;
            private String interesting;
            /**
             * The creation time stays a raw string; nothing here parses or formats it.
             */
            private String create_time;
            /**
             * Shares the UserResult user model, so any change to that class also changes this
             * row's user.
             */
            private UserResult.Data.UserInfo fuserInfo;

            public String getFigure() {
                return figure;
            }

            public void setFigure(String figure) {
                this.figure = figure;
            }

            public String getCheerfulness() {
                return cheerfulness;
            }

            public void setCheerfulness(String cheerfulness) {
                this.cheerfulness = cheerfulness;
            }

            public String getPatience() {
                return patience;
            }

            public void setPatience(String patience) {
                this.patience = patience;
            }

            public String getInteresting() {
                return interesting;
            }

            public void setInteresting(String interesting) {
                this.interesting = interesting;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public UserResult.Data.UserInfo getFuserInfo() {
                return fuserInfo;
            }

            public void setFuserInfo(UserResult.Data.UserInfo fuserInfo) {
                this.fuserInfo = fuserInfo;
            }
        }
    }
}

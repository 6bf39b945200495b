/*
 * Models one page of notifications: paging counters plus a list of entries. Each entry has a
 * title, a creation time string and a user object reused from UserResult.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import com.belrivel.smallq.bean.common.UserResult;

import java.util.List;

/**
 * 系统通知
 */
public class SystemNotificationBean extends BaseResult {

    public String time;
    public DataBean data;

    public static class DataBean {
        public int current_page;
        /**
         * Comparing current_page with last_page tells whether more pages remain; for example, 2 of
         * 5 means three more pages.
         */
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean1> data;

        public static class DataBean1 {
            public UserInfoBean userInfo;
            public String title;
            public String create_time;

            /**
             * An empty subclass that only reuses the fields of UserResult.Data.UserInfo under a
             * local name.
             */
            public static class UserInfoBean extends UserResult.Data.UserInfo{
            }
        }
    }
}

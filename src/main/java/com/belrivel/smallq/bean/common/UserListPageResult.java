/*
 * One page of users: paging values plus a list whose entries reuse UserResult.Data.UserInfo.
 */
package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class UserListPageResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * These paging values are Strings, unlike the int paging fields in the other page
         * responses, so they must be parsed before any arithmetic.
         */
        public String current_page;
        public String last_page;
        public String per_page;
        public String total;
        public List<DataListBean> data;

        public static class DataListBean extends UserResult.Data.UserInfo{}
    }
}

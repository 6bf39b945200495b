/*
 * Wraps a paged home list response: BaseResult supplies the shared response fields, and data holds
 * the paging counters and the entries for that page.
 */
package com.belrivel.smallq.bean.home;

import cc.runa.rsupport.network.BaseResult;

import com.belrivel.smallq.bean.common.UserResult;

import java.util.List;

public class HomeListResult extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * The paging counters are Strings here, unlike the int counters in TixianHistoryBean, so
         * they must be parsed before any page arithmetic.
         */
        public String current_page;
        public String last_page;
        public String per_page;
        public String total;

        public List<DataListBean> data;

        public static class DataListBean extends UserResult.Data.UserInfo {
        }
    }
}

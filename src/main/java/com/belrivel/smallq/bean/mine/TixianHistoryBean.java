/*
 * Models a paged list response under BaseResult's shared fields, where each entry is a DataBean1
 * record of ids, personal and account strings, price strings, a status flag and two time fields.
 */
package com.belrivel.smallq.bean.mine;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class TixianHistoryBean extends BaseResult {

    public DataBean data;

    public static class DataBean {
        /**
         * These counters are primitive ints, so a value missing from the response leaves 0 rather
         * than null.
         */
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;

        public List<DataBean1> data;

        public static class DataBean1 {
            public int id;
            public int uid;
            public String name;
            public String id_card;
            public String alipaynum;
            /**
             * price, dz_price and service_charge are Strings, so any sum or comparison needs
             * parsing first.
             */
            public String price;
            public String dz_price;
            public String service_charge;
            public String create_time;
            /**
             * dk_time is typed Object, so its runtime type depends on what the parser produced;
             * check the type before casting.
             */
            public Object dk_time;
            public int is_status;
            /**
             * update_time is an int while create_time is a String, so the two can't be compared
             * without conversion.
             */
            public int update_time;
        }
    }
}

/*
 * Describes one page of plans. Each plan has an id, a day count, a title, two prices, a sort value
 * and two int timestamps.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class VipConfigInfoBean extends BaseResult {
    public DataBean data;
    public String time;

    public static class DataBean {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean1> data;

        public static class DataBean1 {
            public int id;
            public int day;
            public String title;
            /**
             * Prices are Strings, so any arithmetic on them needs parsing first.
             */
            public String price;
            public String yqjl_price;
            public int sort;
            /**
             * These timestamps are ints, unlike the String time field on the outer response.
             */
            public int create_time;
            public int update_time;
        }
    }
}

/*
 * Holds pay records under data.data as Item rows, each with a title, discount price, pay type and
 * creation time, all strings.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;

/** Pay records */
public class MoneyListBean extends BaseResult {
    /**
     * Null until set; check data before calling getData().getData().
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<Item> data;

        public List<Item> getData() {
            return data;
        }

        public void setData(List<Item> data) {
            this.data = data;
        }
    }

    /**
     * Item sits directly in MoneyListBean, beside Data rather than inside it, so it is referenced
     * as MoneyListBean.Item.
     */
    public static class Item {
        private String title;
        /**
         * The price is a string; amounts must be parsed before any sum or comparison.
         */
        private String discount_price;
        private String pay_type;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDiscount_price() {
            return discount_price;
        }

        public void setDiscount_price(String discount_price) {
            this.discount_price = discount_price;
        }

        public String getPay_type() {
            return pay_type;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}

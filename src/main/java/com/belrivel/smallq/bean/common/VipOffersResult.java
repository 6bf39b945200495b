/*
 * Models a VIP offer result: BaseResult is extended with a Data payload that carries a list of
 * ListData plans and one discount end time shared by the whole list. ListData keeps its prices as
 * strings and its discount as a double, so any price arithmetic must parse them first. Each class
 * here is a mutable holder with one getter and setter per field and no other logic.
 */
package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;

/** VIP plans and the current offer */
public class VipOffersResult extends BaseResult {
    /**
     * Null until setData runs, and getData returns it unchecked, so a caller must handle a result
     * without a payload.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private List<ListData> list;
        /**
         * Stays 0 until set; this class fixes no unit or epoch for the value.
         */
        private long discount_end_time;

        public List<ListData> getList() {
            return list;
        }

        public void setList(List<ListData> list) {
            this.list = list;
        }

        public long getDiscount_end_time() {
            return discount_end_time;
        }

        public void setDiscount_end_time(long discount_end_time) {
            this.discount_end_time = discount_end_time;
        }

        /** type: 1 = selected on screen */
        public static class ListData {
            private String id;
            private String title;
            /**
             * price and true_price are raw text; nothing here parses, trims or compares them, so
             * an empty or non-numeric value passes through unchanged.
             */
            private String price;
            private String true_price;
            private String price_str;
            private String dis_price_str;
            private String discount_str;
            /**
             * A double, so a value such as 0.1 is held only approximately; round it before showing
             * it as money.
             */
            private double discount;
            /**
             * Defaults to 0 when the field is never set, which is not the selected value 1.
             */
            private int type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTrue_price() {
                return true_price;
            }

            public void setTrue_price(String true_price) {
                this.true_price = true_price;
            }

            public String getPrice_str() {
                return price_str;
            }

            public void setPrice_str(String price_str) {
                this.price_str = price_str;
            }

            public String getDis_price_str() {
                return dis_price_str;
            }

            public void setDis_price_str(String dis_price_str) {
                this.dis_price_str = dis_price_str;
            }

            public String getDiscount_str() {
                return discount_str;
            }

            public void setDiscount_str(String discount_str) {
                this.discount_str = discount_str;
            }

            public double getDiscount() {
                return discount;
            }

            public void setDiscount(double discount) {
                this.discount = discount;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}

/*
 * Models the diamond shop answer: data holds the user's diamond count and a list of Item packages,
 * each with an id, a diamond num and a price. Getters return the stored objects themselves, and
 * both data and list read null when unset.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;

/** Diamond packages and the user's diamond balance */
public class ZuanListBean extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private int diamonds_num;
        private List<Item> list;

        public int getDiamonds_num() {
            return diamonds_num;
        }

        public void setDiamonds_num(int diamonds_num) {
            this.diamonds_num = diamonds_num;
        }

        public List<Item> getList() {
            return list;
        }

        public void setList(List<Item> list) {
            this.list = list;
        }
    }

    public static class Item {
        private int id;
        private int num;
        /**
         * price is a String, so it is shown or sent on as text; any arithmetic needs parsing
         * first.
         */
        private String price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

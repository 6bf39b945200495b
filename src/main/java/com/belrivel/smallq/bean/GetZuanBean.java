/*
 * Wraps a response made of a time string and a nested Data object that holds four int counts. Each
 * count is read and written through its own getter and setter, whose names keep the fields'
 * underscores.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import java.io.Serializable;

public class GetZuanBean extends BaseResult {

    /**
     * Kept as a String, so no parsing or time-zone handling happens here.
     */
    private String time;
    /**
     * Stays null until it is set; the counts can only be reached through it, so check it first.
     */
    private Data data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Serializable, so the counts can be kept or passed on apart from the outer response.
     */
    public static class Data implements Serializable {
        /**
         * These are primitive ints, so a count that was never set reads as 0. It cannot be told
         * apart from a real zero, for example 0 unlocks left versus a value that was never sent.
         */
        private int diamond_unlock_userinfo_num;
        private int diamond_unlock_siliao_num;
        private int diamond_unlock_myxiangce_num;
        private int diamond_unlock_wechat_num;

        public int getDiamond_unlock_userinfo_num() {
            return diamond_unlock_userinfo_num;
        }

        public void setDiamond_unlock_userinfo_num(int diamond_unlock_userinfo_num) {
            this.diamond_unlock_userinfo_num = diamond_unlock_userinfo_num;
        }

        public int getDiamond_unlock_siliao_num() {
            return diamond_unlock_siliao_num;
        }

        public void setDiamond_unlock_siliao_num(int diamond_unlock_siliao_num) {
            this.diamond_unlock_siliao_num = diamond_unlock_siliao_num;
        }

        public int getDiamond_unlock_myxiangce_num() {
            return diamond_unlock_myxiangce_num;
        }

        public void setDiamond_unlock_myxiangce_num(int diamond_unlock_myxiangce_num) {
            this.diamond_unlock_myxiangce_num = diamond_unlock_myxiangce_num;
        }

        public int getDiamond_unlock_wechat_num() {
            return diamond_unlock_wechat_num;
        }

        public void setDiamond_unlock_wechat_num(int diamond_unlock_wechat_num) {
            this.diamond_unlock_wechat_num = diamond_unlock_wechat_num;
        }
    }
}

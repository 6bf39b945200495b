/*
 * Adds to JsBean a data object holding one String, wechatnum, kept as set; getData() returns null
 * until data is set, so callers check it first.
 */
package com.belrivel.smallq.bean;

/** VIP unlock: the unlocked WeChat number */
public class VipJsBean extends JsBean {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        private String wechatnum;

        public String getWechatnum() {
            return wechatnum;
        }

        public void setWechatnum(String wechatnum) {
            this.wechatnum = wechatnum;
        }
    }
}

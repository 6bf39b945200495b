package com.belrivel.smallq.bean;

/** Alipay order: the signed order string */
public class PayZuanAliBean extends PayVipAliBean {
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}

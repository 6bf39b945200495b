/*
 * Holds one pay-history row as four String fields with plain getters and setters; nothing is
 * parsed or checked, so money and time keep whatever text was set and read null until set.
 */
package com.belrivel.smallq.bean;

/** Pay record row */
public class PayHistoryBean {
    private String money;
    private String title;
    private String type;
    private String time;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}

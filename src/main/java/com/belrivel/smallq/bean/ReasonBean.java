/*
 * Holds one report reason: its name and an int type flag settable through setType, which reads 0
 * when unset.
 */
package com.belrivel.smallq.bean;

/** Report reason row; type 1 = selected */
public class ReasonBean {
    private String name;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Holds one diamond package row with id, money as text, num and a mutable type flag.
 */
package com.belrivel.smallq.bean;

/** Diamond package row; type 1 = selected */
public class QianBaoBean {
    private int id;
    private String money;
    private int num;
    /**
     * Nothing here keeps a single row's type at 1; code that selects a row must reset the others
     * itself.
     */
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}

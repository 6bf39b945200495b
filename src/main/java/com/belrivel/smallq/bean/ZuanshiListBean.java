package com.belrivel.smallq.bean;

/** Diamond pay records, same answer as MoneyListBean */
public class ZuanshiListBean extends MoneyListBean {
}

/*
 * A response that carries a time string and one string of data alongside the BaseResult fields.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

public class PubWechatBean extends BaseResult {
    public String time;
    public String data;
}

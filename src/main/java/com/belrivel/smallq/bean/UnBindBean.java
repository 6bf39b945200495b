/*
 * A response with a time string and untyped data, held as a plain Object.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

public class UnBindBean extends BaseResult {
    public String time;
    public Object data;

}

package com.belrivel.smallq.bean.common;

import com.belrivel.smallq.bean.PubWechatBean;

/** WeChat official-account QR code URL, same answer as PubWechatBean */
public class OpenCodeResult extends PubWechatBean {
    public String getData() {
        return data;
    }
}

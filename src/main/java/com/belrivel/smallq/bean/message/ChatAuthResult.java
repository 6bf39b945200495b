package com.belrivel.smallq.bean.message;

import com.belrivel.smallq.bean.SLQXBean;

/** Same answer as SLQXBean */
public class ChatAuthResult extends SLQXBean {
}

package com.belrivel.smallq.bean;

/** Same answer as SLQXBean */
public class GetUserQxBean extends SLQXBean {
}

package com.belrivel.smallq.base;

/**
 * 全局常量
 */
public class Constant {

    /**
     * 微信开放平台 AppID（占位值，发布时换成自己的）
     */
    public static final String WXappid = "wx0000000000000000";

    /**
     * 阿里云 OSS 存储空间名，地址见 R.string.oss_endpoint
     */
    public static final String OSS_BUCKET = "uploadbucket";

    /**
     * 客服 IM 号（环信客服）
     */
    public static final String KEFU_IM_NUMBER = "kefu";

    /**
     * 登录后置为 true，通知其他页面刷新
     */
    public static boolean MARK_CART_CHANGED = false;
}

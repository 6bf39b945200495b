/*
 * A response that lists entries, each with a title, an h5url, an id, two int timestamps and
 * content text.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class WebListBean extends BaseResult {
    public String time;
    /**
     * The response holds a plain list directly, with no paging wrapper as in the page responses.
     */
    public List<DataBean> data;

    public static class DataBean {
        public String title;
        public String h5url;
        public int id;
        public int create_time;
        public int update_time;
        public String content;
    }
}

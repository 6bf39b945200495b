/*
 * Holds a list of banner items under data. Each item carries an image address, a link address, a
 * name and an integer type, all plain fields with getters and setters.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;

public class BannerBean extends BaseResult {
    /**
     * Null when never set; callers must check it before iterating.
     */
    private List<Item> data;

    public List<Item> getData() {
        return data;
    }

    public void setData(List<Item> data) {
        this.data = data;
    }

    public static class Item {
        private String img;
        private String url;
        private String name;
        private int type;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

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
}

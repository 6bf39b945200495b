package com.belrivel.smallq.view;

/**
 * 动态页轮播图. The picture and link are stored through setPicurl/setLinkurl and read back through
 * getBannerUrl/getLinkUrl; id holds the banner name (the web page title).
 */
public class HomeBannerEntity {

    private String id;
    private String picurl;
    private String linkurl;
    private String type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public String getBannerUrl() {
        return picurl;
    }

    public void setLinkurl(String linkurl) {
        this.linkurl = linkurl;
    }

    public String getLinkUrl() {
        return linkurl;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}

/*
 * Describes one album entry for display: identifiers, a type, picture and video addresses, a
 * diamond count, a second field, an owner id and two int flags. It is Serializable and holds only
 * strings and ints, so it can be put in a Bundle or an Intent as it is.
 */
package com.belrivel.smallq.bean;

import java.io.Serializable;

/** Album item on screen; type "1" = picture, else video */
public class MineXCBean implements Serializable {
    /**
     * id, diamond_num and second are strings, so any arithmetic on them needs parsing first.
     */
    private String id;
    private String type;
    private String yd_type;
    /**
     * pic, videoPic and videoUrl are separate fields; nothing here enforces that only the ones
     * matching type are set.
     */
    private String pic;
    private String videoPic;
    private String videoUrl;
    private String diamond_num;
    private String second;
    private String userId;
    /**
     * ifXH and ifZuan default to 0 when never set.
     */
    private int ifXH;
    private int ifZuan;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getYd_type() {
        return yd_type;
    }

    public void setYd_type(String yd_type) {
        this.yd_type = yd_type;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDiamond_num() {
        return diamond_num;
    }

    public void setDiamond_num(String diamond_num) {
        this.diamond_num = diamond_num;
    }

    public String getSecond() {
        return second;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getIfXH() {
        return ifXH;
    }

    public void setIfXH(int ifXH) {
        this.ifXH = ifXH;
    }

    public int getIfZuan() {
        return ifZuan;
    }

    public void setIfZuan(int ifZuan) {
        this.ifZuan = ifZuan;
    }
}

/*
 * Holds four ints and two Strings and makes them Parcelable, so they can be passed between Android
 * components. The Parcel constructor reads the fields in the same order that writeToParcel writes
 * them, and CREATOR uses that constructor to rebuild copies.
 */
package com.belrivel.smallq.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicFabuBean implements Parcelable {
    /**
     * The fields are package-private, so classes in the same package can set them directly and
     * skip the setters.
     */
    int type;
    int yd_type;
    int diamond_num;
    int second;
    String url;
    String videoId;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getYd_type() {
        return yd_type;
    }

    public void setYd_type(int yd_type) {
        this.yd_type = yd_type;
    }

    public int getDiamond_num() {
        return diamond_num;
    }

    public void setDiamond_num(int diamond_num) {
        this.diamond_num = diamond_num;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * This is the only constructor and it is protected, so other code gets instances through
     * CREATOR. It reads the four ints and then the two Strings in the same order writeToParcel
     * writes them. If a field is added, it must go at the same position in both methods, or values
     * shift into the wrong fields.
     */
    protected PicFabuBean(Parcel in) {
        type = in.readInt();
        yd_type = in.readInt();
        diamond_num = in.readInt();
        second = in.readInt();
        // readString returns null when null was written, so url and videoId can come back null.
        url = in.readString();
        videoId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(yd_type);
        dest.writeInt(diamond_num);
        dest.writeInt(second);
        dest.writeString(url);
        dest.writeString(videoId);
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild instances, so it must stay
     * public, static and keep that name.
     */
    public static final Creator<PicFabuBean> CREATOR = new Creator<PicFabuBean>() {
        @Override
        public PicFabuBean createFromParcel(Parcel in) {
            return new PicFabuBean(in);
        }

        @Override
        public PicFabuBean[] newArray(int size) {
            // The new array's elements start as null.
            return new PicFabuBean[size];
        }
    };

}

// Stand-in for the Aliyun VOD upload SDK (com.aliyun.video.android:upload, a cloud upload service; not served).
package com.alibaba.sdk.android.vod.upload.model;

/** Video meta data (title, description); sent as headers "vod-title" / "vod-desc" when set. */
public class VodInfo {
    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}

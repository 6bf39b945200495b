/*
 * Holds a two-level list of posts: data wraps an object whose own data field is the post list.
 * Each post bundles counts, location text, content, a creation time, a topic reused from
 * HtListBean, a list of media entries and its user as a UserResult UserInfo. The post and media
 * classes implement Serializable, so a post can travel in a Bundle or an Intent extra.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.io.Serializable;
import java.util.List;
import com.belrivel.smallq.bean.common.UserResult;
import com.belrivel.smallq.bean.common.UserResult.Data.UserInfo.VideoInfo;

/** Posts */
public class HdListBean extends BaseResult {
    /**
     * Null until set; reaching the posts takes getData().getData(), with a null check at each
     * level.
     */
    private DataX data;

    public DataX getData() {
        return data;
    }

    public void setData(DataX data) {
        this.data = data;
    }

    public static class DataX {
        private List<Data> data;

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }

        /**
         * Serializing a post also serializes topicInfo, the img entries and userInfo, so each of
         * those classes must be Serializable as well, or writing throws NotSerializableException.
         */
        public static class Data implements Serializable {
            /**
             * Numeric fields default to 0 when absent; setters store any value without range
             * checks.
             */
            private int dynamic_id;
            private int is_like;
            private int fabulous_times;
            private String city;
            /**
             * distance and create_time are kept as strings exactly as supplied; nothing here
             * parses them.
             */
            private String distance;
            private String content;
            private String create_time;
            /**
             * Typed as HtListBean's topic row, which itself extends ZanBean's topic bean, so all
             * three share one shape.
             */
            private HtListBean.DataX.Data topicInfo;
            /**
             * May be null or empty; each Img is marked as picture or video by its type string.
             */
            private List<Img> img;
            /**
             * The post's user, held in the same UserInfo type that UserResult defines.
             */
            private UserResult.Data.UserInfo userInfo;

            public int getDynamic_id() {
                return dynamic_id;
            }

            public void setDynamic_id(int dynamic_id) {
                this.dynamic_id = dynamic_id;
            }

            public int getIs_like() {
                return is_like;
            }

            public void setIs_like(int is_like) {
                this.is_like = is_like;
            }

            public int getFabulous_times() {
                return fabulous_times;
            }

            public void setFabulous_times(int fabulous_times) {
                this.fabulous_times = fabulous_times;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getDistance() {
                return distance;
            }

            public void setDistance(String distance) {
                this.distance = distance;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public HtListBean.DataX.Data getTopicInfo() {
                return topicInfo;
            }

            public void setTopicInfo(HtListBean.DataX.Data topicInfo) {
                this.topicInfo = topicInfo;
            }

            public List<Img> getImg() {
                return img;
            }

            public void setImg(List<Img> img) {
                this.img = img;
            }

            public UserResult.Data.UserInfo getUserInfo() {
                return userInfo;
            }

            public void setUserInfo(UserResult.Data.UserInfo userInfo) {
                this.userInfo = userInfo;
            }
        }
    }

    /** type "1" = picture, else video */
    public static class Img implements Serializable {
        /**
         * type is a String, so a check must test for "1" as text; nothing here ties url, videoid
         * and videoInfo to the type.
         */
        private String type;
        private String url;
        private String videoid;
        /**
         * VideoInfo is the nested class from UserResult.Data.UserInfo, imported directly.
         */
        private VideoInfo videoInfo;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }

        public VideoInfo getVideoInfo() {
            return videoInfo;
        }

        public void setVideoInfo(VideoInfo videoInfo) {
            this.videoInfo = videoInfo;
        }
    }
}

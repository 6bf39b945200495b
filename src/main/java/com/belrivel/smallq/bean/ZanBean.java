/*
 * Models one page of records: paging counters and a list of records. Each record holds a userInfo,
 * a creation time and a dynamicrInfo object with content, location text, counters, a topic and an
 * image list. Most nested classes implement Serializable; the UserInfoBean subclasses only extend
 * UserResult.Data.UserInfo.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import com.belrivel.smallq.bean.common.UserResult;

import java.io.Serializable;
import java.util.List;

public class ZanBean extends BaseResult {

    public String time;
    public DataBean data;

    public static class DataBean implements Serializable {
        public int current_page;
        public int last_page;
        public int per_page;
        public int total;
        public List<DataBean2> data;

        public static class DataBean2 implements Serializable {
            public UserInfoBean userInfo;
            public String create_time;
            public DynamicrInfoBean dynamicrInfo;

            /**
             * There are two separate empty UserInfoBean classes, one here and one inside
             * DynamicrInfoBean. They are distinct types even though neither adds any fields.
             */
            public static class UserInfoBean extends UserResult.Data.UserInfo {
               }

            public static class DynamicrInfoBean implements Serializable {
                public int dynamic_id;
                public String city;
                /**
                 * Distance is text, so it is shown or parsed as it arrives.
                 */
                public String distance;
                public String content;
                public String create_time;
                /**
                 * An int flag rather than a boolean; its values are not checked here.
                 */
                public int is_like;
                public int fabulous_times;
                public UserInfoBean userInfo;
                public TopicInfoBean topicInfo;
                /**
                 * Null until it is set; each element can carry a nested videoInfo object.
                 */
                public List<Img> img;

                public static class UserInfoBean extends UserResult.Data.UserInfo {
                    }

                public static class TopicInfoBean implements Serializable {
                    public int topic_id;
                    public String content;
                    public String title;
                    public int create_time;
                    public int dynamic_num;
                }

                public static class Img implements Serializable {
                    public String url;
                    public String videoid;
                    public String type;
                    public VideoInfo videoInfo;

                    public static class VideoInfo implements Serializable {
                        /**
                         * Capitalised field names must match the incoming keys exactly if the
                         * fields are filled by name.
                         */
                        public String PlayURL;
                        public String CoverURL;
                    }
                }
            }
        }
    }
}

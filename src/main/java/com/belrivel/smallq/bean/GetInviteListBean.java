/*
 * Holds invited users as public fields: data.data lists one row per user, alongside an overall
 * all_scale number.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;
import com.belrivel.smallq.bean.mine.AwardRecordResult;

/** Users I invited */
public class GetInviteListBean extends BaseResult {
    public DataBean data;

    public static class DataBean {
        public int all_scale;
        public List<DataBean1> data;

        /** invited user row, also the user of an award record */
        public static class DataBean1 {
            public String avatar;
            public String nickname;
            public String mobile;
            public int gender;
            /**
             * uid, scale and award_info have no getters, so callers read these public fields
             * directly.
             */
            public int uid;
            public int scale;
            /**
             * Typed as AwardRecordResult's nested AwardInfo, so any change to that class reshapes
             * this row too.
             */
            public AwardRecordResult.Data.AwardInfo award_info;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public int getGender() {
                return gender;
            }
        }
    }
}

/*
 * Models an invite-award result: BaseResult is extended with a Data wrapper whose own field, also
 * named data, holds the AwardInfo list. The list is therefore read as getData().getData(), and
 * either step may be null before its setter runs. Each AwardInfo is a plain holder with no logic.
 */
package com.belrivel.smallq.bean.mine;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;
import com.belrivel.smallq.bean.GetInviteListBean;

/** Invite awards */
public class AwardRecordResult extends BaseResult {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * Same name as the outer field but one level deeper: this is the list itself, not a
         * wrapper.
         */
        private List<AwardInfo> data;

        public List<AwardInfo> getData() {
            return data;
        }

        public void setData(List<AwardInfo> data) {
            this.data = data;
        }

        /** one award, also the award_info of an invited user */
        public static class AwardInfo {
            /**
             * money and vip_price are text, not numbers; nothing here parses them.
             */
            private String money;
            private String vip_price;
            private String create_time;
            private int scale;
            /**
             * Typed with GetInviteListBean's nested class, so a change to that class changes what
             * this record holds.
             */
            private GetInviteListBean.DataBean.DataBean1 user;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public int getScale() {
                return scale;
            }

            public void setScale(int scale) {
                this.scale = scale;
            }

            public GetInviteListBean.DataBean.DataBean1 getUser() {
                return user;
            }

            public void setUser(GetInviteListBean.DataBean.DataBean1 user) {
                this.user = user;
            }
        }
    }
}

/*
 * Holds topics under data.data; each topic row reuses ZanBean's topic bean and adds only getters.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.util.List;

/** Topics */
public class HtListBean extends BaseResult {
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

        /** the same topic object as in ZanBean */
        public static class Data extends ZanBean.DataBean.DataBean2.DynamicrInfoBean.TopicInfoBean {
            public int getTopic_id() {
                return topic_id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public int getDynamic_num() {
                return dynamic_num;
            }
        }
    }
}

package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.VfBean;

public class HDJBContract {
    /**
     * These names repeat FaBuContract's, so qualify them with the outer class when both contracts
     * are imported.
     */
    public interface FaBuView extends BaseView {
        void onSuccess(VfBean result);
        void onGetPicUrl(String data);
    }

    public interface FaBuModel extends BaseModel {
        //uid   int
        //content  String
        //reason   String
        void getJB(
                int uid,
                String reason,
                String content
        );
        /**
         * This is the same as the overload above plus pic. Note that the order is reason, then
         * content, although the comment above lists content first.
         */
        void getJB(
                int uid,
                String reason,
                String content,
                String pic
        );
    }
}

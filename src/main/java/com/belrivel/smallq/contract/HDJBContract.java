/*
 * Declares a view with a success callback and a picture URL callback, and a model whose getJB
 * request comes in two overloads, with and without a pic String.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.VfBean;

public class HDJBContract {
    public interface HDJBView extends BaseView {
        void onSuccess(VfBean result);
        void onGetPicUrl(String data);
    }

    public interface HDJBModel extends BaseModel {
        //uid   int
        //content  String
        //reason   String
        void getJB(
                int uid,
                String reason,
                String content
        );
        /**
         * Both overloads take reason before content; this one adds a pic String after them, so a
         * call without an image uses the three-argument form.
         */
        void getJB(
                int uid,
                String reason,
                String content,
                String pic
        );
    }
}

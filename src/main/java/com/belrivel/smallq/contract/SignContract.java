/*
 * Declares one request that changes user data from a String map plus an avatar path, with one view
 * callback that takes the resulting ChangeBean.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.ChangeBean;

import java.util.HashMap;

public class SignContract {
    public interface SignView extends BaseView {
        void onChangeUser(ChangeBean result);

    }
    public interface SignModel extends BaseModel {
        /**
         * The avatar path travels outside the params map.
         */
        void changeUser(HashMap<String, String> params, String avatarPath);

    }
}

/*
 * Pairs a model with three requests (a QR code fetch, a change submission and a user info reload)
 * with a view that has one callback per request, each taking that request's result bean.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;

import java.util.HashMap;

public class ChangeWxContract {
    public interface ChangeWxView extends BaseView {
        void onGetWxPubQrCode(OpenCodeResult result);
        void onWxChange(ChangeBean result);
        void onGetUserInfo(UserInfoResult result);
    }
    public interface ChangeWxModel extends BaseModel {
        void getWxPubQrCode();
        /**
         * Fields travel as a String-to-String map, so the caller must turn every value into a
         * String.
         */
        void changeWx(HashMap<String, String> stringStringHashMap);
        void getUserInfo();
    }
}

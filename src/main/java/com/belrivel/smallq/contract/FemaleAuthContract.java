/*
 * Declares the view callbacks and model requests for a multi-step flow: a QR code fetch, a step
 * submission built from a String map, a user info reload, and the getHT and getHTRZ requests,
 * matched by name with onGetHTSuccess and onGetHTRZSuccess.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;
import com.belrivel.smallq.bean.common.OpenCodeResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;

import java.util.HashMap;

public class FemaleAuthContract {
    public interface FAView extends BaseView {
        void onAuthNextStep(ChangeBean result);
        void onGetWxPubQrCode(OpenCodeResult result);
        void onGetUserInfo(UserInfoResult data);
        void onGetHTSuccess(GetAliHTBean result);
        void onGetHTRZSuccess(GetAliHTReasultBean result);
    }
    public interface FAModel extends BaseModel {
        void getWxPubQrCode();

        void authNextStep(HashMap<String, String> stringStringHashMap);
        void getUserInfo();
        void getHT();
        /**
         * getHTRZ is the only request here that needs an argument, a urlID String.
         */
        void getHTRZ(String urlID);
    }
}

/*
 * Declares a view with three result callbacks and a model with the matching requests: a step
 * submission from a String map, getHT with no arguments, and getHTRZ taking a url String.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.GetAliHTReasultBean;

import java.util.HashMap;

public class MineRZTwoContract {
    public interface MineRZTwoView extends BaseView {
        void onAuthNextStep(ChangeBean result);
        void onGetHTSuccess(GetAliHTBean result);
        void onGetHTRZSuccess(GetAliHTReasultBean result);
    }
    public interface MineRZTwoModel extends BaseModel {
        void authNextStep(HashMap<String, String> stringStringHashMap);
        void getHT();
        /**
         * This mirrors FemaleAuthContract's getHT and getHTRZ pair; only the parameter name
         * differs.
         */
        void getHTRZ(String url);
    }
}

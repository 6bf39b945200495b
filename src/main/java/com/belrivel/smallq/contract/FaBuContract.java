package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.GetOssTokenResult;
import com.belrivel.smallq.bean.VfBean;

public class FaBuContract {
    public interface FaBuView extends BaseView {
        /**
         * The picture URL arrives as a bare String, separate from the token result.
         */
        void onGetPicUrl(String data);
        void onPutSuccess(VfBean result);
        void onGetToken(GetOssTokenResult result);
    }

    public interface FaBuModel extends BaseModel {
        void getToken(String filePath);
        /**
         * img is a single String, so several images have to travel in that one value.
         */
        void getFabu(int topicId, String content, String img, String city, String lng, String lat
        );
    }
}

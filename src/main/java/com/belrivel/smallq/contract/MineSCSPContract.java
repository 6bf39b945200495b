/*
 * Declares the interfaces for managing items: upMineXC sends type and detail fields, getZuan
 * fetches a GetZuanBean, onChange and onDel act on an item by id, and the view gets each result
 * plus an onFail message.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.UpMineXCBean;
import com.belrivel.smallq.bean.VfBean;

public class MineSCSPContract {
    public interface MineSCSPView extends BaseView {
        void onGetPicUrl(String data);
        void onAuthNextStep(UpMineXCBean data);
        void getZuan(GetZuanBean data);
        void onChange(VfBean data);
        void onDel(VfBean data);
        void onFail(String msg);
    }

    public interface MineSCSPModel extends BaseModel {
        /**
         * type and ydType are ints, while diamondNum and the rest are Strings.
         */
        void upMineXC(int type, int ydType, String diamondNum, String second, String url, String videoId
        );
        void getZuan();
        /**
         * onChange and onDel exist on both sides: on the model they are requests taking String
         * arguments, while on the view they are callbacks taking a VfBean.
         */
        void onChange(String id,String price);
        void onDel(String id);
    }
}

/*
 * Declares the user home page interfaces: the model sends unlock, like, blacklist, talk and lookup
 * requests keyed by a user id, and the view has a callback for each result, plus onFail and
 * onZuanNo, which take only a message.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.GetZuanBean;
import com.belrivel.smallq.bean.IfTalkBean;
import com.belrivel.smallq.bean.SLQXBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.VfBean;
import com.belrivel.smallq.bean.VipJsBean;
import com.belrivel.smallq.net.BaseBean;

public class UserHomeContract {

    public interface UserHomeView extends BaseView {
        void onFail(String msg);

        void vipJsSuccess(VipJsBean result);

        /**
         * zuanJsSuccess takes the generic BaseBean from the net package, whereas vipJsSuccess
         * takes a specific VipJsBean.
         */
        void zuanJsSuccess(BaseBean data);

        /**
         * getMyInfo and getUserSuccess both take a UserHomeResult, so the callback that runs is
         * what separates the caller's own profile from another user's.
         */
        void getMyInfo(UserHomeResult data);

        void getUserSuccess(UserHomeResult result);


        void onGetIfTalkSuccess(IfTalkBean result);

        void getTalk(VfBean data);

        void getLikeYes(VfBean data);

        void getLikeNo(VfBean data);

        void onZuanNo(String msg);

        void getZuan(GetZuanBean data);

        void pdSLQX(SLQXBean data);

        void laheiSuccess(VfBean result);

    }

    //调接口
    public interface UserHomeModel extends BaseModel {
        /**
         * User ids are ints for vipJs, zuanJs, talk, likeYes, likeNo and pdSlQX, but Strings for
         * getMyInfo, getUser, getIfCanTalk and lahei, so callers may need to convert.
         */
        void vipJs(int uid, int unlockType);

        /**
         * zuanJs takes the same uid and unlockType as vipJs plus a xiangceId.
         */
        void zuanJs(int uid, int xiangceId, int unlockType);

        void getMyInfo(String userId);

        void getUser(String uid);

        void getIfCanTalk(String uid);

        /**
         * talk takes four int values besides the uid, and its result reaches the view as a VfBean
         * through getTalk.
         */
        void talk(int uid, int figure, int cheerfulness, int patience, int interesting);

        void likeYes(int uid);

        void likeNo(int uid);

        void getZuan();

        void pdSlQX(int uid);

        void lahei(String uid);


    }
}

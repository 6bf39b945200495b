/*
 * Groups the profile screen interfaces with the edit screen interfaces: MineModel loads a
 * UserHomeResult by uid, while EditModel edits fields, uploads and changes an avatar, fetches user
 * info and runs getHT.
 */
package com.belrivel.smallq.contract;

import cc.runa.rsupport.frame.BaseModel;
import cc.runa.rsupport.frame.BaseView;

import com.belrivel.smallq.bean.ChangeBean;
import com.belrivel.smallq.bean.GetAliHTBean;
import com.belrivel.smallq.bean.UserHomeResult;
import com.belrivel.smallq.bean.mine.UserInfoResult;

import java.util.Map;

public class MineContract {

    //接口请求回调
    public interface MineView extends BaseView {
        void getUserSuccess(UserHomeResult result);
    }
    public interface EditView extends BaseView {
        void onEditData(ChangeBean result);
        void  onGetHTSuccess(GetAliHTBean result);
        void  onAvatarUpload(String url);
        /**
         * Takes the same isClickChangeAvatar flag that getUserInfo receives, so the view can tell
         * a reload started by an avatar change from an ordinary one.
         */
        void onGetUserInfo(UserInfoResult result,boolean isClickChangeAvatar);
    }
    //调接口
    public interface MineModel extends BaseModel {
        void getUser(String uid);
    }
    public interface EditModel extends BaseModel {
        void ediData(Map<String,String> stringStringMap);//修改的数据
        void  getHT(String certificateId);
        /**
         * uploadAvatar takes a local path while onAvatarUpload and changeAvatar deal in a url, so
         * the uploaded url is what changeAvatar expects.
         */
        void  uploadAvatar(String path);
        void  getUserInfo(boolean isClickChangeAvatar);//获取用户的信息
        void  changeAvatar(String avatarUrl);//用自己返回的图片修改头像
    }


}
